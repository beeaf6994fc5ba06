/*
 * Tabbed screen pairing a ranking page and a statistics page in a ViewPager. Each onCreateView
 * records the screen for metrics, then builds new child fragments and a new adapter on the child
 * fragment manager.
 */
package com.cydafen.mundoseat.trivial.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.databinding.FragmentTriviaRankingsNewVBinding
import com.cydafen.mundoseat.extras.AdobeMetrics

/**
 * Rankings container: the ranking tab and the statistics tab.
 */
class TriviaRankingsNewVFragment : Fragment() {

    companion object {
        fun newInstance() = TriviaRankingsNewVFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTriviaRankingsNewVBinding.inflate(inflater, container, false)
        AdobeMetrics.trackState("Trivia", "Trivia - Ranking")
        // Array order fixes tab order: the ranking is position 0, the statistics position 1.
        val pages = arrayOf(
                TriviaRankingFragment_.builder().build() to R.string.trivia_rankings,
                TriviaStatsFragment_.builder().build() to R.string.trivial_ranking_statistics_btn_statistics
        )
        // Only the visible page is resumed. getItem runs only for a position whose fragment is not
        // already in childFragmentManager; an existing one is reattached instead.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = pages[position].first
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = getString(pages[position].second)
        }
        // Tab labels come from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        return binding.root
    }

    /**
     * The ranking tab shows the player's points itself, from its own status call.
     */
    fun onPointsArrive(points: Int) {
    }
}
