/*
 * Backs the filter list by building one FilterRowView per row and binding each FilterRowItem to
 * it. When a row is clicked, it keeps category "5" exclusive: choosing "5" clears every other row,
 * and choosing any other row clears "5". The fragment reads the checked codes through
 * chooseSelectedCategories when the user confirms.
 */
package com.cydafen.mundoseat.articles.filters

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase
import com.cydafen.mundoseat.recyclerview.ViewWrapper
import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.RootContext

@EBean
open class ArticlesFilterAdapter : RecyclerViewAdapterBase<FilterRowItem, FilterRowView>() {

    @RootContext
    lateinit var context: Context

    var onClickItem: ((List<FilterRowItem>) -> Unit)? = null

    override fun onCreateItemView(parent: ViewGroup?, viewType: Int): FilterRowView {
        val view = FilterRowView_.build(context)
        // The private handler is passed as a function reference so each row reports its clicks
        // back to this adapter.
        view.onClickItem = ::onClickItem
        return view
    }

    override fun onBindViewHolder(wrapper: ViewWrapper<FilterRowView>, itemPos: Int) {
        val view = wrapper.view
        val item = items[itemPos]
        view.bind(item)
    }

    private fun onClickItem(item: FilterRowItem) {
        // The adjustment is posted to the current thread's looper 1 ms later, not run inside the
        // click call, and notifyDataSetChanged then redraws every row.
        Handler().postDelayed({
            if (item.category == "5") {
                uncheckOutOfCategory("5")
            } else {
                uncheckCategory("5")
            }
            notifyDataSetChanged()
        }, 1)
    }

    private fun uncheckOutOfCategory(cat: String) {
        items.forEach {
            // Rows whose code equals cat become selected and all others are cleared, so rows "1"
            // (selected) and "5" end as "1" cleared and "5" selected.
            it.selected = it.category == cat
        }
    }

    private fun uncheckCategory(cat: String) {
        // Only the first row with that code is cleared.
        items.find { it.category == cat }?.selected = false
    }

    fun chooseSelectedCategories(): List<String> {
        // Returns the codes in list order, or an empty list when no row is selected.
        return items.filter { it.selected }.map { it.category }
    }
}
