/*
 * A row view for one trivia category that tells the offset decoration to leave no gap below it.
 * bindWith sets the name and colors the category icon and label. It also paints the row background
 * in the category color and makes the row fill the parent's width. ivIcon, tvName and background
 * are lateinit and must be assigned before bindWith runs.
 */
package com.cydafen.mundoseat.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cydafen.mundoseat.recyclerview.offsets.OffsetDp
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration
import com.cydafen.mundoseat.recyclerview.offsets.OffsetRect
import com.cydafen.mundoseat.trivial.TrivialUtils
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

open class ItemCategoryTrivial @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs), OffsetItemDecoration.OffsetProvider {

    lateinit var ivIcon: ImageView
    lateinit var tvName: TextView
    lateinit var background: LinearLayout

    override fun getOffsetRect(): OffsetRect {
        return OffsetDp(bottomDp = 0)
    }

    /**
     * If both arguments are given, the drawable wins because it is set last. With neither
     * argument, the current image is only made visible.
     */
    fun setIcon(resource: Int? = null, drawable: Drawable? = null) {
        if (resource != null)
            ivIcon.setImageResource(resource)
        if (drawable != null)
            ivIcon.setImageDrawable(drawable)
        ivIcon.visibility = View.VISIBLE
    }

    fun setName(name: String) {
        tvName.text = name
    }

    fun bindWith(triviaCat: TrivialCategory) {

        setName(triviaCat.nombre)

        // When no icon exists for the id, the icon and text colors stay unchanged and the icon is
        // not made visible here. Id "15" gets a black icon and black text, and every other id gets
        // white.
        TrivialUtils.getCategoryIcon(context, triviaCat.id)?.mutate()?.let { drw ->
            if (triviaCat.id == "15") {
                ivIcon.setColorFilter(Color.BLACK)
                tvName.setTextColor(Color.BLACK)
            } else {
                ivIcon.setColorFilter(Color.WHITE)
                tvName.setTextColor(Color.WHITE)
            }

            setIcon(drawable = drw)
        }

        // The background color is applied even when no icon was found.
        background.setBackgroundColor(TrivialUtils.getCategoryColor(context, triviaCat.id))

        // This replaces any layout params given earlier, for example by a parent.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    }
}
