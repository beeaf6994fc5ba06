/*
 * Fetches the list of warning documents as PDFModel entries from the personal-area web service
 * caller. The list is wrapped in a lazy Observable that makes the request only when it is
 * subscribed.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.WarningsDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class WarningsRemoteDataSource implements WarningsDataSource {

    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<List<PDFModel>> getWarnings() {
        // A new request runs for each subscriber. An exception from the caller ends the stream
        // through onError instead of emitting a list.
        return Observable.fromCallable(new Callable<List<PDFModel>>() {
            @Override
            public List<PDFModel> call() throws Exception {
                return wsCaller.getWarnings();
            }
        });
    }

    @Override
    public void refresh() {

    }
}
