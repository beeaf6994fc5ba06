/*
 * Wraps three blocking web service calls as Observables without storing their results.
 * fromCallable defers each call until subscription, runs it on the subscribing thread, repeats it
 * on every subscription, and passes any exception it throws to subscribers as onError.
 */
package com.cydafen.mundoseat.data.source;

import com.google.gson.JsonObject;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;

@EBean(scope = EBean.Scope.Singleton)
public class TransportsRepository implements TransportsDataSource {

    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<AreaEmpleadoCommonDetail> getTransports() {
        return Observable.fromCallable(()-> wsCaller.getTransports());
    }

    @Override
    public Observable<String> getTransportsString() {
        return Observable.fromCallable(()-> wsCaller.getTransportSting());
    }

    @Override
    public Observable<JsonObject> getMovilidad() {
        return Observable.fromCallable(()-> wsCaller.getMovilidad());
    }

    /**
     * There is no held state, so refresh has nothing to reset.
     */
    @Override
    public void refresh() {
    }
}
