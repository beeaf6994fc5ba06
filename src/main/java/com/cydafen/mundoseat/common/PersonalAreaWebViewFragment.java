/*
 * Loads the page for type into a WebView with JavaScript, DOM storage and geolocation enabled, and
 * hides the progress bar once the page finishes. A page's location request is answered at once
 * when fine-location permission is already granted. Otherwise the request is parked in two fields,
 * the system permission dialog is shown, and onRequestPermissionsResult answers the parked
 * request. onKeyDown and onRequestPermissionsResult are plain methods, so the host has to forward
 * key presses and permission results to them.
 */
package com.cydafen.mundoseat.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.extras.AppData;

/**
 * Shows a personal-area web page chosen by type (AppData.PERSONAL_AREA_*), with back navigation
 * inside the page and the location permission for the maps.
 */
public class PersonalAreaWebViewFragment extends Fragment {

    /**
     * Chooses the page in getUrl; it is read when init runs.
     */
    int type;

    WebView webView;
    View progressBar;

    /**
     * Holds a page's location request between the permission prompt and its result; a newer prompt
     * overwrites an unanswered one.
     */
    private String geolocationOrigin;
    private GeolocationPermissions.Callback geolocationCallback;

    /**
     * Needs webView and progressBar already bound, since progressBar is used below without a null
     * check.
     */
    void init() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Grants the origin; the final false means the grant is not kept for later
                    // requests.
                    callback.invoke(origin, true, false);
                } else {
                    geolocationOrigin = origin;
                    geolocationCallback = callback;
                    // The answer arrives later through onRequestPermissionsResult with
                    // AppData.REQUEST_PERMISSION_GEO.
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, AppData.REQUEST_PERMISSION_GEO);
                }
            }
        });
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(getUrl());
    }

    String getUrl() {
        switch (type) {
            case AppData.PERSONAL_AREA_WEBVIEW_MAPS:
                return "https://www.google.com/maps/d/viewer?mid=1XGSsgmtAmriskzS-ipnORpqilD8&ll=41.49699172875731%2C1.8991327500000352&z=15";
            case AppData.PERSONAL_AREA_GROUP_CONNECT:
                return "https://community.example/group";
            case AppData.PERSONAL_AREA_SEAT_CARD:
                return "https://benefits-card.example/signup";
            default:
                // Any type without a case loads an empty page.
                return "about:blank";
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only when the WebView had history to step back through; false leaves the
        // back press to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == AppData.REQUEST_PERMISSION_GEO && geolocationCallback != null) {
            // An empty result array, as with a cancelled dialog, counts as a denial.
            geolocationCallback.invoke(geolocationOrigin, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED, false);
            // Cleared so a repeated result cannot answer the same request twice.
            geolocationCallback = null;
        }
    }
}
