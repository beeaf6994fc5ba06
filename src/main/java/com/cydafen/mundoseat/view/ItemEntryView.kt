/*
 * A plain entry row for a trivia category that asks the offset decoration for a 1 dp gap below it.
 * bindWith shows the category name and the category icon tinted in the category color. Unlike
 * ItemCategoryTrivial, it leaves the row background untouched.
 */
package com.cydafen.mundoseat.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cydafen.mundoseat.extras.tint
import com.cydafen.mundoseat.recyclerview.offsets.OffsetDp
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration
import com.cydafen.mundoseat.recyclerview.offsets.OffsetRect
import com.cydafen.mundoseat.trivial.TrivialUtils
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

open class ItemEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), OffsetItemDecoration.OffsetProvider {
    lateinit var ivIcon: ImageView
    lateinit var tvName: TextView

    override fun getOffsetRect(): OffsetRect {
        return OffsetDp(bottomDp = 1)
    }

    /**
     * When both arguments are given, the drawable takes precedence because it is set last.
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

        // mutate gives this drawable its own state, so the tint does not reach other users of the
        // same icon. If no icon is found, the icon is left unchanged.
        TrivialUtils.getCategoryIcon(context, triviaCat.id)?.mutate()?.let { drw ->
            drw.tint(TrivialUtils.getCategoryColor(context, triviaCat.id))
            setIcon(drawable = drw)
        }

        // The row spans the full width and takes its height from its content, replacing any
        // earlier layout params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
