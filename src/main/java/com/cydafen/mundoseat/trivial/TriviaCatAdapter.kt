/*
 * Binds a list of TrivialCategory items to ItemCategoryTrivial rows and passes row taps to an
 * optional callback, which the owning fragment sets along with the items.
 */
package com.cydafen.mundoseat.trivial

import android.content.Context
import android.view.ViewGroup

import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase
import com.cydafen.mundoseat.recyclerview.ViewWrapper
import com.cydafen.mundoseat.view.ItemCategoryTrivial
import com.cydafen.mundoseat.view.ItemCategoryTrivial_
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.RootContext

@EBean
open class TriviaCatAdapter : RecyclerViewAdapterBase<TrivialCategory, ItemCategoryTrivial>() {

    @RootContext
    lateinit var context: Context
    /**
     * Receives the tapped row's category; while it is null, taps do nothing.
     */
    var onSelectCat: ((item: TrivialCategory) -> Unit)? = null

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): ItemCategoryTrivial {
        return ItemCategoryTrivial_.build(context, null)
    }

    override fun onBindViewHolder(item: ViewWrapper<ItemCategoryTrivial>, idx: Int) {
        val view = item.view
        val category = items[idx]
        view.bindWith(category)
        // The listener is replaced on every bind, so a recycled row reports the category it shows
        // now, which is read from items at this position.
        view.setOnClickListener { onSelectCat?.invoke(category) }
    }
}
