/*
 * Fragment that lists menu PDFs for one filter. init reports a screen state, sets up the list,
 * attaches itself to the presenter and asks it to load menus for filterName. The presenter answers
 * through onGetMenusCategories and showProgress. Tapping a menu opens its PDF URL in a web-view
 * activity with a slide-in animation.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewActivity_;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.personalarea.menus.menuslist.MenusListAdapter;

import java.util.List;

import timber.log.Timber;

public class MenusCategoryListFragment extends Fragment
        implements MenusCategoryContract.View, MenusListAdapter.OnMenuItemClickListener {

    /**
     * Comes from the fragment arguments; null or empty means no filtering.
     */
    String filterName;

    View progressBar;

    RecyclerView recyclerView;

    /**
     * Set by MenusCategoryListFragment_ during onCreate, before init runs.
     */
    MenusListAdapter adapter;

    MenusCategoryPresenter presenter;

    void init() {
        AdobeMetrics.trackState("Area Personal", "Area Personal - Men\u00fas - Barcelona y Componentes");
        initRecyclerView();
        // setView must come before getMenusCategories, because the presenter calls isActive on the
        // view straight away.
        presenter.setView(this);
        presenter.getMenusCategories(filterName);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reports taps back to this fragment through onMenuClick.
        adapter.setClickListener(this);
    }

    @Override
    public void onGetMenusCategories(List<PDFModel> menus) {
        Timber.d("onGetMenus");
        adapter.setItems(menus);
        // The adapter is attached only when data arrives, so the list stays empty until the first
        // result.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgress(boolean isVisible) {
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching the views; it becomes false once the view is
        // destroyed or the fragment is detached.
        return isAdded() && getView() != null;
    }

    @Override
    public void onMenuClick(PDFModel menu) {
        PersonalAreaPDFWebViewActivity_.intent(getActivity())
                .pdfUrl(menu.getPdfUrl())
                .start();
        // Called right after start, so the new activity enters with the slide animation.
        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
    }
}
