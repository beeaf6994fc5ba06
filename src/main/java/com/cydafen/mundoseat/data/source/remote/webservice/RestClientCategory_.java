/*
 * Implements RestClientCategory with one RestTemplate per instance, configured once in the
 * constructor; getCategory appends its fixed path to the root address and performs a blocking GET.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cydafen.mundoseat.webservice.LoggingInterceptor;
import com.cydafen.mundoseat.webservice.MyStringHttpMessageConverter;

import java.util.ArrayList;

import org.springframework.http.HttpMethod;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public final class RestClientCategory_
    implements RestClientCategory
{

    private RestTemplate restTemplate;
    private String rootUrl;
    public RestClientCategory_(Context context) {
        restTemplate = new RestTemplate();
        rootUrl = "https://portal.example";
        // Clearing first drops RestTemplate's default converters, so only the two added below are
        // consulted, in this order, when reading a response.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new MyStringHttpMessageConverter());
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
        restTemplate.setInterceptors(new ArrayList());
        restTemplate.getInterceptors().add(new LoggingInterceptor());
    }

    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    public JsonObject getCategory() {
        String url = rootUrl.concat("/content/cq:tags/SEAT/mundoseat_app_cathegory.4.json");
        // No request entity is sent; RestTemplate's default error handler throws on a 4xx or 5xx
        // status, and getBody() is null when the response has no body.
        return restTemplate.exchange(url, HttpMethod.GET, null, JsonObject.class).getBody();
    }

}
