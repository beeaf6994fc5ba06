/*
 * Loads the Ocio category through the GetOcio use case and passes it to the view, showing progress
 * while the request runs. getOcio calls unsubscribe on the use case before execute, and every
 * callback checks isActive before touching the view.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.ocio.domain.usecase.GetOcio;

import rx.Subscriber;

import timber.log.Timber;

public class OcioPresenter implements OcioContract.Presenter {

    private final String TAG = OcioPresenter.class.getName();

    private OcioContract.View view;

    GetOcio getOcio;

    Context context;

    @Override
    public void getOcio() {
        Timber.d("getOcio start");

        // setView must have been called before getOcio, because view is used directly here.
        if (view.isActive() ) {
            view.showProgress(true);
        }

        getOcio.unsubscribe();
        getOcio.execute(new Subscriber<GetOcio.ResponseValues>() {

            @Override
            public void onCompleted() {
                Timber.d("getOcio.onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getOcio.onError");

                // On error, progress is hidden and nothing else reaches the view.
                if (view.isActive()) {
                    view.showProgress(false);
                }
            }

            @Override
            public void onNext(GetOcio.ResponseValues responseValues) {
                if (view.isActive()) {

                    // A null response or a null category skips the update, but progress is still
                    // hidden.
                    if (responseValues != null && responseValues.getOcioCategory() != null) {
                        view.onGetOcioCategory(responseValues.getOcioCategory());
                    }

                    view.showProgress(false);
                }
            }
        });
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setView(OcioContract.View v) {
        view = v;
    }
}
