/*
 * Contract for transport data in three forms, a typed detail, a raw string and a Gson JsonObject,
 * plus a refresh hook.
 */
package com.cydafen.mundoseat.data.source;

import com.google.gson.JsonObject;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;

import rx.Observable;

public interface TransportsDataSource {
    Observable<AreaEmpleadoCommonDetail> getTransports();
    Observable<String> getTransportsString();
    Observable<JsonObject> getMovilidad();
    void refresh();
}
