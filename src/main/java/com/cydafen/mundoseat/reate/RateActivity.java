/*
 * First step of the in-app rating prompt: the user picks like or dislike, then taps next. onCreate
 * starts an asynchronous Play review-flow request and caches the ReviewInfo it returns. When like
 * is chosen, onNext launches the review flow from that cache; when dislike is chosen, it opens
 * CommentActivity_ and closes this screen. The four choice handlers keep the two radio buttons
 * exclusive, swap the highlight backgrounds, make the next label fully opaque and log the choice.
 * RateActivity_ binds the view fields and attaches the handlers.
 */
package com.cydafen.mundoseat.reate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.AdobeMetrics;

import timber.log.Timber;

public class RateActivity extends AppCompatActivity {

    RadioButton btnLike;

    RadioButton btnDislike;

    View dislikeV;

    View likeV;

    TextView tvNext;

    ImageView exit;

    ReviewManager reviewManager;
    ReviewInfo reviewInfo;


    void onNext(){
        // If neither button is checked, a tap on next does nothing.
        if(btnLike.isChecked()){
            showReviewFlow();
        }else if(btnDislike.isChecked()){
            startActivity(new Intent(this, CommentActivity_.class));
            finish();
        }

    }

     void onExit(){
        finish();
    }

    /**
     * Tapping the circle view and tapping the radio button lead to the same state; only the order
     * of the setter calls differs.
     */
    void onViewClick(){
        tvNext.setAlpha(1);
        btnDislike.setChecked(false);
        btnLike.setChecked(true);
        likeV.setBackgroundResource(R.drawable.rate_circle_gren);
        dislikeV.setBackgroundResource(R.drawable.rate_circle);
        AdobeMetrics.trackButton("app_review", "happy");
    }

    void onBtnClick(){
        btnLike.setChecked(true);
        btnDislike.setChecked(false);
        tvNext.setAlpha(1);
        likeV.setBackgroundResource(R.drawable.rate_circle_gren);
        dislikeV.setBackgroundResource(R.drawable.rate_circle);
        AdobeMetrics.trackButton("app_review", "happy");
    }

    void onbtnClickDislike(){
        btnDislike.setChecked(true);
        btnLike.setChecked(false);
        tvNext.setAlpha(1);
        likeV.setBackgroundResource(R.drawable.rate_circle);
        dislikeV.setBackgroundResource(R.drawable.rate_circle_gren);
        AdobeMetrics.trackButton("app_review", "unhappy");
    }

    void onViewClickDislike(){
        tvNext.setAlpha(1);
        btnLike.setChecked(false);
        btnDislike.setChecked(true);
        likeV.setBackgroundResource(R.drawable.rate_circle);
        dislikeV.setBackgroundResource(R.drawable.rate_circle_gren);
        AdobeMetrics.trackButton("app_review", "unhappy");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        requestReviewInfo();
    }


    /**
     * Requests a ReviewInfo and launches the flow as soon as it arrives, without using the cached
     * fields; a failed request ends silently.
     */
    void askRatings() {

        ReviewManager manager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {

                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(RateActivity.this, reviewInfo);
                // Completion is ignored, so the activity stays open after the flow.
                flow.addOnCompleteListener(task1 -> {

                });

            }
        });
    }
    private void requestReviewInfo() {


        reviewManager = ReviewManagerFactory.create(this);


        // The result arrives later through a callback; until it does, reviewInfo is null and a
        // like tap launches nothing.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {

            if (task.isSuccessful()) {
                reviewInfo = task.getResult();



            } else {
                // There is no retry, so after a failure reviewInfo stays null for the life of this
                // activity.
                Timber.tag("RateActivity").d("NO VA");
            }
        });
    }

        private void showReviewFlow() {

            // Guards against the request still being pending or having failed.
            if (reviewInfo!=null){
                reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task -> {

                });



            }
    }

}
