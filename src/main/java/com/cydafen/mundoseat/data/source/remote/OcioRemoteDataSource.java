/*
 * Fetches the leisure category record from the personal-area web service caller as a lazy
 * Observable. It passes a stored Android Context along with the request.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.model.OcioCategory;
import com.cydafen.mundoseat.data.source.OcioDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class OcioRemoteDataSource implements OcioDataSource {

    @Bean
    WSCallerPersonalArea wsCaller;
    /**
     * This field has no injection annotation. It is set only by init_ in OcioRemoteDataSource_ to
     * the application context, and it stays null on an instance built any other way.
     */
    Context context;

    @Override
    public Observable<OcioCategory> getOcio() {
        return Observable.fromCallable(new Callable<OcioCategory>() {
            @Override
            public OcioCategory call() throws Exception {
                // Both the context and wsCaller are read at subscription time, so init_ must have
                // run before this executes.
                return wsCaller.getOcio(context);
            }
        });
    }

    @Override
    public void refresh() {

    }
}
