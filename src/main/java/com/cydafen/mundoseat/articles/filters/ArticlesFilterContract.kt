/*
 * Pairs the filter screen's view and presenter: the presenter receives the categories and the
 * selected codes, and the view receives the built rows.
 */
package com.cydafen.mundoseat.articles.filters

import com.cydafen.mundoseat.common.BasePresenter
import com.cydafen.mundoseat.common.BaseView
import com.cydafen.mundoseat.data.model.ArtCategory

interface ArticlesFilterContract {

    interface View: BaseView {
        fun onGetArticlesFilterList(items: List<FilterRowItem>)

        fun showProgress()
    }

    interface Presenter: BasePresenter<View> {
        fun getArticlesFilterList(articles: List<ArtCategory>, selectedFilters: List<String>)
    }
}
