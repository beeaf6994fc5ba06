/*
 * Declares the REST client for the category tag listing: the annotation fixes the root address,
 * registers the string converter ahead of the Gson one, and sends every request through the
 * logging interceptor.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import com.google.gson.JsonObject;
import com.cydafen.mundoseat.webservice.LoggingInterceptor;
import com.cydafen.mundoseat.webservice.MyStringHttpMessageConverter;

import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Rest(rootUrl="https://portal.example", converters={MyStringHttpMessageConverter.class, GsonHttpMessageConverter.class }, interceptors = { LoggingInterceptor.class})
public interface RestClientCategory {
    RestTemplate getRestTemplate();

    // Returns the parsed JSON body as a Gson tree.
    @Get("/content/cq:tags/SEAT/mundoseat_app_cathegory.4.json")
    JsonObject getCategory();
}
