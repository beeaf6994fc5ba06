/*
 * Contract for four separate Article lists, each paired with its own refresh method, so one list
 * can be refreshed without affecting the others.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.webservice.model.Article;

import java.util.List;

import rx.Observable;

public interface FactoryDataSource {

    Observable<List<Article>> getFactoryCurrently();

    Observable<List<Article>> getFactoryVideos();

    Observable<List<Article>> getFactoryPeople();

    Observable<List<Article>> getFactoryPQT();

    void refreshFactoryCurrently();

    void refreshFactoryVideos();

    void refreshFactoryPeople();

    void refreshFactoryPQT();
}
