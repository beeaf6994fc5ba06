/*
 * Hosts the trivia category selector as a modal screen: once views are bound it sets the toolbar
 * title, and it supplies a new TriviaCatFragment as its main fragment.
 */
package com.cydafen.mundoseat.trivial

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity

@EActivity
open class TriviaCatActivity : BaseFragmentActivity() {

    @AfterViews
    fun afterViews() {
        setToolbarTitle(R.string.home_screen_trivia)
    }

    override fun getMainFragment(): TriviaCatFragment {
        return TriviaCatFragment_.builder().build()
    }

    override fun asModal(): Boolean {
        return true
    }
}
