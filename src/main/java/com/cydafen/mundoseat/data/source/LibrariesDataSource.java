/*
 * Contract for reading the library data as a raw Gson JsonObject and requesting a refresh.
 */
package com.cydafen.mundoseat.data.source;

import com.google.gson.JsonObject;

import rx.Observable;

public interface LibrariesDataSource {

    Observable<JsonObject> getBiblioteca();

    void refresh();

}
