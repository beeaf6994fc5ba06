/*
 * Declares the GET operations that the main-menu and personal-area callers run against one content
 * server, all sharing the root address, converters and logging interceptor set in the annotation.
 * Each method maps to one fixed path, and its return type decides how the body is read: JsonObject
 * for a Gson tree, String for raw text, and GetAreaEmpleadoCommonDetail or Collection for typed
 * Gson mapping. Only getBenefits takes an argument, which fills a placeholder in its path.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import com.google.gson.JsonObject;
import com.cydafen.mundoseat.data.source.remote.webservice.model.response.GetAreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection.Collection;
import com.cydafen.mundoseat.webservice.LoggingInterceptor;
import com.cydafen.mundoseat.webservice.MyStringHttpMessageConverter;

import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Rest(rootUrl="https://portal.example", converters={MyStringHttpMessageConverter.class, GsonHttpMessageConverter.class }, interceptors = { LoggingInterceptor.class})
public interface RestClientPersonalArea {
    // Exposes the underlying template so a holder can reconfigure it; WSCallerMainMenu uses this
    // to replace the request factory.
    RestTemplate getRestTemplate();

    //MAIN MENU
    @Get("/content/countries/es/mundo-seat/es/revista-mundoseat.7.json")
    JsonObject getMundoSeatMagazineLink();

    @Get("/content/countries/es/mundo-seat/es/seat-hoy.7.json")
    JsonObject getSeatTodayLink();

    // These link lookups return the whole Gson tree; WSCallerMainMenu then walks it down to one
    // string value.
    @Get("/content/countries/es/mundo-seat/es/calendar.7.json")
    JsonObject getCalendarLink();

    //BENEFITS, CAROUSEL
    @Get("/content/countries/es/mundo-seat/es/area-empleado/VENTAJAS_EMPLEADOS.2.json")
    String getBenefitCategories();

    // The {categoryId} placeholder in the path parameter is filled from the argument when the URL
    // is expanded, so one declaration serves every category while the rest of the query string
    // stays fixed.
    @Get("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/VENTAJAS_EMPLEADOS/{categoryId}&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:uuid jcr:content/jcr:title jcr:content/centerColumn/title/title jcr:content/centerColumn/richtext/text jcr:content/centerColumn/image/fileReference jcr:path")
    GetAreaEmpleadoCommonDetail getBenefits(String categoryId);

    //BENEFITS, MERCHANDISING
    @Get("/content/countries/es/mundo-seat/es/area-empleado/merchandising_v2/MERCHANDISING.mundoseat.detail.json")
    Collection getSeatCollection();

    //BENEFITS, NOMINAS
    @Get("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/nominas&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:title jcr:content/jcr:uuid jcr:content/centerColumn/title/title jcr:content/centerColumn/image/fileReference jcr:path")
    GetAreaEmpleadoCommonDetail getPaysheets();


    @Get("/content/countries/es/mundo-seat/es/area-empleado/transporte/viajes-corporativos.10.json")
    JsonObject getTransports();

    //BENEFITS
    @Get("/content/countries/es/mundo-seat/es/area-empleado/biblioteca.8.json")
    JsonObject getBiblioteca();

    //BENEFITS, CALENDARIO LABORAL
    @Get("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/calendario-laboral&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:title jcr:content/jcr:uuid jcr:content/centerColumn/title/title jcr:content/centerColumn/image/fileReference jcr:path")
    GetAreaEmpleadoCommonDetail getWorkCalendars();

    // Unlike the other query-string requests, this property list also includes
    // jcr:content/jcr:created.
    @Get("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/Avisos&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:title jcr:content/jcr:created jcr:content/jcr:uuid jcr:content/centerColumn/title/title jcr:content/centerColumn/image/fileReference jcr:path")
    GetAreaEmpleadoCommonDetail getWarnings();

    // This and getCollectiveAgreement list the richtext text property but no image fileReference,
    // unlike getPaysheets, getWorkCalendars and getWarnings.
    @Get("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/permisos&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:uuid jcr:content/jcr:title jcr:content/centerColumn/title/title jcr:content/centerColumn/richtext/text jcr:path")
    GetAreaEmpleadoCommonDetail getPermissions();

    @Get("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/convenio-colectivo&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:uuid jcr:content/jcr:title jcr:content/centerColumn/title/title jcr:content/centerColumn/richtext/text jcr:path")
    GetAreaEmpleadoCommonDetail getCollectiveAgreement();


    //MENU COMIDA
    @Get("/content/countries/es/mundo-seat/es/area-empleado/menus-nuevo.8.json")
    JsonObject getAllMenuCategories();

    // Same path as getMenus; this variant returns the body as raw text, while getMenus parses it
    // into a JsonObject, so each caller picks the form it needs.
    @Get("/content/countries/es/mundo-seat/es/area-empleado/menus-nuevo.7.json")
    String getMenuCategories();

    @Get("/content/countries/es/mundo-seat/es/area-empleado/menus-nuevo.7.json")
    JsonObject getMenus();

    @Get("/content/countries/es/mundo-seat/es/area-empleados/ocio-nuevo.8.json")
    JsonObject getOcio();

    @Get("/content/countries/es/mundo-seat/es/area-empleado/movilidad-nuevo.8.json")
    JsonObject getMovilidad();

    //APP VERSION
    @Get("/content/countries/es/mundo-seat/es/app-version/android/require-update.8.json")
    JsonObject getAppVersion();
}
