/*
 * Shows a web page in a GenericWebViewFragment: the url extra goes to the fragment and extraTitle
 * to the toolbar. Both are lateinit, so a missing extra fails when it is read.
 */
package com.cydafen.mundoseat.common

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@EActivity
open class GenericWebViewActivity : BaseFragmentActivity() {

    @Extra
    lateinit var url: String

    @Extra
    lateinit var extraTitle: String

    @AfterViews
    fun init() {
        setToolbarTitle(extraTitle)
    }

    override fun getMainFragment(): GenericWebViewFragment {
        return GenericWebViewFragment_.builder().url(url).build()
    }

}
