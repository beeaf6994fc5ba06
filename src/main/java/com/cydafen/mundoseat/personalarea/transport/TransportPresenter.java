/*
 * Loads transport data through the GetTransports use case and forwards it to the view set by
 * setView, which must be called before getData. Each callback first checks view.isActive, so a
 * detached view receives nothing.
 */
package com.cydafen.mundoseat.personalarea.transport;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.transport.domain.usecase.GetTransports;

import rx.Subscriber;

import timber.log.Timber;

public class TransportPresenter implements TransportContract.Presenter {
    private final String TAG = TransportPresenter.class.getName();
    GetTransports getTransports;
    Context context;
    private TransportContract.View view;

    @Override
    public void getData() {
        Timber.d("getData start");
        if (view.isActive()) {
            view.showProgress(true);
        }

        // Drops the previous subscription before subscribing again, so a repeated getData does not
        // stack a second one on the first.
        getTransports.unsubscribe();
        getTransports.execute(new Subscriber<GetTransports.ResponseValues>() {
            @Override
            public void onCompleted() {
                Timber.d("getData.onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getData.onError");
                // An error reports no data and hides the progress indicator.
                if (view.isActive()) {
                    view.onDataNotAvailable();
                    view.showProgress(false);
                }

            }

            @Override
            public void onNext(GetTransports.ResponseValues detail) {
                if (view.isActive()) {
                    if (detail != null) {
                        // The call-to-action list comes before the header text; a null response
                        // reports no data, and in both cases progress is hidden afterwards.
                        view.onGetTransportCta(detail.getCtas());
                        view.onGetTransportString(detail.getContent());
                    } else {
                        view.onDataNotAvailable();
                    }
                    view.showProgress(false);
                }
            }
        });
    }

    @Override
    public void subscribe() {
        //load empty implementation
    }

    @Override
    public void unsubscribe() {
        //load empty implementation
    }

    @Override
    public void setView(TransportContract.View view) {
        this.view = view;
    }

}
