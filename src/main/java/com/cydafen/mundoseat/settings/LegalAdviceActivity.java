/*
 * Shows the legal advice text fetched from the web service, with a progress layout visible while
 * the request runs. init shows the progress layout and calls getLegalAdviceTextTask. That method
 * sets the text as HTML on a 200 status or shows a generic error string otherwise, then hides the
 * progress layout. The fields are assigned and init is called by LegalAdviceActivity_ after the
 * layout is set. onResume and onPause start and pause metrics collection.
 */
package com.cydafen.mundoseat.settings;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.webservice.Webservice;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LegalAdviceActivity extends Activity {

    TextView legalAdviceText;

    View progressBarLyt;

    void init() {
        progressBarLyt.setVisibility(View.VISIBLE);
        getLegalAdviceTextTask();
    }

    void getLegalAdviceTextTask(){
        // Runs the request on the calling thread. The pair holds the status code first and the
        // body second.
        final Pair<Integer, String> response = Webservice.getLegalAdvice();

        if(response.first == 200) {
            onLegalAdviceSuccess(response.second);
        } else {
            onLegalAdviceError();
        }

        // Runs after either branch, so the progress layout is hidden on success and on failure
        // alike.
        hideProgressBar();
    }

    void onLegalAdviceSuccess(String text){
        legalAdviceText.setText(Html.fromHtml(text));
    }

    void onLegalAdviceError(){
        legalAdviceText.setText(getString(R.string.generic_webservice_error));
    }

    void hideProgressBar(){
        progressBarLyt.setVisibility(View.GONE);
    }

    void onCloseBtnClicked(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after finishing, so closing the screen slides it down instead of using the
        // default transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_to_bottom_out);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdobeMetrics.startCollecting(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdobeMetrics.pauseCollecting();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to the views inflated in
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
