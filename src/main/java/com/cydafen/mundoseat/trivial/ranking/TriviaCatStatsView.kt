/*
 * Row view for one trivia category's statistics: bind sets the icon and name by category id, shows
 * the played-games percentage as text, and animates the progress bar to that percentage, tinted
 * with the category colour.
 */
package com.cydafen.mundoseat.trivial.ranking

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.recyclerview.offsets.OffsetDp
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration
import com.cydafen.mundoseat.recyclerview.offsets.OffsetRect
import com.cydafen.mundoseat.trivial.TrivialUtils
import com.cydafen.mundoseat.webservice.model.trivial.StatusCategory

import org.androidannotations.annotations.EViewGroup
import org.androidannotations.annotations.ViewById

@SuppressLint("ViewConstructor")
@EViewGroup(R.layout.item_trivia_cat_stats)
open class TriviaCatStatsView(context: Context) : LinearLayout(context), OffsetItemDecoration.OffsetProvider {

    @ViewById(R.id.iv_icon)
    lateinit var ivIcon: ImageView

    @ViewById(R.id.tv_cat)
    lateinit var tvCat: TextView

    @ViewById(R.id.tv_percent)
    lateinit var tvPercent: TextView

    @ViewById(R.id.progress)
    lateinit var progress: ProgressBar

    /**
     * Leaves a 6dp gap below each row for lists decorated with OffsetItemDecoration.
     */
    override fun getOffsetRect(): OffsetRect {
        return OffsetDp(bottomDp = 6)
    }

    fun bind(stat: StatusCategory) {
        ivIcon.setImageDrawable(TrivialUtils.getCategoryIcon(context, stat.id))
        tvCat.text = stat.nombre
        // Going through Float truncates toward zero, so 45.7 shows as 45%.
        val percentage = stat.porcentaje_partidas_jugadas.toFloat().toInt()
        tvPercent.text = percentage.toString() + "%"

        // The progress drawable must be a LayerDrawable, or the cast throws. Only layer 1 is
        // tinted; the other layers keep their own colours.
        val progressLayers = progress.progressDrawable as LayerDrawable
        progressLayers.getDrawable(1).setColorFilter(TrivialUtils.getCategoryColor(context, stat.id), PorterDuff.Mode.SRC_IN)
        // With a single value, the animation runs from the bar's current progress to the
        // percentage over 1000 ms, so a rebound row animates from its previous value.
        ObjectAnimator.ofInt(progress, "progress", percentage)
                .setDuration(1000)
                .start()

        // Set on every bind so the row spans the full list width however the view was created.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
