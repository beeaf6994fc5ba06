/*
 * Hosts a trivia game as a modal activity. The category arrives as an intent extra and goes to the
 * TriviaPlayFragment built as the main fragment. Pressing back asks the player to confirm before
 * leaving the game.
 */
package com.cydafen.mundoseat.trivial.game

import android.content.DialogInterface

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity
import com.cydafen.mundoseat.trivial.TrivialUtils
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@EActivity
open class TriviaPlayActivity: BaseFragmentActivity() {

    @Extra lateinit var category: TrivialCategory

    @AfterViews
    fun afterViews() = setToolbarTitle(R.string.home_screen_trivia)

    override fun getMainFragment() = TriviaPlayFragment_.builder()
                                                        .category(category)
                                                        .build()

    /**
     * Back only takes effect when the player confirms in the exit dialog. The listener closes the
     * dialog, then runs the default back handling.
     */
    override fun onBackPressed() =
            TrivialUtils.showExitGameDialog(this, DialogInterface.OnClickListener {
                di, i ->
                    di.cancel()
                    super.onBackPressed()
            })

    override fun asModal() = true
}
