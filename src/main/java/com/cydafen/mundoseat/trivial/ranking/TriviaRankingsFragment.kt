/*
 * Tabbed screen that pairs the ranking and statistics fragments in a ViewPager, each tab titled
 * from its string resource. It reports the screen state on view setup and a button event when a
 * tab is selected. It also exposes onPointsArrive, which writes incoming points into the header.
 */
package com.cydafen.mundoseat.trivial.ranking

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.AdobeMetrics

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.ViewById

@EFragment(R.layout.fragment_trivia_rankings)
open class TriviaRankingsFragment : Fragment() {

    @ViewById
    lateinit var viewPager: ViewPager

    @ViewById
    lateinit var tabs: TabLayout

    @ViewById
    lateinit var txtTriviaPoitns: TextView

    @ViewById
    lateinit var tvTotalPoints: TextView

    @AfterViews
    fun afterViews() {
        AdobeMetrics.trackState("Trivia", "Trivia - Ranking")

        // Index 0 is the ranking page and index 1 the statistics page, which matches the positions
        // checked in onTabSelected.
        viewPager.adapter = PagerAdapter(arrayOf(
                TriviaRankingFragment_.builder().build() to R.string.trivia_rankings,
                TriviaStatsFragment_.builder().build() to R.string.trivial_ranking_statistics_btn_statistics
        ))
        // Creates one tab per page, titled by getPageTitle.
        tabs.setupWithViewPager(viewPager)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Runs only when the selection changes; reselecting the current tab sends no event.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    AdobeMetrics.trackButton("Trivia - Ranking", "Ranking")
                } else if (tab.position == 1) {
                    AdobeMetrics.trackButton("Trivia - Ranking", "Estadisticas")
                }
            }
        })
    }

    /**
     * Only the visible page is resumed; off-screen pages stay at most started.
     */
    private inner class PagerAdapter(val fragments: Array<Pair<Fragment, Int>>) : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(idx: Int): Fragment {
            return fragments[idx].first
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): String {
            return getString(fragments[position].second)
        }
    }

    /**
     * The views must already be injected; a call before afterViews throws
     * UninitializedPropertyAccessException.
     */
    fun onPointsArrive(points: Int) {
        txtTriviaPoitns.text = points.toString()
    }
}
