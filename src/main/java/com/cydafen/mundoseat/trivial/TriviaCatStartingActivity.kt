/*
 * Activity that shows one trivia category. The category arrives as an intent extra, afterViews
 * sets the toolbar title, and getMainFragment passes the category into a new
 * TriviaCatStartingFragment_.
 */
package com.cydafen.mundoseat.trivial

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@EActivity
open class TriviaCatStartingActivity : BaseFragmentActivity() {

    @Extra
    lateinit var category: TrivialCategory

    @AfterViews
    fun afterViews() {
        setToolbarTitle(R.string.home_screen_trivia)
    }

    override fun getMainFragment(): TriviaCatStartingFragment {
        return TriviaCatStartingFragment_.builder().category(category).build()
    }
}
