/*
 * Hosts the contact fragment in a plain FragmentActivity, types a text, clicks the email button
 * and inspects the chooser that starts. The wrapped intent must be a SENDTO mailto with a fixed
 * subject and the typed text as its body, and an empty text counts too.
 */
package com.cydafen.mundoseat.factory.suggestion;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.cydafen.mundoseat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contact tab, hosted as MainActivity hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionDetailTest {

    private static Intent send(String typed) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // lines.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SuggestionDetailFragment_.builder().build()).commitNow();
        ((EditText) activity.findViewById(R.id.etDesc)).setText(typed);
        activity.findViewById(R.id.emailBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent in EXTRA_INTENT; unwrapping it lets the test check the
        // address, subject and body.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void theEmailButtonSendsTheTypedTextAndAnEmptyTextAsEmpty() {
        Intent mail = send("La fuente de la planta 2 no funciona");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:internal.comms@mail.example", mail.getDataString());
        assertEquals("App ONETRIBE", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("La fuente de la planta 2 no funciona", mail.getStringExtra(Intent.EXTRA_TEXT));

        // An empty field must give an empty string as the body, not null.
        assertEquals("", send("").getStringExtra(Intent.EXTRA_TEXT));
    }
}
