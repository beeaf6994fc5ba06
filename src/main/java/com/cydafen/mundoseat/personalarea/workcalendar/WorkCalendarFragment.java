/*
 * Lists the work calendar PDFs and opens one in PersonalAreaPDFWebViewActivity_ when it is tapped.
 * After its views are bound, init prepares the RecyclerView, attaches itself to the presenter and
 * asks for the calendars. The presenter answers through showProgress and onGetWorkCalendars. A
 * deep link section stored in shared preferences can open one calendar directly once the list
 * arrives.
 */
package com.cydafen.mundoseat.personalarea.workcalendar;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import timber.log.Timber;

@EFragment(R.layout.fragment_list_without_margin)
public class WorkCalendarFragment extends Fragment
    implements WorkCalendarContract.View, PDFListAdapter.OnPDFItemClickListener {

  @Pref SharedPrefs_ prefs;
  @Bean PDFListAdapter adapter;
  @ViewById(R.id.progressBar) View progressBar;
  @ViewById(R.id.recyclerView) RecyclerView recyclerView;
  @Bean WorkCalendarPresenter presenter;

  private final String TAG = WorkCalendarFragment.class.getName();

  @AfterViews
  void init() {

    initRecyclerView();
    // setView must come before getWorkCalendars, since the presenter checks and reports to the
    // view it holds straight away.
    presenter.setView(this);
    presenter.getWorkCalendars();
  }

  private void initRecyclerView() {

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);

    adapter.setClickListener(this);
  }

  @Override public void onGetWorkCalendars(List<PDFModel> pdfs) {
    Timber.d("onGetWorkCalendars");

    adapter.setCategory(getString(R.string.personalarea_laboral_calendar));
    adapter.setItems(pdfs);
    // The adapter is set on the RecyclerView only here, after its items are filled, so the list
    // stays empty until the first result arrives.
    recyclerView.setAdapter(adapter);

    Log.d("DEEPLINK_INTERIOR","ENTRA CALENDARIO");
    // A pending deep link names a calendar by its last path segment; open it and clear the link
    if(!TextUtils.isEmpty(prefs.deepLinkSection().get())) {
      Map<String, PDFModel> pdfsMap = new HashMap<>();
      // Keys are last path segments, so among PDFs sharing one, the later in the list wins. An
      // empty list leaves the map empty and nothing is opened, though the link is still cleared
      // below.
      for (PDFModel pdf : pdfs) {
        pdfsMap.put(pdf.getPathLast(), pdf);
      }

      if(pdfsMap.size() > 0) {
        Log.d("DEEPLINK_CAL_ITEMS",String.valueOf(pdfsMap.size()));
        PDFModel pdf = pdfsMap.get(prefs.deepLinkSection().get());

        Log.d("DEEPLINK_CONTENT","EMPLEADO CALENDARIO");
        Log.d("DEEPLINK_CAL_NAME",prefs.deepLinkSection().get());

        if (pdf != null) {
          Log.d("DEEPLINK_CALENDARIO", "ENCONTRADO!!!");

          PersonalAreaPDFWebViewActivity_.intent(getActivity())
                  .pdfUrl(pdf.getPdfUrl())
                  .start();
          getActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
        } else {
          Log.d("DEEPLINK_CALENDARIO", "NO ENCONTRADO");
        }
      }

      // Clearing runs whether or not a match was found, so a stale link cannot reopen a calendar
      // on a later load.
      prefs.deepLinkSection().put("");
    }
  }

  @Override public void showProgress(boolean visible) {
    progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public boolean isActive() {
    // The presenter checks this before touching the view, so callbacks that arrive after the view
    // is gone are dropped.
    return isAdded() && getView() != null;
  }

  @Override public void onPDFClick(PDFModel pdfModel) {
    Timber.d("PDF clicked: " + pdfModel.getName());

    PersonalAreaPDFWebViewActivity_.intent(getActivity())
            .pdfUrl(pdfModel.getPdfUrl())
            .start();
    getActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
  }
}
