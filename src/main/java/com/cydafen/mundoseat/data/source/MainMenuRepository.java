package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.source.remote.MainMenuRemoteDataSource;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;

/**
 * Singleton that passes the main-menu link calls straight to the remote source. Nothing is
 * cached, since this source has no refresh.
 */
@EBean(scope = EBean.Scope.Singleton)
public class MainMenuRepository implements MainMenuDataSource {

    @Bean
    MainMenuRemoteDataSource remote;

    @Override
    public Observable<String> getSeatTodayLink() {
        return remote.getSeatTodayLink();
    }

    @Override
    public Observable<String> getMundoSeatMagazineLink() {
        return remote.getMundoSeatMagazineLink();
    }

    @Override
    public Observable<String> getCalendarLink() {
        return remote.getCalendarLink();
    }
}
