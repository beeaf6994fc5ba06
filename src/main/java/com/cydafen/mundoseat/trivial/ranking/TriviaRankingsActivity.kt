/*
 * Hosts TriviaRankingsNewVFragment under the RANKINGS_FRAG tag and passes points reported by
 * TriviaStatsFragment on to it.
 */
package com.cydafen.mundoseat.trivial.ranking

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.common.BaseFragmentActivity

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity

@EActivity
open class TriviaRankingsActivity : BaseFragmentActivity(), TriviaStatsFragment.PointsListener {

    companion object {
        const val TAG = "RANKINGS_FRAG"
    }

    override fun onPointsArrive(points: Int) {
        // The fragment is looked up by tag on each call. If it is missing or of another type, the
        // as? cast gives null and the points are dropped.
        val fragment: TriviaRankingsNewVFragment? = supportFragmentManager.findFragmentByTag(TAG) as? TriviaRankingsNewVFragment
        fragment?.onPointsArrive(points)
    }

    @AfterViews
    fun afterViews() {
        setToolbarTitle(R.string.home_screen_trivia)
    }

    override fun getMainFragment(): TriviaRankingsNewVFragment {
        return TriviaRankingsNewVFragment.newInstance()
    }

    /**
     * Must equal the tag that onPointsArrive looks up.
     */
    override fun getFragmentTag() = TAG

}
