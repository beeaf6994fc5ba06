/*
 * Kotlin extension helpers that tint a drawable with a color int, play the left slide-in
 * transition on an activity, and turn a color resource id into a color int.
 */
package com.cydafen.mundoseat.extras

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.cydafen.mundoseat.R

fun Drawable.tint(color: Int) {
    DrawableCompat.setTint(DrawableCompat.wrap(this), color)
}

fun Activity.animateLeftIn() {
    overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation)
}

fun @receiver:ColorRes Int.toColorInt(context: Context): Int {
    return ContextCompat.getColor(context, this)
}
