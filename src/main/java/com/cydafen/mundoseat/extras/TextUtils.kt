/*
 * Builds styled text in which each segment between a "#C" and the next "#/C" is colored with the
 * app's primary color, and the markers themselves are dropped.
 */
package com.cydafen.mundoseat.extras

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.cydafen.mundoseat.R

class TextUtils(private val context: Context) {
    /**
     * Colors with the primary color the text enclosed between "#C" and "#/C" markers.
     */
    fun colorText(text: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // Each piece after a "#C" starts a colored run; for example "a#Cb#/Cc" splits into "a" and
        // "b#/Cc".
        val colorFragments = text.split("#C")
        for (fragment in colorFragments) {
            if (fragment.contains("#/C")) {
                // Only the part before the first "#/C" is colored, so "b#/Cc" gives a colored "b"
                // and a plain "c", for a result of "abc".
                for ((indexNested, fragmentNested) in fragment.split("#/C").withIndex()) {
                    if (indexNested == 0) {
                        val color = ContextCompat.getColor(context, R.color.colorPrimary)
                        val span = ForegroundColorSpan(color)
                        val start = builder.length
                        builder.append(fragmentNested)
                        // The span runs from the builder length before the append to the length
                        // after it, which covers just this run.
                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        builder.append(fragmentNested)
                    }
                }
            } else {
                builder.append(fragment)
            }
        }
        return builder
    }
}
