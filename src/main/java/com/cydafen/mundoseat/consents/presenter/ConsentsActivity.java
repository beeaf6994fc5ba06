/*
 * Shows the consent flow as an asset page in a WebView, above a list of consent checkboxes and an
 * accept button, and acts as the passive view of ConsentsPresenter. connectPresenter turns the
 * launch mode into a ConsentPresenterMode and hands both to the presenter. The presenter then
 * drives page loads, checkbox lists, button state and finishing through the Contract.View methods.
 * Page-finished events and link clicks in the WebView flow back to the presenter, and finish
 * reports RESULT_OK only after finishGratefully.
 */
package com.cydafen.mundoseat.consents.presenter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.common.collect.ImmutableList;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.consents.Contract;
import com.cydafen.mundoseat.consents.domain.Consent;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class ConsentsActivity extends AppCompatActivity implements Contract.View {

    /**
     * Assigned by the ConsentsActivity_ subclass before connectPresenter runs.
     */
    ConsentsPresenter presenter;

    void connectPresenter() {
        final ConsentPresenterMode consentPresenterMode;

        // TermsOfUseOnly and GprdOnly pin the presenter to the same pages as its URI_TERMS_OF_USE
        // and URI_GRPD constants; Regular leaves it Free to pick the first page from pending
        // consents.
        switch (mode) {
            case TermsOfUseOnly:
                consentPresenterMode = new ConsentPresenterMode.Restrained(
                        "file:///android_asset/html/CondicionesDeUso.html");
                break;
            case GprdOnly:
                consentPresenterMode = new ConsentPresenterMode.Restrained(
                        "file:///android_asset/html/ProteccionDatos.html");
                break;
            default:
                consentPresenterMode = new ConsentPresenterMode.Free();
        }

        // Must run after the views are bound, because setView at once sets the accept button's
        // text and may start loading the WebView.
        presenter.setView(this, consentPresenterMode);
    }

    ViewGroup consents;

    TextView acceptBtn;

    private WebView webView;

    private boolean granted = false;

    // Start up in special mode if need be
    ConsentLaunchMode mode = ConsentLaunchMode.Regular;

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void setCloseButtonVisibility(final boolean visible) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            if (visible) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            } else {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    @Override
    public void setButtonText(final String text) {
        acceptBtn.setText(text);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onCloseButtonPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void loadUrl(final String url, final boolean external) {
        // External URLs open in a Custom Tab with the page title shown; internal ones replace the
        // WebView's content and later trigger onPageFinished.
        if (external) {

            final CustomTabsIntent intent = new CustomTabsIntent.Builder().setShowTitle(true).build();
            intent.launchUrl(this, Uri.parse(url));
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void displayConsents(final List<? extends ConsentViewModel> consentViewModels) {
        // Drops every child except the last, so rows from an earlier call go away while the final
        // child stays in place.
        while (consents.getChildCount() > 1) {
            consents.removeViewAt(0);
        }
        final LayoutInflater inflater = LayoutInflater.from(this);

        // Walking the list backwards and inserting each row at index 0 keeps list order above the
        // kept child: for [A, B], B goes in first, then A in front of it, giving A, B, then the
        // kept child.
        for (final ConsentViewModel consentViewModel :
                ImmutableList.copyOf(consentViewModels).reverse()) {
            final View consentView = inflater.inflate(R.layout.consent_view, consents, false);
            final CompoundButton consentCheckBox = (CompoundButton) consentView.findViewById(R.id.consent_check);
            consentCheckBox.setText(consentViewModel.getTextId());
            // The checked state is set before the listener is attached, so filling in the row does
            // not report a toggle to the presenter.
            consentCheckBox.setChecked(consentViewModel.getGranted());
            final Consent.Type consentType = consentViewModel.getConsentType();
            if (consentType == Consent.Type.PrivacyPolicy || consentType == Consent.Type.TermsOfUse) {
                CalligraphyUtils
                        .applyFontToTextView(consentCheckBox, TypefaceUtils.load(getAssets(), "fonts/seatbcn_bold.ttf"));
            }
            // isChecked is ignored: the presenter flips the model itself and then redraws all rows
            // from it.
            consentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                presenter.onConsentToggle(consentViewModel);
            });
            consents.addView(consentView, 0);
        }

        // An empty list hides the whole container, including the kept last child.
        if (consentViewModels.size() == 0) {
            consents.setVisibility(View.GONE);
        } else {
            consents.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and only leaves the screen when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finishDiscarding() {
        finish();
    }

    @Override
    public void finishGratefully() {
        granted = true;
        finish();
    }

    @Override
    public void setAcceptButtonEnabled(final boolean enabled) {
        acceptBtn.setEnabled(enabled);
    }

    @Override
    public void finish() {
        // granted is set only by finishGratefully, so back presses and finishDiscarding report
        // RESULT_CANCELED.
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }

    void doAccept() {
        presenter.onAcceptPressed();
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Wrapping with ViewPump lets Calligraphy's font handling act on views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Both clients must be installed for the presenter to hear about page loads and link clicks.
     */
    void setWebView(final WebView webView) {
        this.webView = webView;
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
    }

    public enum ConsentLaunchMode {Regular, TermsOfUseOnly, GprdOnly}

    private final WebChromeClient webChromeClient = new WebChromeClient() {
    };

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Returning true stops the WebView from loading the URL itself; the presenter sends
            // web links to a Custom Tab instead.
            return presenter.shouldOverrideUrl(url);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Each finished page tells the presenter which screen is showing, and that screen
            // picks the consents to list.
            presenter.onUrlLoaded(url);
        }
    };
}
