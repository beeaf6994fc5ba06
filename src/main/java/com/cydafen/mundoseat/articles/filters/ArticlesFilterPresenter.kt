/*
 * Converts categories and selected codes into FilterRowItem rows by running
 * GetArticlesFilterUseCase with an RxJava Subscriber, then passes the result to the current view.
 * It keeps allCategories across calls and replaces it only when it is empty or when a longer list
 * arrives. setView must be called before a request for results to reach a view. unsubscribe stops
 * the use case and drops the view, and any later results are then ignored by the null-safe call.
 */
package com.cydafen.mundoseat.articles.filters

import com.cydafen.mundoseat.data.model.ArtCategory
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EBean
import rx.Subscriber
import timber.log.Timber

@EBean
open class ArticlesFilterPresenter : ArticlesFilterContract.Presenter {

    @Bean
    lateinit var filtersUserCase: GetArticlesFilterUseCase

    var viewContract : ArticlesFilterContract.View? = null

    /**
     * Cached categories that persist across requests, so a later, shorter list does not shrink the
     * filter choices.
     */
    private val allCategories = mutableListOf<ArtCategory>()

    override fun setView(view: ArticlesFilterContract.View) {
        this.viewContract = view
    }

    override fun subscribe() {
    }

    override fun unsubscribe() {
        filtersUserCase.unsubscribe()
        viewContract = null
    }

    override fun getArticlesFilterList(categories: List<ArtCategory>, selectedFilters: List<String>) {
        addOnlyNewsFrom(allCategories, categories)
        // toMutableList passes the use case a new list, leaving the cache itself unshared.
        filtersUserCase.execute(GetArticlesFilterUseCase.RequestValues(categories = allCategories.toMutableList(),
                selectedFilters = selectedFilters ), object : Subscriber<GetArticlesFilterUseCase.ResponseValues>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                // Errors are only logged, and the view receives nothing.
                Timber.e(e, "Error selecting categories filter")
            }

            override fun onNext(values: GetArticlesFilterUseCase.ResponseValues?) {
                // A null response or null filter list reaches the view as an empty list.
                viewContract?.onGetArticlesFilterList(values?.filters.orEmpty())
            }

        })
    }

    private fun addOnlyNewsFrom(allCategories: MutableList<ArtCategory>,
                                categories: List<ArtCategory>) {
        // With 3 cached categories, an incoming list of 5 replaces them, while an incoming list of
        // 2, or any list of the same size, leaves the cache unchanged.
        if (allCategories.isEmpty()
                || allCategories.size < categories.size) {
            allCategories.clear()
            allCategories.addAll(categories)
        }
    }

}
