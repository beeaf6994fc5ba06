/*
 * Shows the category filter list with a confirm action in the menu. Once its views are bound, it
 * attaches itself to the presenter and requests rows; the presenter answers through
 * onGetArticlesFilterList, which passes the rows to the adapter. On confirm, it sends the
 * adapter's selected codes to the host through OnFilterSelected, which onAttach requires the host
 * to implement. When the view is destroyed, it detaches from the presenter.
 */
package com.cydafen.mundoseat.articles.filters

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.data.model.ArtCategory
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import org.androidannotations.annotations.ViewById
import java.util.Arrays

@EFragment(R.layout.fragment_articles_filter)
open class ArticlesFilterFragment : Fragment(), ArticlesFilterContract.View {

    @ViewById(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @Bean
    lateinit var presenter: ArticlesFilterPresenter

    @Bean
    lateinit var adapter: ArticlesFilterAdapter

    @FragmentArg
    lateinit var categories: ArrayList<ArtCategory>

    @FragmentArg
    lateinit var selectedFilters: List<String>

    /**
     * This is assigned in onAttach, which throws if the host does not implement the callback, so
     * it is set before any menu click.
     */
    private lateinit var filterSelectedCallback: OnFilterSelected

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFilterSelected) {
            filterSelectedCallback = context
        } else {
            throw IllegalArgumentException("You must implement OnFilterSelected")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the confirm item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.article_filters_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_check) {
            // The selected codes go to the host, and returning true marks the click as handled.
            filterSelectedCallback.onFiltersSelected(adapter.chooseSelectedCategories())
            true
        } else super.onOptionsItemSelected(item)
    }

    @AfterViews
    fun afterViews() {
        presenter.setView(this)
        // An empty selection becomes ["5"], so opening the screen with no saved filters requests
        // rows with "5" as the only selected code.
        presenter.getArticlesFilterList(categories, if (selectedFilters.isEmpty()) Arrays.asList("5") else selectedFilters)
    }

    override fun onDestroyView() {
        // The presenter is shared by the whole app, so it lets go of this view here.
        presenter.unsubscribe()
        super.onDestroyView()
    }

    override fun isActive(): Boolean {
        // Reports true only while the fragment is attached to an activity.
        return isAdded
    }

    /**
     * There is no progress indicator, so this does nothing.
     */
    override fun showProgress() {
    }

    override fun onGetArticlesFilterList(items: List<FilterRowItem>) {
        adapter.items = items
        recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                        .color(ContextCompat.getColor(recyclerView.context, R.color.athens_gray))
                        .sizeResId(R.dimen.divider_height)
                        .build())
        // The adapter is attached only after rows arrive, so the list stays empty until the
        // presenter answers.
        recyclerView.adapter = adapter
        adapter.items = items
    }
}
