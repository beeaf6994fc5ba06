/*
 * Serves paysheet documents from an in-memory map once a remote fetch has completed, and from the
 * remote source otherwise. getPaysheets either replays the map's values or resets the map and
 * hands off to getRemotePaysheets, whose pipeline fills the map item by item and clears the dirty
 * flag on normal completion. refresh only sets that flag, so the next getPaysheets call fetches
 * again.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.remote.PaysheetRemoteDataSource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

@EBean(scope = EBean.Scope.Singleton)
public class PaysheetRepository implements PaysheetDataSource {

    @Bean
    PaysheetRemoteDataSource remote;
    /**
     * Keyed by document uuid; LinkedHashMap keeps first-insertion order for cached reads. Null
     * until the first getPaysheets call.
     */
    private Map<String, PDFModel> cache;
    private boolean isCacheDirty = false;

    @Override
    public Observable<List<PDFModel>> getPaysheets() {

        // Cache hit: the current values are emitted as one list without touching the remote
        // source.
        if (cache != null && !isCacheDirty) {
            return Observable.from(cache.values()).toList();
        } else {
            // A fresh map drops documents absent from the new remote list, and the dirty flag
            // keeps the map bypassed until this fetch completes, so a fetch that fails or is never
            // subscribed leads the next call to fetch again.
            cache = new LinkedHashMap<>();
            isCacheDirty = true;
        }
        return getRemotePaysheets();
    }

    private Observable<List<PDFModel>> getRemotePaysheets() {
        return remote.getPaysheets()
                .flatMap(new Func1<List<PDFModel>, Observable<List<PDFModel>>>() {
                    @Override
                    public Observable<List<PDFModel>> call(List<PDFModel> taskList) {

                        return Observable
                                .from(taskList)
                                .doOnNext(new Action1<PDFModel>() {
                                    @Override
                                    public void call(PDFModel task) {
                                        // Example: remote list [A(u1), B(u2), C(u1)] goes
                                        // downstream as all three items, but the map ends as u1→C,
                                        // u2→B, so a later cached read returns [C, B].
                                        cache.put(task.getUuid(), task);
                                    }
                                })
                                .toList();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Runs only on normal completion; an error leaves the flag set.
                        isCacheDirty = false;
                    }
                });
    }


    @Override
    public void refresh() {
        isCacheDirty = true;
    }
}
