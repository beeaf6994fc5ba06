/*
 * Displays one event row, setting its name and date text from an OcioCategoryEventItem in bind,
 * which relies on the text views already being bound from the inflated layout.
 */
package com.cydafen.mundoseat.personalarea.ocio.category

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cydafen.mundoseat.R
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EViewGroup
import org.androidannotations.annotations.ViewById

@EViewGroup(R.layout.ocio_category_vh_event)
open class OcioCategoryEventView(context: Context):  LinearLayout(context) {

    @ViewById(R.id.tvName)
    lateinit var tvName: TextView

    @ViewById(R.id.tvDate)
    lateinit var tvDate: TextView

    @AfterViews
    fun afterViews() {
        // Set after inflation so each row spans the full width of its parent and grows only as
        // tall as its content.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(item: OcioCategoryEventItem) {
        tvName.text = item.name
        tvDate.text = item.date
    }
}
