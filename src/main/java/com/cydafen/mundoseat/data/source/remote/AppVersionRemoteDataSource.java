/*
 * Fetches the app version record through the main-menu web service caller and returns it as a lazy
 * Observable. No request is made until something subscribes.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.model.AppVersion;
import com.cydafen.mundoseat.data.source.AppVersionDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerMainMenu;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class AppVersionRemoteDataSource implements AppVersionDataSource {

    @Bean
    WSCallerMainMenu wsCaller;

    @Override
    public Observable<AppVersion> getAppVersion() {
        // fromCallable delays the blocking call until subscription and repeats it for every
        // subscriber. An exception thrown by the call reaches subscribers through onError.
        return Observable.fromCallable(new Callable<AppVersion>() {
            @Override
            public AppVersion call() throws Exception {
                return wsCaller.getAppVersion();
            }
        });
    }

    @Override
    public void refresh() {
    }
}
