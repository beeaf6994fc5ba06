/*
 * Reads warning documents straight from the remote source on each getWarnings call, holding no
 * copy of them, so each call yields a new remote Observable.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.remote.WarningsRemoteDataSource;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;

@EBean(scope = EBean.Scope.Singleton)
public class WarningsRepository implements WarningsDataSource {

    @Bean
    WarningsRemoteDataSource remote;

    @Override
    public Observable<List<PDFModel>> getWarnings() {
        return getRemoteWarnings();
    }

    private Observable<List<PDFModel>> getRemoteWarnings() {
        return remote.getWarnings();
    }

    @Override
    public void refresh() {
        getRemoteWarnings();
    }
}
