/*
 * Shows one Ocio entry in detail: the Ocio extra from the launching intent is passed as a fragment
 * argument to OcioCategoryFragment, and the toolbar gets a fixed title once views are bound.
 */
package com.cydafen.mundoseat.personalarea.ocio.category

import androidx.fragment.app.Fragment
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity
import com.cydafen.mundoseat.data.model.Ocio
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@EActivity(R.layout.base_activity)
open class OcioCategoryActivity: BaseFragmentActivity() {

    @Extra
    lateinit var ocio: Ocio

    @AfterViews
    fun afterViews() {
        setToolbarTitle(R.string.personalarea_ocio_my_club)
    }


    override fun getMainFragment(): Fragment {
        return OcioCategoryFragment_
            .builder()
            .ocio(ocio)
            .build()
    }

}
