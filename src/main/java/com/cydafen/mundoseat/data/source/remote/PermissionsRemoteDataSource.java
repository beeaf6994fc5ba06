/*
 * Fetches the permissions document as a single PDFModel from the personal-area web service caller.
 * The fetch is wrapped in a lazy Observable that makes the request only when it is subscribed.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.PermissionsDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class PermissionsRemoteDataSource implements PermissionsDataSource {

    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<PDFModel> getPermissions() {
        // Each subscription makes a new request. If the caller throws, the exception is passed to
        // onError instead of a value being emitted.
        return Observable.fromCallable(new Callable<PDFModel>() {
            @Override
            public PDFModel call() throws Exception {
                return wsCaller.getPermissions();
            }
        });
    }

    @Override
    public void refresh() {

    }
}
