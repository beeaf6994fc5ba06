/*
 * Hosts OcioFragment inside the shared base layout, setting the toolbar title once views are bound
 * and building a new fragment instance whenever the base class asks.
 */
package com.cydafen.mundoseat.personalarea.ocio

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity

@EActivity(R.layout.base_activity)
open class OcioActivity: BaseFragmentActivity() {

    @AfterViews
    fun afterViews() {
        setToolbarTitle(R.string.personalarea_ocio)
    }


    override fun getMainFragment(): OcioFragment {
        return OcioFragment_
            .builder()
            .build()
    }
}
