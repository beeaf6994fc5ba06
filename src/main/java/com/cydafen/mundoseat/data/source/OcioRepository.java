/*
 * Exposes ocio categories by passing through whatever the remote source emits. Unlike the caching
 * repositories in this package it holds no state, so every getOcio call builds a new pipeline over
 * the remote source.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.OcioCategory;
import com.cydafen.mundoseat.data.source.remote.OcioRemoteDataSource;

import java.util.Arrays;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

@EBean(scope = EBean.Scope.Singleton)
public class OcioRepository implements OcioDataSource {

    /**
     * Set to the remote source's shared instance when this bean is built through
     * OcioRepository_.getInstance_.
     */
    @Bean
    OcioRemoteDataSource remote;

    @Override
    public Observable<OcioCategory> getOcio() {
        return getRemoteOcio();
    }

    private Observable<OcioCategory> getRemoteOcio() {
        return remote.getOcio()
                .flatMap(new Func1<OcioCategory, Observable<OcioCategory>>() {
                    @Override
                    public Observable<OcioCategory> call(OcioCategory ocioCategories) {
                        // Arrays.asList wraps the one category in a one-element list, so this
                        // inner Observable emits exactly that category and completes, and the
                        // flatMap output matches the remote emissions one to one.
                        return Observable.from(Arrays.asList(ocioCategories))
                                .doOnNext(new Action1<OcioCategory>() {
                                    @Override
                                    public void call(OcioCategory ocioCategory) {

                                    }
                                });
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {

                    }
                });
    }

    @Override
    public void refresh() {

    }
}
