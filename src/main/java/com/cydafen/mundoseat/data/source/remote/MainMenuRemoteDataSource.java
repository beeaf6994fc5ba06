/*
 * Fetches three link strings from the main-menu web service caller: magazine, daily news and
 * calendar. Each is wrapped in its own lazy Observable, and the request runs on subscription.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.source.MainMenuDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerMainMenu;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class MainMenuRemoteDataSource implements MainMenuDataSource {

    /**
     * This field is filled by init_ in MainMenuRemoteDataSource_ and must be set before any of the
     * three Observables is subscribed.
     */
    @Bean
    WSCallerMainMenu wsCaller;

    @Override
    public Observable<String> getMundoSeatMagazineLink() {
        // Each method returns a cold Observable. Subscribing twice makes two requests for the same
        // link, so a caller should keep the emitted String if it needs it again.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return wsCaller.getMundoSeatMagazineLink();
            }
        });
    }

    @Override
    public Observable<String> getSeatTodayLink() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return wsCaller.getSeatTodayLink();
            }
        });
    }

    @Override
    public Observable<String> getCalendarLink() {
        // An exception raised by the caller while fetching the link ends this Observable with
        // onError instead of emitting a value.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return wsCaller.getCalendarLink();
            }
        });
    }
}
