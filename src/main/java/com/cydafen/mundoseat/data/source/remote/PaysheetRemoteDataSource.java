/*
 * Fetches the list of payslip documents as PDFModel entries from the personal-area web service
 * caller. The list is wrapped in a lazy Observable that runs the request when it is subscribed.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.PaysheetDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class PaysheetRemoteDataSource implements PaysheetDataSource {

    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<List<PDFModel>> getPaysheets() {
        return Observable.fromCallable(new Callable<List<PDFModel>>() {
            @Override
            public List<PDFModel> call() throws Exception {
                // The request runs again on every subscription. A caller that shows the list more
                // than once should keep the emitted List rather than subscribe again.
                return wsCaller.getPaysheets();
            }
        });
    }

    @Override
    public void refresh() {

    }
}
