/*
 * Builds a WebView in code instead of inflating a layout, and starts loading url as soon as the
 * view is created, so url must be set before then.
 */
package com.cydafen.mundoseat.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;

/**
 * Shows the page at url inside the app.
 */
public class GenericWebViewFragment extends Fragment {

    String url;

    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView view = new WebView(requireContext());
        view.setId(R.id.webView);
        // A WebViewClient keeps followed links in this view.
        view.setWebViewClient(new WebViewClient());
        view.loadUrl(url);
        return view;
    }
}
