package com.cydafen.mundoseat.webservice;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.FileCopyUtils;

import java.io.IOException;

import timber.log.Timber;

/**
 * Logs every request and its response through Timber. Reading the response body here consumes it,
 * so the clients using this interceptor install a BufferingClientHttpRequestFactory, which lets
 * the converter read the body again afterwards.
 */
public class LoggingInterceptor implements ClientHttpRequestInterceptor {

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        Timber.d("Request: %s %s", request.getMethod(), request.getURI());
        Timber.d("Request headers: %s", request.getHeaders());
        Timber.d("Request body: %s", new String(body, "UTF-8"));

        ClientHttpResponse response = execution.execute(request, body);

        Timber.d("Response status: %s %s", response.getRawStatusCode(), response.getStatusText());
        Timber.d("Response body: %s", new String(FileCopyUtils.copyToByteArray(response.getBody()), "UTF-8"));
        return response;
    }
}
