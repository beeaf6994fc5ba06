/*
 * Loads the seat collection through the GetSeatCollection use case and passes the outcome to the
 * view. Each getSeatCollection call shows progress, unsubscribes the use case and executes it with
 * a new subscriber. A non-null item goes to onGetSeatCollection, and a missing one to
 * onDataNotAvailable. Both outcomes and errors hide progress, and every UI call is skipped unless
 * the view is active. setView must be called first.
 */
package com.cydafen.mundoseat.personalarea.seatcollection;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.seatcollection.domain.usecase.GetSeatCollection;

import rx.Subscriber;

import timber.log.Timber;

public class SeatCollectionPresenter implements SeatCollectionContract.Presenter {

    private final String TAG = SeatCollectionPresenter.class.getName();

    private SeatCollectionContract.View view;

    /**
     * The use case and context are assigned by the subclass's init_.
     */
    GetSeatCollection getSeatCollection;
    Context context;

    @Override
    public void setView(SeatCollectionContract.View view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void getSeatCollection() {
        Timber.d("getSeatCollection start");
        if (view.isActive()) {
            view.showProgress(true);
        }
        getSeatCollection.unsubscribe();
        getSeatCollection.execute(new Subscriber<GetSeatCollection.ResponseValues>() {
            @Override
            public void onCompleted() {
                Timber.d("getSeatCollection.onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getSeatCollection.onError");
                e.printStackTrace();
                // An error only hides progress. It does not call onDataNotAvailable, so the view
                // keeps whatever it showed before.
                if (view.isActive()) {
                    view.showProgress(false);
                }
            }

            @Override
            public void onNext(GetSeatCollection.ResponseValues responseValues) {
                Timber.d("getSeatCollection.onNext");
                // The view may not be able to handle UI updates anymore
                if (view.isActive()) {
                    if (responseValues != null && responseValues.getSeatCollection() != null) {
                        view.onGetSeatCollection(responseValues.getSeatCollection());
                    } else {
                        //failed response
                        view.onDataNotAvailable();
                    }
                    // Progress is hidden after either branch, but only while the view is still
                    // active.
                    view.showProgress(false);
                }
            }
        });
    }
}
