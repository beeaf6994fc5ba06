/*
 * Shows the intro for one category passed as a fragment argument. The icon is tinted with the
 * category color and shown with a background image and the category name, all looked up by
 * category id through TrivialUtils. Tapping start launches the game for that category, then sets
 * OK on the host activity and finishes it; TriviaCatFragment uses that OK to close the selector.
 */
package com.cydafen.mundoseat.trivial

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.extras.tint
import com.cydafen.mundoseat.trivial.game.TriviaPlayActivity_
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import org.androidannotations.annotations.ViewById

@EFragment(R.layout.fragment_trivia_cat_starting)
open class TriviaCatStartingFragment : BaseTriviaFragment() {

    @ViewById lateinit var ivCategory: ImageView
    @ViewById lateinit var ivCircle: ImageView
    @ViewById lateinit var tvCatName: TextView

    @FragmentArg lateinit var category: TrivialCategory

    @AfterViews fun init() {

        AdobeMetrics.trackState("Trivia","Trivia - Category Intro")
        fillContent()
    }

    internal fun fillContent() {
        val id = category.id
        // mutate() gives this icon its own drawable state, so tinting it does not change other
        // users of the same resource.
        val mutate = TrivialUtils.getCategoryIcon(context,id).mutate()
        val color = TrivialUtils.getCategoryColor(context,id)
        val image = TrivialUtils.getBackgroundImage(context,id)

        mutate.tint(color)
        ivCategory.setImageDrawable(mutate)
        ivCircle.setImageDrawable(image)
        tvCatName.text = category.nombre

        // For category "15", black replaces the category color tint applied above.
        if (category.id == "15") {
            ivCategory.drawable.tint(Color.BLACK)
        }

        // Category "10" keeps the layout's text color for its name.
        if (category.id != "10") {
            tvCatName.setTextColor(color)
        }
    }

    @Click fun onStartClick() {
        AdobeMetrics.trackButton("Trivia - Category Intro","Empieza")
        TriviaPlayActivity_.intent(context).category(category).start()

        // If the fragment is detached, activity is null, and neither the result nor finish
        // happens.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
