/*
 * Hosts the article filter screen as a modal activity, handing the category list and prior
 * selections from its launch extras to the filter fragment. The fragment reports the user's choice
 * through OnFilterSelected, and the activity returns those category codes to its caller in a
 * result intent with RESULT_OK and then finishes.
 */
package com.cydafen.mundoseat.articles.filters

import android.content.Intent
import androidx.fragment.app.Fragment
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity
import com.cydafen.mundoseat.data.model.ArtCategory
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.Extra

@EActivity(R.layout.fragment_activity)
open class ArticlesFilterActivity : BaseFragmentActivity(), OnFilterSelected {

    @Extra
    lateinit var categories: ArrayList<ArtCategory>

    @Extra
    lateinit var selectedFilters: List<String>

    @AfterViews
    fun afterViews() {
        setToolbarTitle(R.string.article_filter_title)
    }

    /**
     * The generated fragment builder passes the two extras on as fragment arguments, so both must
     * be set before this runs.
     */
    override fun getMainFragment(): Fragment =
            ArticlesFilterFragment_.builder().categories(categories).selectedFilters(selectedFilters).build()

    override fun asModal(): Boolean {
        return true
    }

    companion object Extras {
        /**
         * The caller reads the chosen category codes from the result intent under this key.
         */
        const val EXTRA_FILTERS = "extraFilters"
    }

    override fun onFiltersSelected(filters: List<String>) {
        val returnIntent = Intent()
        // putStringArrayListExtra accepts only an ArrayList, so the list is cast to one.
        returnIntent.putStringArrayListExtra(EXTRA_FILTERS, filters as ArrayList<String>)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

}
