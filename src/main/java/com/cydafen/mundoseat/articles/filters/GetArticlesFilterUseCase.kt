/*
 * Builds the article filter rows from the given categories. Each category becomes a
 * `FilterRowItem` keyed by its tag, selected if the tag appears in `selectedFilters`. An "all
 * news" row (tag "5") is put first and a "stored" row (tag "7") last. Then the video category row
 * is moved to the end and the Ginebra category row removed. Work runs on the io scheduler and
 * results are delivered on the Android main thread. `context` must be set before subscribing,
 * because the static rows read their labels from it.
 */
package com.cydafen.mundoseat.articles.filters

import android.content.Context
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.RxUseCase
import com.cydafen.mundoseat.common.SimpleUseCase
import com.cydafen.mundoseat.data.model.ArtCategory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class GetArticlesFilterUseCase : SimpleUseCase<GetArticlesFilterUseCase.RequestValues, GetArticlesFilterUseCase.ResponseValues>() {
    data class RequestValues(val categories: List<ArtCategory>, val selectedFilters: List<String>) : RxUseCase.RequestValues
    data class ResponseValues(val filters: List<FilterRowItem>) : RxUseCase.ResponseValues

    lateinit var context: Context

    override fun buildUseCase(requestValues: RequestValues): Observable<ResponseValues> {
        return Observable.fromCallable { requestValues.categories }
                .map { categories ->
                    categories.map { category ->
                        FilterRowItem(category.tag, category.name, requestValues.selectedFilters.contains(category.tag))
                    }
                }.map {
                    it.toMutableList().apply {
                        addStaticFilters(this, requestValues)

                        // Video filter goes last
                        firstOrNull { it.category == "SEAT:mundoseat_app_cathegory/con_video" }?.let {
                            // This runs after the static rows are added, so video ends up even
                            // after "stored": for example [5, a, video, b, 7] becomes [5, a, b, 7,
                            // video].
                            remove(it)
                            add(it)
                        }

                        // Ginebra filter is never shown
                        firstOrNull { it.category == "SEAT:mundoseat_app_cathegory/salon_de_ginebra" }?.let {
                            remove(it)
                        }
                    }
                }.map { ResponseValues(it) }
    }

    private fun addStaticFilters(filters: MutableList<FilterRowItem>, requestValues: RequestValues) {
        val allNews = context.getString(R.string.article_filter_all_news)
        // Inserted at index 0 so it comes before every category row; its selection uses the same
        // tag lookup as the categories.
        filters.add(0, FilterRowItem("5", allNews, requestValues.selectedFilters.contains("5")))

        val stored = context.getString(R.string.article_filter_stored)
        filters.add(FilterRowItem("7", stored, requestValues.selectedFilters.contains("7")))
    }

    override val subscribeOn get() = Schedulers.io()

    override val observeOn get() = AndroidSchedulers.mainThread()

}
