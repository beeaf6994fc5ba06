/*
 * Delivers the collective agreement document as a PDFModel from the personal-area web service
 * caller. The Observable is lazy, so the blocking fetch happens only when it is subscribed.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.CollectiveAgreementDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class CollectiveAgreementRemoteDataSource implements CollectiveAgreementDataSource {

    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<PDFModel> getCollectiveAgreement() {
        // Every subscription runs the request again, so a caller that needs the document twice
        // should keep the emitted PDFModel. A thrown exception arrives as onError.
        return Observable.fromCallable(new Callable<PDFModel>() {
            @Override
            public PDFModel call() throws Exception {
                return wsCaller.getCollectiveAgreement();
            }
        });
    }

    @Override
    public void refresh() {

    }
}
