/*
 * Implements RestClientPersonalArea with a single RestTemplate built in the constructor. Every
 * method appends its fixed path to rootUrl, runs a blocking GET through exchange, and returns the
 * response body converted to the declared type. The methods share only the template, so a change
 * to it, such as the request factory swap in WSCallerMainMenu, applies to every later call on this
 * instance. Failures come out as exceptions from RestTemplate rather than as null results, leaving
 * error handling to the callers.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cydafen.mundoseat.data.source.remote.webservice.model.response.GetAreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection.Collection;
import com.cydafen.mundoseat.webservice.LoggingInterceptor;
import com.cydafen.mundoseat.webservice.MyStringHttpMessageConverter;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.http.HttpMethod;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public final class RestClientPersonalArea_
    implements RestClientPersonalArea
{

    private RestTemplate restTemplate;
    private String rootUrl;
    /**
     * The Context argument is not stored; each instance owns its own template, so two callers that
     * each construct one do not share configuration.
     */
    public RestClientPersonalArea_(Context context) {
        restTemplate = new RestTemplate();
        rootUrl = "https://portal.example";
        // Removing the default converters leaves only the two below; for each response
        // RestTemplate tries them in this order and uses the first that can read the target type,
        // so the custom string converter is always offered the body before the Gson converter.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new MyStringHttpMessageConverter());
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
        // A fresh list replaces any existing interceptors, so LoggingInterceptor is the only one
        // and sees every request made through this template.
        restTemplate.setInterceptors(new ArrayList());
        restTemplate.getInterceptors().add(new LoggingInterceptor());
    }

    /**
     * Returns the field itself, so changes made by a holder affect all later calls on this
     * instance.
     */
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    public JsonObject getMundoSeatMagazineLink() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/revista-mundoseat.7.json");
        // Passing null as the request entity sends a GET with no body or extra headers; a 4xx or
        // 5xx status throws from RestTemplate's default error handler, and an empty response gives
        // a null body.
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public JsonObject getSeatTodayLink() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/seat-hoy.7.json");
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public JsonObject getCalendarLink() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/calendar.7.json");
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public String getBenefitCategories() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleado/VENTAJAS_EMPLEADOS.2.json");
        // Requesting String.class keeps the body as unparsed text for the caller.
        return restTemplate.exchange(url, HttpMethod.GET, null, String.class).getBody();
    }

    public GetAreaEmpleadoCommonDetail getBenefits(String categoryId) {
        // The map key must match the {categoryId} placeholder in the URL below; exchange
        // substitutes the value, so categoryId "x" gives ...VENTAJAS_EMPLEADOS/x&type=... in the
        // request.
        HashMap<String, Object> urlVariables = new HashMap<String, Object>();
        urlVariables.put("categoryId", categoryId);
        String url = rootUrl.concat("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/VENTAJAS_EMPLEADOS/{categoryId}&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:uuid jcr:content/jcr:title jcr:content/centerColumn/title/title jcr:content/centerColumn/richtext/text jcr:content/centerColumn/image/fileReference jcr:path");
        // Only this call uses the overload that takes a variable map; the other methods expand
        // their URLs with no variables.
        return restTemplate.exchange(url, HttpMethod.GET, null, GetAreaEmpleadoCommonDetail.class, urlVariables).getBody();
    }

    public Collection getSeatCollection() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleado/merchandising_v2/MERCHANDISING.mundoseat.detail.json");
        // Gson maps the JSON body straight onto the Collection model.
        return restTemplate.exchange(url, HttpMethod.GET, null, Collection.class).getBody();
    }

    public GetAreaEmpleadoCommonDetail getPaysheets() {
        String url = rootUrl.concat("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/nominas&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:title jcr:content/jcr:uuid jcr:content/centerColumn/title/title jcr:content/centerColumn/image/fileReference jcr:path");
        // The querybuilder responses in these methods all map onto GetAreaEmpleadoCommonDetail;
        // only the path and the property list in the query string differ.
        return restTemplate.exchange(url, HttpMethod.GET, null, GetAreaEmpleadoCommonDetail.class).getBody();
    }

    public JsonObject getTransports() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleado/transporte/viajes-corporativos.10.json");
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public JsonObject getMovilidad() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleado/movilidad-nuevo.8.json");
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public JsonObject getBiblioteca() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleado/biblioteca.8.json");
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public GetAreaEmpleadoCommonDetail getWorkCalendars() {
        String url = rootUrl.concat("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/calendario-laboral&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:title jcr:content/jcr:uuid jcr:content/centerColumn/title/title jcr:content/centerColumn/image/fileReference jcr:path");
        return restTemplate.exchange(url, HttpMethod.GET, null, GetAreaEmpleadoCommonDetail.class).getBody();
    }

    public GetAreaEmpleadoCommonDetail getWarnings() {
        String url = rootUrl.concat("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/Avisos&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:title jcr:content/jcr:created jcr:content/jcr:uuid jcr:content/centerColumn/title/title jcr:content/centerColumn/image/fileReference jcr:path");
        return restTemplate.exchange(url, HttpMethod.GET, null, GetAreaEmpleadoCommonDetail.class).getBody();
    }

    public GetAreaEmpleadoCommonDetail getPermissions() {
        String url = rootUrl.concat("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/permisos&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:uuid jcr:content/jcr:title jcr:content/centerColumn/title/title jcr:content/centerColumn/richtext/text jcr:path");
        return restTemplate.exchange(url, HttpMethod.GET, null, GetAreaEmpleadoCommonDetail.class).getBody();
    }

    public GetAreaEmpleadoCommonDetail getCollectiveAgreement() {
        String url = rootUrl.concat("/bin/querybuilder.json?path=/content/countries/es/mundo-seat/es/area-empleado/convenio-colectivo&type=cq:Page&p.hits=selective&p.properties=jcr:content/jcr:uuid jcr:content/jcr:title jcr:content/centerColumn/title/title jcr:content/centerColumn/richtext/text jcr:path");
        return restTemplate.exchange(url, HttpMethod.GET, null, GetAreaEmpleadoCommonDetail.class).getBody();
    }

    public JsonObject getAllMenuCategories() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleado/menus-nuevo.8.json");
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public String getMenuCategories() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleado/menus-nuevo.7.json");
        // Reads the same resource as getMenus, as text instead of a Gson tree, so each call is a
        // separate request.
        return restTemplate.exchange(url, HttpMethod.GET, null, String.class).getBody();
    }

    public JsonObject getMenus() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleado/menus-nuevo.7.json");
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public JsonObject getOcio() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/area-empleados/ocio-nuevo.8.json");
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

    public JsonObject getAppVersion() {
        String url = rootUrl.concat("/content/countries/es/mundo-seat/es/app-version/android/require-update.8.json");
        // Returns the parsed tree from which WSCallerMainMenu.getAppVersion reads two fields.
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

}
