/*
 * Loads paysheets through the GetPaysheets use case and drives the view's progress indicator and
 * list. setView must be called before getPaysheets. Every callback checks isActive, so a detached
 * view is left alone.
 */
package com.cydafen.mundoseat.personalarea.paysheet;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.paysheet.domain.usecase.GetPaysheets;

import rx.Subscriber;

import timber.log.Timber;

public class PaysheetPresenter implements PaysheetContract.Presenter {

    private final String TAG = PaysheetPresenter.class.getName();

    private PaysheetContract.View view;

    GetPaysheets getPaysheets;

    Context context;


    @Override
    public void getPaysheets() {
        Timber.d("getPaysheets start");

        if (view.isActive()) {
            view.showProgress(true);
        }

        getPaysheets.unsubscribe();
        getPaysheets.execute(new Subscriber<GetPaysheets.ResponseValues>() {
            @Override
            public void onCompleted() {
                Timber.d("getPaysheets.onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the progress indicator is hidden; the list keeps what it showed.
                Timber.d("getPaysheets.onError");
                if (view.isActive()) {
                    view.showProgress(false);
                }
            }

            @Override
            public void onNext(GetPaysheets.ResponseValues response) {
                if (view.isActive()) {
                    // A null response or null list leaves the current items untouched but still
                    // hides the progress indicator.
                    if (response!= null && response.getPdfs() != null) {
                        view.onGetPaysheets(response.getPdfs());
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
    public void setView(PaysheetContract.View view) {
        this.view = view;
    }

}
