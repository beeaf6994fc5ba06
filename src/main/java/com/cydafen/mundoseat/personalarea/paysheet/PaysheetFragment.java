/*
 * Shows paysheet PDFs in a vertical list and opens a tapped PDF in a web view screen. init runs
 * once the views are bound: it prepares the list, attaches this fragment to the presenter and
 * requests paysheets. Results arrive through onGetPaysheets.
 */
package com.cydafen.mundoseat.personalarea.paysheet;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.PDFListAdapter;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewActivity_;
import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

import timber.log.Timber;

public class PaysheetFragment extends Fragment implements PaysheetContract.View, PDFListAdapter.OnPDFItemClickListener {

    private final String TAG = PaysheetFragment.class.getName();

    View progressBar;

    RecyclerView recyclerView;

    PDFListAdapter adapter;

    PaysheetPresenter presenter;

    void init() {
        initRecyclerView();

        // setView must come before getPaysheets, because the presenter checks view.isActive at
        // once.
        presenter.setView(this);
        presenter.getPaysheets();
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setClickListener(this);
    }

    @Override
    public void onGetPaysheets(List<PDFModel> pdfModels) {
        Timber.d("onGetPaysheets");
        adapter.setCategory(getString(R.string.personalarea_paysheet));
        adapter.setItems(pdfModels);
        // The adapter is attached only after data arrives, and each call replaces the list's
        // category and items.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isActive() {
        // The presenter uses this to skip UI updates once the fragment is detached or its view is
        // destroyed.
        return isAdded() && getView() != null;
    }

    @Override
    public void onPDFClick(PDFModel pdfModel) {
        Timber.d("PDF clicked: " + pdfModel.getName());

        // Only the PDF URL is passed on; the name is used just for logging.
        PersonalAreaPDFWebViewActivity_
                .intent(getActivity())
                .pdfUrl(pdfModel.getPdfUrl())
                .start();

        getActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
    }

}
