/*
 * Screen that shows the permissions PDF. Once views are bound, it sets the title, attaches itself
 * to the presenter and asks it for the document. The presenter answers through onGetPermissions,
 * which places a PDF web-view fragment in the container. Permission-request results are passed on
 * to that fragment.
 */
package com.cydafen.mundoseat.personalarea.permissions;

import android.view.View;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewFragment;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewFragment_;
import com.cydafen.mundoseat.data.model.PDFModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import timber.log.Timber;

@EActivity
public class PermissionsActivity extends BaseFragmentActivity implements PermissionsContract.View {

    private final String TAG = PermissionsActivity.class.getName();

    @Bean
    PermissionsPresenter presenter;

    private PersonalAreaPDFWebViewFragment fragment;

    @ViewById
    View progressBar;

    /**
     * Runs after view binding because the presenter calls showProgress, which touches progressBar.
     * setView must come before getPermissions, since the presenter calls back into the view it
     * holds.
     */
    @AfterViews
    void init() {
        setToolbarTitle(R.string.personalarea_permissions);
        presenter.setView(this);
        presenter.getPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        Timber.d("onRequestPermissionsResult");
        // fragment stays null until a PDF with a URL has arrived, so results before then are
        // dropped. Only the code and grant results are forwarded.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    public void onGetPermissions(PDFModel pdf) {
        Timber.d("onGetPermissions");
        // A null model or URL leaves the container untouched. replace swaps out any fragment from
        // an earlier call.
        if (pdf != null && pdf.getPdfUrl() != null) {
            fragment = PersonalAreaPDFWebViewFragment_.builder()
                    .pdfUrl(pdf.getPdfUrl()).build();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment)
                    .commit();
        }
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true unconditionally, so the presenter's check before showing progress always
     * passes.
     */
    @Override
    public boolean isActive() {
        return true;
    }
}
