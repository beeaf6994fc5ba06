/*
 * Sends a written review comment through the comment screen and confirms that it reached the local
 * server. A unique ANDROID_ID keeps this run's comments apart from any others the server holds.
 * After the send button the activity must finish and a review launch counter must read 4. The test
 * then polls the server's comments for that device until the text appears or ten seconds pass.
 */
package com.cydafen.mundoseat.reate;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.TinyDB;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.webservice.model.comment.Comment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void theTypedTextIsSentAsAnAppReviewComment() {
        String device = "rate-" + System.nanoTime();
        // The device id lives in secure settings, so it is set before the activity is built and
        // reads it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        Activity activity = Robolectric.buildActivity(CommentActivity_.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextTextMultiLine)).setText("Más noticias de la planta, por favor");
        activity.findViewById(R.id.tv_valorar).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(4, new TinyDB(activity).getInt("countVecesLanzadasReview"));
        // The comment may reach the server after the click returns. Each pass idles the main
        // looper for 50 ms and reads the comments again. The loop ends on a match or at the
        // deadline, and the assertion after it decides the outcome.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        List<Comment> sent;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            sent = WSCaller_.getInstance_(activity).getNewsData(device, "app_review").getComments();
        } while (sent.stream().noneMatch(c -> c.getComment().equals("Más noticias de la planta, por favor")) && System.nanoTime() < end);
        assertTrue(sent.stream().anyMatch(c -> c.getComment().equals("Más noticias de la planta, por favor")));
    }
}
