/*
 * Caches work calendar documents by uuid after a completed remote fetch and serves them from
 * memory until refresh is called. getWorkCalendars either replays the map's values or resets the
 * map, marks it dirty and returns the remote pipeline. That pipeline puts each document into the
 * map as it passes and clears the dirty flag when the remote stream completes normally.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.remote.WorkCalendarRemoteDataSource;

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
public class WorkCalendarRepository implements WorkCalendarDataSource {

    @Bean
    WorkCalendarRemoteDataSource remote;
    /**
     * Insertion-ordered by uuid; a repeated uuid replaces the value but keeps its first position.
     * Null before the first call.
     */
    private Map<String, PDFModel> cache;
    private boolean isCacheDirty = false;

    @Override
    public Observable<List<PDFModel>> getWorkCalendars() {

        // Both checks are needed: a map left by an unfinished or failed fetch stays dirty and is
        // not served.
        if (cache != null && !isCacheDirty) {
            return Observable.from(cache.values()).toList();
        } else {
            // Starting empty means calendars dropped from the remote list vanish from the cache,
            // and the dirty flag holds until this fetch completes.
            cache = new LinkedHashMap<>();
            isCacheDirty = true;
        }
        return getRemoteWorkCalendars();
    }

    private Observable<List<PDFModel>> getRemoteWorkCalendars() {
        return remote.getWorkCalendars()
                .flatMap(new Func1<List<PDFModel>, Observable<List<PDFModel>>>() {
                    @Override
                    public Observable<List<PDFModel>> call(List<PDFModel> taskList) {

                        return Observable
                                .from(taskList)
                                .doOnNext(new Action1<PDFModel>() {
                                    @Override
                                    public void call(PDFModel task) {
                                        // Example: remote list [X(k1), Y(k2), Z(k1)] reaches
                                        // subscribers as three items, while the map ends as k1→Z,
                                        // k2→Y and later cached reads return [Z, Y].
                                        cache.put(task.getUuid(), task);
                                    }
                                })
                                .toList();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Skipped if the remote stream errors, so the next call fetches again.
                        isCacheDirty = false;
                    }
                });
    }


    @Override
    public void refresh() {
        isCacheDirty = true;
    }
}
