/*
 * Loads the library CTAs through GetLibraries and forwards them to the view. getData shows
 * progress, calls unsubscribe on the use case, then executes it with a new subscriber. That
 * subscriber calls the view only while isActive is true. setView must be called before getData.
 */
package com.cydafen.mundoseat.personalarea.library;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.library.domain.usecase.GetLibraries;

import rx.Subscriber;

import timber.log.Timber;

public class LibraryPresenter implements LibraryContract.Presenter {

	 private final String TAG = LibraryPresenter.class.getName();

	Context context;

	private LibraryContract.View view;

	GetLibraries getLibraries;

	@Override
	public void subscribe() {
	}

	@Override
	public void unsubscribe() {
	}

	@Override
	public void getData() {
		Timber.d("getData start");
		// Progress is shown only for an active view; an inactive one is not touched.
		if (view.isActive()) {
			view.showProgress(true);
		}
		getLibraries.unsubscribe();
		getLibraries.execute(new Subscriber<GetLibraries.ResponseValues>() {
            @Override
            public void onCompleted() {
				Timber.d("getData.onCompleted");
            }

            @Override
            public void onError(Throwable e) {
				Timber.d("getData.onError");
				// An error only hides progress; the view is not told that data is missing.
				if (view.isActive()) {
					view.showProgress(false);
				}
            }

            @Override
            public void onNext(GetLibraries.ResponseValues values) {
                // If the view went inactive in the meantime, the result is dropped and progress is
                // left as it was. A null value reports missing data instead of a list.
                if (view.isActive()) {
					if (values != null) {
						view.onGetLibraryCta(values.getCtas());
					} else {
						view.onDataNotAvailable();
					}
					view.showProgress(false);
                }
            }
        });
	}

	@Override
	public void setView(LibraryContract.View view) {
		this.view = view;
	}

}
