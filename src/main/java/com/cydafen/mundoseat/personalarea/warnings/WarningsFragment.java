/*
 * Lists warning PDFs and opens a tapped one, or one named by a pending deep link, in the PDF web
 * view screen. After its views are bound it sets up the list, attaches itself to the presenter and
 * asks for the warnings. The result comes back through onGetWarnings, which fills the adapter and
 * consumes the deep link kept in shared preferences.
 */
package com.cydafen.mundoseat.personalarea.warnings;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.PDFListAdapter;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewActivity_;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

@EFragment(R.layout.fragment_list_without_margin)
public class WarningsFragment extends Fragment implements WarningsContract.View, PDFListAdapter.OnPDFItemClickListener {

    private final String TAG = WarningsFragment.class.getName();

    @ViewById
    View progressBar;
    @ViewById
    RecyclerView recyclerView;
    @Bean
    PDFListAdapter adapter;
    @Bean
    WarningsPresenter presenter;

    @Pref
    SharedPrefs_ prefs;

    @AfterViews
    void init() {
        initRecyclerView();
        // The view must be set before getWarnings, which calls back into it.
        presenter.setView(this);
        presenter.getWarnings();
    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setClickListener(this);
    }

    @Override
    public void onGetWarnings(List<PDFModel> pdfs) {
        Timber.d("onGetWarnings");

        adapter.setCategory(getString(R.string.personalarea_warnings));
        adapter.setItems(pdfs);
        // The adapter is attached only once data arrives, so the list stays blank until then.
        recyclerView.setAdapter(adapter);

        // DEEPLINKING
        Log.d("DEEPLINK_INTERIOR","ENTRA AVISO");
        if(!TextUtils.isEmpty(prefs.deepLinkSection().get())){
            HashMap<String,PDFModel> pdfModelHashMap = new HashMap<String,PDFModel>();

            // Keyed by getPathLast; two PDFs with the same last path part keep only the later one.
            for(PDFModel pdfModel : pdfs){
                pdfModelHashMap.put(pdfModel.getPathLast(),pdfModel);
            }

            if(pdfModelHashMap.size() > 0) {

                Log.d("DEEPLINK_AVISO_ITEMS", String.valueOf(pdfModelHashMap.size()));

                // For example, a stored section "abc" opens the PDF whose getPathLast is "abc"; no
                // match only logs.
                PDFModel pdfModelDeepLink = pdfModelHashMap.get(prefs.deepLinkSection().get());

                Log.d("DEEPLINK_CONTENT", "EMPLEADO AVISO");
                Log.d("DEEPLINK_AVISO_NAME", prefs.deepLinkSection().get());

                if (pdfModelDeepLink != null) {

                    Log.d("DEEPLINK_AVISO", "ENCONTRADO!!!");

                    PersonalAreaPDFWebViewActivity_.intent(getActivity()).
                            pdfUrl(pdfModelDeepLink.getPdfUrl()).
                            start();
                    // The viewer slides in while the current screen has no exit animation.
                    getActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);

                } else {
                    Log.d("DEEPLINK_AVISO", "NO ENCONTRADO");

                }
            }
            // Cleared whether or not a match was found, and even for an empty list, so a deep link
            // is acted on at most once.
            prefs.deepLinkSection().put("");

        }



    }



    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching views, so results arriving after the view is
        // gone are dropped.
        return isAdded() && getView() != null;
    }

    @Override
    public void onPDFClick(PDFModel pdf) {
        Timber.d("PDF clicked: " + pdf.getName());

        PersonalAreaPDFWebViewActivity_.intent(getActivity()).
                pdfUrl(pdf.getPdfUrl()).
                start();
        getActivity().overridePendingTransition(R.anim.slide_to_left_in,R.anim.no_animation);

    }

}
