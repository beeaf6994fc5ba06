/*
 * Hosts the trivia score screen as a modal activity. It receives the category and final score data
 * as intent extras, passes both unchanged to a score fragment built here, and sets the toolbar
 * title once the views exist.
 */
package com.cydafen.mundoseat.trivial

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity
import com.cydafen.mundoseat.trivial.game.TriviaGameHelper
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@EActivity
open class TriviaScoreActivity : BaseFragmentActivity() {

    @Extra
    lateinit var category: TrivialCategory
    @Extra
    lateinit var scoreData: TriviaGameHelper.FinalScoreData

    @AfterViews
    fun afterViews() {
        setToolbarTitle(R.string.home_screen_trivia)
    }

    /**
     * Both extras must be set before the base class asks for this fragment, or the lateinit access
     * will throw.
     */
    override fun getMainFragment(): TriviaScoreFragment {
        return TriviaScoreFragment_.builder().category(category).scoreData(scoreData).build()
    }

    override fun asModal(): Boolean {
        return true
    }
}
