/*
 * A checkbox row that shows one filter item. `bind` copies the item's name and selected state into
 * `rowChoice`, which must be assigned before `bind` runs. Later check changes switch the font
 * between bold and regular and write back into the item. `onClickItem` fires only when a press
 * checks the box; `uncheck` clears it from code, updating the item and font without notifying.
 */
package com.cydafen.mundoseat.articles.filters

import android.content.Context
import android.graphics.Typeface
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.cydafen.mundoseat.R

open class FilterRowView(ctx: Context) : LinearLayout(ctx) {
    lateinit var rowChoice: CheckBox
    lateinit var item: FilterRowItem
    var onClickItem: ((FilterRowItem) -> Unit)? = null

    fun afterView() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(item: FilterRowItem) {
        this.item = item

        rowChoice.run {
            text = item.name
            typeface = getTypefaceAccording(context, item.selected)
            includeFontPadding = false
            // Set before the new listener is attached, so a listener from an earlier bind may fire
            // here. It writes to the already-replaced item and notifies only on a press.
            isChecked = item.selected
            setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.typeface = getTypefaceAccording(buttonView.context, isChecked)
                this@FilterRowView.item.selected = isChecked
                // Only user-initiated checks notify the listener
                if (isChecked && buttonView.isPressed) {
                    onClickItem?.invoke(item)
                }
            }
        }
    }


    private fun getTypefaceAccording(context: Context, isChecked: Boolean): Typeface? {
        return ResourcesCompat.getFont(context, if (isChecked) R.font.seatbcn_bold else R.font.seatbcn_regular)
    }


    fun uncheck() {
        rowChoice.isChecked = false
    }
}
