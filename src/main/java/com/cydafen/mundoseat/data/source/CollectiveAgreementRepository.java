/*
 * Holds one collective agreement PDFModel in memory and returns it directly while it exists and is
 * not marked stale. Otherwise it fetches the document from the remote source, storing each emitted
 * value as it passes. refresh() only raises the dirty flag; the following getCollectiveAgreement()
 * call drops the stored copy and fetches again. The flag is cleared once that remote stream
 * completes.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.remote.CollectiveAgreementRemoteDataSource;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class CollectiveAgreementRepository implements CollectiveAgreementDataSource {

    /* LOCAL */

    private PDFModel cache;

    /* FLAGS */

    private boolean isCacheDirty = false;

    /* REMOTE */

    CollectiveAgreementRemoteDataSource remote;

    /* GET */

    @Override
    public Observable<PDFModel> getCollectiveAgreement() {
        // Check is our data is dirty or not
        if (cache != null && !isCacheDirty) {
            return Observable.just(cache);
        }

        // Any stored document is discarded until the remote emits a fresh one.
        cache = null;
        return getRemoteCollectiveAgreement();
    }

    private Observable<PDFModel> getRemoteCollectiveAgreement() {
        return remote.getCollectiveAgreement()
                .flatMap(new Func1<PDFModel, Observable<PDFModel>>() {
                    @Override
                    public Observable<PDFModel> call(final PDFModel collectiveAgreement) {
                        // The value is re-wrapped so it can be saved while passing through; with
                        // several emissions, the last one remains cached.
                        return Observable.just(collectiveAgreement)
                                .doOnNext(new Action1<PDFModel>() {
                                    @Override
                                    public void call(PDFModel collectiveAgreement) {
                                        // Save as cache data
                                        cache = collectiveAgreement;
                                    }
                                });
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // The flag is cleared only on completion, so a fetch that errors leaves
                        // the flag unchanged, and the still-null cache causes another fetch on the
                        // next call. Example: refresh(), then a completed fetch, then a call that
                        // returns Observable.just(cache).
                        isCacheDirty = false;
                    }
                });
    }

    /* REFRESH */

    @Override
    public void refresh() {
        // Takes effect only on the next getCollectiveAgreement() call; nothing is fetched here.
        isCacheDirty = true;
    }
}
