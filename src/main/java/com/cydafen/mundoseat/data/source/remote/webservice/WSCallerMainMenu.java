/*
 * Fetches three main-menu link strings and the app version by requesting a JSON tree through
 * restClient and reading dotted key paths out of it with getValuefromJsonPathString. Every public
 * method calls initClient first, which installs a buffering request factory once per instance. Any
 * exception from the request or the lookup is printed and turned into a null result, so callers
 * must treat null as failure or missing data.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.cydafen.mundoseat.data.model.AppVersion;

import org.androidannotations.annotations.EBean;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;

@EBean(scope = EBean.Scope.Singleton)
public class WSCallerMainMenu {
    private final String TAG = WSCallerMainMenu.class.getName();
    /**
     * Set once the request factory is installed; later initClient calls return at once.
     */
    private boolean initialized;

    @RestService
    RestClientPersonalArea restClient;

    private void initClient() {
        if (initialized) {
            return;
        }
        // mantenemos el stream de la respuesta del servidor para que
        // se pueda leer varias veces
        BufferingClientHttpRequestFactory bufReqFactory = new BufferingClientHttpRequestFactory(
                new SimpleClientHttpRequestFactory()
        );

        // This changes the template owned by this caller's own RestClientPersonalArea_, so other
        // holders of separate clients are unaffected.
        restClient.getRestTemplate().setRequestFactory(bufReqFactory);
        initialized = true;
    }

    public String getMundoSeatMagazineLink() {
        try {
            initClient();
            JsonObject jsonObject = restClient.getMundoSeatMagazineLink();
            // A missing key along the path gives null rather than an exception, so null here means
            // either a failed request or an absent value.
            return getValuefromJsonPathString(jsonObject, "jcr:content.root.responsivegrid.par.title.title");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public String getSeatTodayLink() {
        try {
            initClient();
            JsonObject jsonObject = restClient.getSeatTodayLink();
            return getValuefromJsonPathString(jsonObject, "jcr:content.root.responsivegrid.par.title.title");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public String getCalendarLink() {
        try {
            initClient();
            JsonObject jsonObject = restClient.getCalendarLink();
            return getValuefromJsonPathString(jsonObject, "jcr:content.root.responsivegrid.par.title.title");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public AppVersion getAppVersion() {
        AppVersion appVersion = null;
        try {
            initClient();
            JsonObject jsonObject = restClient.getAppVersion();
            // Both values come from the same response; if either lookup throws, the constructor is
            // never reached and null is returned.
            appVersion = new AppVersion(getValuefromJsonPathString(jsonObject, "jcr:content.par.title.title"),
                    getValuefromJsonPathString(jsonObject, "jcr:content.par.title.anchorLabel"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return appVersion;
    }

    private String getValuefromJsonPathString(JsonObject jsonObject, String jsonPath) throws JsonSyntaxException {
        // Splits on literal dots, so a key that itself contains a dot cannot be addressed, while
        // jcr:content keeps its colon.
        String[] pathKeys = jsonPath.split("\\.");
        JsonObject aux = jsonObject;
        for (int i = 0; i < pathKeys.length; i++) {
            if (aux == null) {
                return null;
            }
            JsonElement jsonElement = aux.get(pathKeys[i]);
            if (jsonElement == null) {
                return null;
            }
            // Stops at the first non-object value: for {"a":{"b":"x"}} and path a.b.c it returns
            // "x" after reading b, ignoring c.
            if (!jsonElement.isJsonObject()) {
                return jsonElement.getAsString();
            } else {
                aux = jsonElement.getAsJsonObject();
            }
        }
        // the path ends on an object, which has no string value
        return aux.getAsString();
    }
}
