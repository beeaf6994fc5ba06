package com.cydafen.mundoseat.trivial

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.SharedPrefs_
import com.cydafen.mundoseat.trivial.ranking.TriviaRankingsActivity_

/**
 * Base of the trivia screens: the shared preferences, set by each generated subclass, and the
 * rankings entry of the options menu.
 */
abstract class BaseTriviaFragment : Fragment() {

    lateinit var prefs: SharedPrefs_

    // Called right after the views have been bound
    open fun onViewHasBeenCreated() {
    }

    /**
     * Adds the rankings entry to the options menu.
     */
    fun showRankingMenu() {
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.menu_trivia_rankings, Menu.NONE, R.string.trivia_rankings)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_trivia_rankings) {
            onOpenRankings()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    open fun onOpenRankings() {
        TriviaRankingsActivity_.intent(requireContext()).start()
    }
}
