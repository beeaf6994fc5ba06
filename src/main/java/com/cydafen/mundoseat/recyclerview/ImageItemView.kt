/*
 * Shows one ImageItem inside a FrameLayout. AndroidAnnotations injects the layout and ivImage, and
 * bind loads the image with Picasso and reports taps through the constructor's callback.
 */
package com.cydafen.mundoseat.recyclerview

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

import com.cydafen.mundoseat.R
import com.squareup.picasso.Picasso

import org.androidannotations.annotations.EViewGroup
import org.androidannotations.annotations.ViewById

@EViewGroup(R.layout.image_item_view)
open class ImageItemView(context: Context, val onClickImage: (ImageItem) -> Unit) : FrameLayout(context) {

    /**
     * This is only set after injection, so calling bind before then throws
     * UninitializedPropertyAccessException.
     */
    @ViewById(R.id.ivImage)
    lateinit var ivImage: ImageView

    fun bind(image: ImageItem) {
        // Each bind replaces the listener, so a recycled view reports its latest item.
        ivImage.setOnClickListener { onClickImage(image) }
        Picasso.get().load(image.image).into(ivImage)
    }
}
