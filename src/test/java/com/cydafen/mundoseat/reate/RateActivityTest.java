/*
 * Covers the rating screen's three paths: a like, a dislike or no choice, each followed by the
 * next button. A like must request the Play in-app review and leave the screen open. A dislike
 * must open the comment screen and finish. With nothing chosen, next must start nothing and keep
 * the screen.
 */
package com.cydafen.mundoseat.reate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cydafen.mundoseat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    /**
     * Builds the activity and drains the main looper, so work queued during setup has run before
     * any click.
     */
    private Activity start() {
        Activity activity = Robolectric.buildActivity(RateActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void likeGoesToThePlayInAppReviewAndStaysOnTheScreen() {
        Activity activity = start();
        activity.findViewById(R.id.likeV).performClick();
        activity.findViewById(R.id.tv_next).performClick();

        // The review request shows up as a service intent that carries the Play Store's review
        // action and package, not as a started activity.
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", review.getAction());
        assertEquals("com.android.vending", review.getPackage());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dislikeOpensTheCommentScreen() {
        Activity activity = start();
        activity.findViewById(R.id.btnDislike).performClick();
        activity.findViewById(R.id.tv_next).performClick();

        assertEquals(CommentActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextDoesNothingBeforeAChoice() {
        Activity activity = start();
        activity.findViewById(R.id.tv_next).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
