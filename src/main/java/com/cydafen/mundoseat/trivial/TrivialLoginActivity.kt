/*
 * Modal screen whose main fragment is a new TriviaLoginFragment and whose toolbar, once views are
 * bound, shows the trivia title.
 */
package com.cydafen.mundoseat.trivial

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity

@EActivity
open class TrivialLoginActivity : BaseFragmentActivity() {

    @AfterViews
    fun afterViews() {
        setToolbarTitle(R.string.home_screen_trivia)
    }

    override fun getMainFragment(): TriviaLoginFragment {
        // Built with no arguments.
        return TriviaLoginFragment_.builder().build()
    }

    override fun asModal(): Boolean {
        return true
    }
}
