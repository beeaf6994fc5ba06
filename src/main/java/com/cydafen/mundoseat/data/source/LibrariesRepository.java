/*
 * Wraps the web service's library call in an Observable, with no caching.
 */
package com.cydafen.mundoseat.data.source;

import com.google.gson.JsonObject;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import rx.Observable;

public class LibrariesRepository implements LibrariesDataSource {

    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<JsonObject> getBiblioteca() {
        // fromCallable defers the call until subscription, runs it once per subscriber, and
        // delivers a thrown exception as onError.
        return Observable.fromCallable(() -> wsCaller.getBiblioteca());
    }

    /**
     * Nothing is cached here, so there is nothing to mark stale.
     */
    @Override
    public void refresh() {
    }
}
