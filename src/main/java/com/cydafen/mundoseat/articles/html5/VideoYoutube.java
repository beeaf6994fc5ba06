/*
 * Reads a video URL from the launching intent's "URL_VIDEO" extra, builds an HTML5WebView whose
 * layout becomes the content view, and loads that URL with "?rel=0" appended. init must fill the
 * url field before loadURLWebView runs, because loading reads that field. The back key first
 * closes a custom view if the web view is showing one. onStop stops loading, pauses the web view
 * and finishes the activity, so leaving the screen ends playback instead of keeping it in the
 * background.
 */
package com.cydafen.mundoseat.articles.html5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.cydafen.mundoseat.R;

import timber.log.Timber;

/**
 * Plays a video url inside an {@link HTML5WebView}.
 */
public class VideoYoutube extends Activity {

    HTML5WebView mWebView;
    private static final String TAG = "VideoYoutube";
    FrameLayout frameLayout;
    Context context;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        /*
         * Control the volume pressing the device buttons
         */
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // When there is no intent or no extras, url stays null.
        Intent intent = getIntent();
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                url = bundle.getString("URL_VIDEO");
            }
        }
        context = this;
        initWebView();
        loadURLWebView();
    }

    /**
     * Initialize the {@link HTML5WebView}
     */
    private void initWebView(){
        mWebView = new HTML5WebView(this);
        // frameLayout keeps the same layout object that the next line installs as the content
        // view.
        frameLayout = mWebView.getLayout();
        setContentView(mWebView.getLayout());
    }

    private void loadURLWebView(){
        //The video url param avoids recommended videos
        mWebView.loadUrl(url + "?rel=0");
        // Logs exactly the string that was passed to loadUrl.
        Timber.d("loadURLWebView " + url + "?rel=0");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds the web view's state to the same bundle, after the activity's own state; mWebView
        // is always set here because onCreate builds it.
        mWebView.saveState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        //stop video
        mWebView.stopLoading();
        // Pauses the web view after loading is stopped, then finishes the activity. Coming back
        // therefore creates a new activity and reloads the video.
        mWebView.onPause();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only to close an open custom view. Returning true keeps the activity
        // open, and any other key or state goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.inCustomView()) {
                mWebView.hideCustomView();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has started finishing, so these animations replace the
        // default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_to_bottom_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
