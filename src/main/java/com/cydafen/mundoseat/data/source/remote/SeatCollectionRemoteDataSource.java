/*
 * Fetches one AreaEmpleadoCommonDetail record for the collection section from the personal-area
 * web service caller. The record is wrapped in a lazy Observable that runs the blocking request on
 * subscription.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.SeatCollectionDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class SeatCollectionRemoteDataSource implements SeatCollectionDataSource {

    /**
     * This is assigned by init_ in SeatCollectionRemoteDataSource_. An instance built without
     * getInstance_ leaves it null, and the subscription then ends in onError.
     */
    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<AreaEmpleadoCommonDetail> getSeatCollection() {
        // The request runs again on every subscription, and any exception goes to onError.
        return Observable.fromCallable(new Callable<AreaEmpleadoCommonDetail>() {
            @Override
            public AreaEmpleadoCommonDetail call() throws Exception {
                return wsCaller.getSeatCollection();
            }
        });
    }

    @Override
    public void refresh() {
    }
}
