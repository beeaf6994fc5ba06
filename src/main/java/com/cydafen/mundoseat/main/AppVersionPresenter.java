/*
 * Fetches the app version through the GetAppVersion use case and forwards the result to the
 * attached view. Nothing happens on subscribe; callers trigger loading with getAppVersion, and
 * unsubscribe forwards to the use case.
 */
package com.cydafen.mundoseat.main;

import android.content.Context;

import com.cydafen.mundoseat.main.domain.usecase.GetAppVersion;

import rx.Subscriber;

import timber.log.Timber;

public class AppVersionPresenter implements AppVersionContract.Presenter {
    private final static String TAG = "com.cydafen.mundoseat.main.AppVersionPresenter";
    private AppVersionContract.View view;

    GetAppVersion getAppVersion;

    Context context;

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        getAppVersion.unsubscribe();
    }

    @Override
    public void setView(AppVersionContract.View view) {
        this.view = view;
    }

    @Override
    public void getAppVersion() {
        Timber.d( "getAppVersion start");
        getAppVersion.unsubscribe();
        // The callbacks dereference view directly, so setView must have run before a result
        // arrives.
        getAppVersion.execute(new Subscriber<GetAppVersion.ResponseValues>() {
            @Override
            public void onCompleted() {
                Timber.d("getAppVersion.onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getAppVersion.onError");
                e.printStackTrace();
                // An error and an empty result both end in onDataNotAvailable, so the view sees
                // one failure path.
                view.onDataNotAvailable();
            }

            @Override
            public void onNext(GetAppVersion.ResponseValues responseValues) {
                Timber.d("getAppVersion.onNext");
                // Example: a response whose getAppVersion is null goes to the else branch, as does
                // a null response.
                if (responseValues != null && responseValues.getAppVersion() != null) {
                    view.onGetAppVersion(responseValues.getAppVersion());
                }
                else {
                    view.onDataNotAvailable();
                }
            }
        });
    }


}
