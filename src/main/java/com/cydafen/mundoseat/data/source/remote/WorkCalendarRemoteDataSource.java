/*
 * Supplies the work calendar list as an RxJava Observable by wrapping a blocking call on the
 * injected wsCaller; the singleton scope makes one application-wide instance.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.WorkCalendarDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

@EBean(scope = EBean.Scope.Singleton)
public class WorkCalendarRemoteDataSource implements WorkCalendarDataSource {
    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<List<PDFModel>> getWorkCalendars() {
        // fromCallable puts off the web-service call until subscription and repeats it on every
        // subscription, on the subscriber's thread; an exception thrown inside becomes onError
        // rather than escaping here.
        return Observable.fromCallable(new Callable<List<PDFModel>>() {
            @Override
            public List<PDFModel> call() throws Exception {
                return wsCaller.getWorkCalendars();
            }
        });

    }

    @Override
    public void refresh() {

    }

}
