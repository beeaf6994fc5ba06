/*
 * Runs the GetWarnings use case for the attached view and forwards its result. setView must come
 * before getWarnings, since every step dereferences the view. Each step that touches the view
 * first checks isActive, so a detached fragment is not touched.
 */
package com.cydafen.mundoseat.personalarea.warnings;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.warnings.domain.usecase.GetWarnings;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import rx.Subscriber;

import timber.log.Timber;

@EBean
public class WarningsPresenter implements WarningsContract.Presenter {

    private final String TAG = WarningsPresenter.class.getName();

    private WarningsContract.View view;

    @Bean
    GetWarnings getWarnings;
    @RootContext
    Context context;

    @Override
    public void setView(WarningsContract.View view) {
        this.view = view;
    }

    /**
     * Left empty; loading starts only through getWarnings.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getWarnings() {
        Timber.d("getWarnings start");

        if (view.isActive()) {
            view.showProgress(true);
        }

        getWarnings.unsubscribe();
        getWarnings.execute(new Subscriber<GetWarnings.ResponseValues>() {

            @Override
            public void onCompleted() {
                Timber.d("getWarnings.onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getWarnings.onError");

                // An error only hides the progress; the list is left as it was.
                if (view.isActive()) {
                    view.showProgress(false);
                }
            }

            @Override
            public void onNext(GetWarnings.ResponseValues response) {

                if (view.isActive()) {
                    // A null response or a null list skips the update but still hides the
                    // progress.
                    if(response != null && response.getPdfs() != null){
                        view.onGetWarnings(response.getPdfs());
                    }
                    view.showProgress(false);
                }

            }
        });
    }
}
