/*
 * Shows one trivia answer row: a letter label, the answer text and a background tinted by the
 * answer's UI state. The adapter creates it with a tap callback and calls bind for each position.
 * bind resets the label, the text, the click handler and the colours in one pass, so a reused row
 * shows nothing from its last answer. The row also tells the item decoration how much space to
 * leave below it.
 */
package com.cydafen.mundoseat.trivial.game

import android.content.Context
import android.graphics.PorterDuff
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.recyclerview.offsets.OffsetDp
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration
import com.cydafen.mundoseat.recyclerview.offsets.OffsetRect
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer.UIState.CORRECT
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer.UIState.WRONG

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EView
import org.androidannotations.annotations.ViewById

@EView
open class TriviaAnswerView(
        context: Context,
        val onAnswerSelected: ((triviaAnswer: TrivialAnswer) -> Unit)? = null
): LinearLayout(context), OffsetItemDecoration.OffsetProvider {

    @ViewById(R.id.tv_id) lateinit var tvId: TextView
    @ViewById(R.id.tv_answer) lateinit var tvAnswer: TextView
    @ViewById(R.id.l_item) lateinit var lItem: LinearLayout

    /**
     * Gives the item decoration a 6 dp bottom offset for this row.
     */
    override fun getOffsetRect(): OffsetRect = OffsetDp(bottomDp = 6)

    @AfterViews
    fun afterViews() {
        // Runs after the child views are injected. It makes the row fill its parent's width and
        // wrap its content in height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                                    LayoutParams.WRAP_CONTENT)
    }

    fun bind(triviaAnswer: TrivialAnswer, idx: Int) {
        // Positions 0 to 3 map to A to D. Any other index, such as 4, gets an empty label.
        tvId.text =
                when (idx) {
                    0 -> "A"
                    1 -> "B"
                    2 -> "C"
                    3 -> "D"
                    else -> ""
                }

        tvAnswer.text = triviaAnswer.texto

        // The listener is replaced on every bind, so a recycled row reports the answer it shows
        // now. With a null callback, taps do nothing.
        setOnClickListener {
            onAnswerSelected?.invoke(triviaAnswer)
        }

        // Every branch sets both texts to black and yields a background colour: CORRECT gives
        // trivial_diseno_general, WRONG gives burnt_sienna_red, and any other state, such as
        // DISCARD, gives white_color.
        val colorRes =
            when(triviaAnswer.state) {
                CORRECT -> {
                    tvId.setTextColor(resources.getColor(R.color.black))
                    tvAnswer.setTextColor(resources.getColor(R.color.black))
                    R.color.trivial_diseno_general
                    }

                WRONG -> {
                    tvAnswer.setTextColor(resources.getColor(R.color.black))
                    tvId.setTextColor(resources.getColor(R.color.black))
                    R.color.burnt_sienna_red
                    }

                else -> {
                    tvId.setTextColor(resources.getColor(R.color.black))
                    tvAnswer.setTextColor(resources.getColor(R.color.black))
                    R.color.white_color
                    }
            }

        val color = ContextCompat.getColor(context, colorRes)
        // SRC_IN paints the tint over the background drawable's shape and keeps its alpha.
        lItem.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
