/*
 * Supplies ImageItemView rows to a RecyclerView. It builds each view through the generated
 * ImageItemView_ builder, binds the item at each position, and forwards taps to the optional
 * onClickImage callback.
 */
package com.cydafen.mundoseat.recyclerview

import android.content.Context
import android.view.ViewGroup

import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.RootContext

@EBean
open class ImagesAdapter : RecyclerViewAdapterBase<ImageItem, ImageItemView>() {

    /**
     * This is injected by AndroidAnnotations and must be present before onCreateItemView runs.
     */
    @RootContext
    lateinit var context: Context

    var onClickImage: ((ImageItem) -> Unit)? = null

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): ImageItemView {
        // The lambda reads the property only when tapped, so a callback set after views exist
        // still takes effect.
        return ImageItemView_.build(context) { image ->
            onClickImage(image)
        }
    }

    override fun onBindViewHolder(wrapper: ViewWrapper<ImageItemView>, pos: Int) {
        val view = wrapper.view
        view.bind(items[pos])
    }

    /**
     * When no callback is set, the tap is ignored.
     */
    private fun onClickImage(image: ImageItem) {
        onClickImage?.invoke(image)
    }
}
