/*
 * Serves one AppVersion from memory while a copy exists and is not marked stale. Otherwise it
 * fetches the version from the remote source and stores each emitted value. refresh() only raises
 * the dirty flag; the next getAppVersion() call then drops the copy and refetches, and the flag is
 * cleared once that remote stream completes. Nothing is stored until something subscribes to the
 * returned stream.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.AppVersion;
import com.cydafen.mundoseat.data.source.remote.AppVersionRemoteDataSource;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class AppVersionRepository implements AppVersionDataSource {

    /* LOCAL */

    private AppVersion cache;

    /* FLAGS */

    private boolean isCacheDirty = false;

    /* REMOTE */

    AppVersionRemoteDataSource remote;

    /* GET */

    @Override
    public Observable<AppVersion> getAppVersion() {
        // Check is our data is dirty or not
        if (cache != null && !isCacheDirty) {
            return Observable.just(cache);
        }

        // Any stored value is discarded until the remote emits a fresh version.
        cache = null;
        return getRemoteAppVersion();
    }

    private Observable<AppVersion> getRemoteAppVersion() {
        return remote.getAppVersion()
                .flatMap(new Func1<AppVersion, Observable<AppVersion>>() {
                    @Override
                    public Observable<AppVersion> call(final AppVersion appVersion) {
                        // Each value is wrapped so it can be cached as it passes; if the remote
                        // emits several values, the last one stays cached.
                        return Observable.just(appVersion)
                                .doOnNext(new Action1<AppVersion>() {
                                    @Override
                                    public void call(AppVersion appVersion) {
                                        // Save as cache data
                                        cache = appVersion;
                                    }
                                });
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // The flag is cleared only on completion, so a failed or abandoned fetch
                        // leaves it as it was. Because cache is still null in that case, the next
                        // call fetches again. Example: refresh(), then getAppVersion() fetches and
                        // completes, and the following call returns Observable.just(cache).
                        isCacheDirty = false;
                    }
                });
    }

    /* REFRESH */

    @Override
    public void refresh() {
        isCacheDirty = true;
    }
}
