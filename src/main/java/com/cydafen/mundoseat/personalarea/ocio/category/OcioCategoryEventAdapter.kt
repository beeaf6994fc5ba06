/*
 * Shows each OcioCategoryEventItem in the list in its own OcioCategoryEventView, built in code
 * from the injected context.
 */
package com.cydafen.mundoseat.personalarea.ocio.category

import android.content.Context
import android.view.ViewGroup
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase
import com.cydafen.mundoseat.recyclerview.ViewWrapper
import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.RootContext

/**
 * The events of a club, one OcioCategoryEventView each.
 */
@EBean
open class OcioCategoryEventAdapter : RecyclerViewAdapterBase<OcioCategoryEventItem, OcioCategoryEventView>() {

    @RootContext
    lateinit var context: Context

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): OcioCategoryEventView {
        // The row is built from the injected context rather than inflated into parent, and build()
        // inflates its layout at once, so the view is ready for bind.
        return OcioCategoryEventView_.build(context)
    }

    override fun onBindViewHolder(wrapper: ViewWrapper<OcioCategoryEventView>, pos: Int) {
        wrapper.view.bind(items[pos])
    }
}
