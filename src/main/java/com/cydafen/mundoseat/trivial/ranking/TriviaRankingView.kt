/*
 * Row view for one ranking entry. bind writes the nick, points and position, then marks the
 * authenticated user's row with black text and the bold font. Every other row gets the regular
 * font and the original text colours. Because rows are rebound to different entries, each branch
 * undoes what the other one sets.
 */
package com.cydafen.mundoseat.trivial.ranking

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.recyclerview.offsets.OffsetDp
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration
import com.cydafen.mundoseat.recyclerview.offsets.OffsetRect
import com.cydafen.mundoseat.webservice.model.trivial.RankingItem

import io.github.inflationx.calligraphy3.CalligraphyUtils
import io.github.inflationx.calligraphy3.TypefaceUtils

import org.androidannotations.annotations.EViewGroup
import org.androidannotations.annotations.ViewById

@SuppressLint("ViewConstructor")
@EViewGroup(R.layout.item_ranking)
open class TriviaRankingView(context: Context) : LinearLayout(context), OffsetItemDecoration.OffsetProvider {

    @ViewById(R.id.tv_name)
    lateinit var tvName: TextView

    @ViewById(R.id.tv_points)
    lateinit var tvPoints: TextView

    @ViewById(R.id.tv_number)
    lateinit var tvNumber: TextView

    /**
     * The elvis assignment fills this on the first bind, before any colour has been changed, and
     * later binds reuse it.
     */
    private var defaultNameColors: ColorStateList? = null

    override fun getOffsetRect(): OffsetRect {
        return OffsetDp(bottomDp = 2)
    }

    fun bind(item: RankingItem) {
        tvName.text = item.nick
        tvPoints.text = item.puntos
        tvNumber.text = item.posicion

        // The highlight colour is set only for the authenticated user's row. Other rows get the
        // view's original text colour back.
        val nameColors = defaultNameColors ?: tvName.textColors.also { defaultNameColors = it }
        if (item.isUsuario_utenticado) {
            tvName.setTextColor(Color.BLACK)
        } else {
            tvName.setTextColor(nameColors)
        }

        // The font is chosen on every bind, so a recycled row that was bold goes back to regular.
        val fontPath = if (item.isUsuario_utenticado) "fonts/seatbcn_bold.ttf" else "fonts/seatbcn_regular.ttf"
        val typeface = TypefaceUtils.load(tvName.context.assets, fontPath)
        CalligraphyUtils.applyFontToTextView(tvName, typeface)
        // Set on every bind so the row spans the full list width.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

}
