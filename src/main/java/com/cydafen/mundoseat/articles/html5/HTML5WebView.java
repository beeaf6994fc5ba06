/*
 * The constructor builds the FrameLayout, places this WebView in it to fill it, enables JavaScript
 * and unprompted media playback, and installs a chrome client. That client holds customView and
 * customViewCallback. Showing a full-screen view stacks it over the WebView and hides the WebView,
 * and hiding it reverses both.
 */
package com.cydafen.mundoseat.articles.html5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * A WebView for HTML5 video: it sits in its own FrameLayout, which getLayout gives to
 * setContentView, and a video's full-screen view is shown over it until hideCustomView.
 */
public class HTML5WebView extends WebView {

    private final FrameLayout layout;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private final WebChromeClient chromeClient;

    @SuppressLint("SetJavaScriptEnabled")
    public HTML5WebView(Context context) {
        super(context);
        layout = new FrameLayout(context);
        layout.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        // With any WebViewClient set, links load inside this view instead of being handed to
        // another app.
        setWebViewClient(new WebViewClient());
        chromeClient = new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view at a time: a second one is refused by reporting it hidden
                // right away.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // GONE, so the custom view is the only thing laid out in the frame.
                HTML5WebView.this.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                // Makes hideCustomView a no-op when nothing is shown.
                if (customView == null) {
                    return;
                }
                layout.removeView(customView);
                customView = null;
                HTML5WebView.this.setVisibility(View.VISIBLE);
                // The callback is told last, after the WebView is visible again.
                customViewCallback.onCustomViewHidden();
            }
        };
        setWebChromeClient(chromeClient);
    }

    public FrameLayout getLayout() {
        return layout;
    }

    public boolean inCustomView() {
        return customView != null;
    }

    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }
}
