/*
 * Adapter bean that turns each RankingItem in the base's items into a TriviaRankingView bound by
 * position.
 */
package com.cydafen.mundoseat.trivial.ranking

import android.content.Context
import android.view.ViewGroup

import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase
import com.cydafen.mundoseat.recyclerview.ViewWrapper
import com.cydafen.mundoseat.webservice.model.trivial.RankingItem

import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.RootContext

@EBean
open class TriviaRankingAdapter : RecyclerViewAdapterBase<RankingItem, TriviaRankingView>() {

    @RootContext
    lateinit var context: Context

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): TriviaRankingView {
        // Rows come from the root context, not from parent, and viewType plays no part since all
        // rows share one view type.
        return TriviaRankingView_.build(context)
    }

    override fun onBindViewHolder(item: ViewWrapper<TriviaRankingView>, idx: Int) {
        item.view.bind(items[idx])
    }
}
