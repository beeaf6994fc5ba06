/*
 * Holds the one permissions document from the remote source and replays it until refresh is
 * called. getPermissions returns the held value when one exists and no refresh is pending;
 * otherwise it drops it and returns the remote pipeline, which stores each emitted document and
 * clears the pending flag on normal completion.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.remote.PermissionsRemoteDataSource;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

@EBean(scope = EBean.Scope.Singleton)
public class PermissionsRepository implements PermissionsDataSource {

    @Bean
    PermissionsRemoteDataSource remote;
    private PDFModel cache;
    private boolean isCacheDirty = false;

    @Override
    public Observable<PDFModel> getPermissions() {

        if (cache != null && !isCacheDirty)
            return Observable.just(cache);
        else cache = null;
        return getRemotePermissions();
    }

    private Observable<PDFModel> getRemotePermissions() {
        return remote.getPermissions()
                .flatMap(new Func1<PDFModel, Observable<PDFModel>>() {
                    @Override
                    public Observable<PDFModel> call(PDFModel pdfModel) {
                        return Observable.just(pdfModel).doOnNext(new Action1<PDFModel>() {
                            @Override
                            public void call(PDFModel permissions) {
                                // If the remote source emits more than once the last document is
                                // kept; if it emits none, cache stays null and the next call
                                // fetches again.
                                cache = permissions;
                            }
                        });
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // A failed fetch skips this, so a pending refresh survives it.
                        isCacheDirty = false;
                    }
                });
    }

    @Override
    public void refresh() {
        // Takes effect on the next getPermissions call; an Observable already handed out is
        // unaffected.
        isCacheDirty = true;
    }
}
