/*
 * Keeps the last seat collection detail fetched from the remote source and replays it until
 * refresh marks it stale. getSeatCollection picks between the held detail and the remote pipeline;
 * that pipeline overwrites the held detail on each emission and clears the stale flag only when
 * the remote stream completes normally.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.remote.SeatCollectionRemoteDataSource;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

@EBean(scope = EBean.Scope.Singleton)
public class SeatCollectionRepository implements SeatCollectionDataSource {

    @Bean
    SeatCollectionRemoteDataSource remote;
    /**
     * Null until a remote emission arrives, and reset to null whenever getSeatCollection goes to
     * the remote source.
     */
    private AreaEmpleadoCommonDetail cache;
    /**
     * Set by refresh and cleared only by a completed remote fetch.
     */
    private boolean isCacheDirty = false;

    @Override
    public Observable<AreaEmpleadoCommonDetail> getSeatCollection() {

        // Return the cached detail while no refresh is pending; otherwise drop it and fetch
        // from the remote source.
        if (cache != null && !isCacheDirty)
            return Observable.just(cache);
        else cache = null;
        return getRemoteSeatCollection();
    }

    private Observable<AreaEmpleadoCommonDetail> getRemoteSeatCollection() {
        return remote.getSeatCollection()
                .flatMap(new Func1<AreaEmpleadoCommonDetail, Observable<AreaEmpleadoCommonDetail>>() {
                    @Override
                    public Observable<AreaEmpleadoCommonDetail> call(AreaEmpleadoCommonDetail areaPersonalResponseDetail) {
                        // Wrapping the one detail in just keeps a single pass-through emission per
                        // remote item, with the side effect attached to it.
                        return Observable.just(areaPersonalResponseDetail).doOnNext(new Action1<AreaEmpleadoCommonDetail>() {
                            @Override
                            public void call(AreaEmpleadoCommonDetail seat) {
                                // With several remote emissions the last one is held; with none
                                // the detail stays null, so the next call fetches again.
                                cache = seat;
                            }
                        });
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        isCacheDirty = false;
                    }
                });
    }

    @Override
    public void refresh() {
        // Only the next getSeatCollection call sees this; any Observable already returned keeps
        // its own behavior.
        isCacheDirty = true;
    }
}
