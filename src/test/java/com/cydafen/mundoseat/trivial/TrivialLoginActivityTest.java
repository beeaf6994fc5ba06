/*
 * Drives the trivia login screen under Robolectric: each test fills in a nick, may tap a gender
 * button, taps OK, and then checks the dialog shown, whether the activity finishes and what
 * SharedPrefs_ holds afterwards. Tests that log in from a fresh device call Trivia.newDevice()
 * before send().
 */
package com.cydafen.mundoseat.trivial;

import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.webservice.WSCaller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrivialLoginActivityTest {

    private WSCaller caller;
    private TrivialLoginActivity_ login;
    /**
     * Built on the application context, so it reads the same stored preferences the activity
     * writes during login.
     */
    private final SharedPrefs_ prefs = new SharedPrefs_(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        caller = Trivia.caller();
        // setup() takes the activity through create, start and resume; the nick field is then
        // waited for, because send() needs it to exist.
        login = Robolectric.buildActivity(TrivialLoginActivity_.class).setup().get();
        TestViews.until(() -> login.findViewById(R.id.txt_nick) != null);
    }

    /**
     * The gender is a view id, and 0 taps no gender button at all, which is how the test reaches
     * the activity's missing-gender check.
     */
    private void send(String nick, int gender) {
        ((EditText) login.findViewById(R.id.txt_nick)).setText(nick);
        if (gender != 0) {
            login.findViewById(gender).performClick();
        }
        login.findViewById(R.id.btn_ok).performClick();
    }

    private String dialogText() {
        // Waits for a SweetAlertDialog first, so the cast on the next line cannot meet an older
        // dialog of another type.
        TestViews.until(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    @Test
    public void theNickAndGenderLogInAndStoreTheTokenAndNick() {
        Trivia.newDevice();
        // The nanoTime suffix keeps the nick from clashing with nicks the server already holds
        // from earlier runs.
        String nick = "nick" + System.nanoTime();
        send(nick, R.id.btn_female);

        // The activity finishing is the signal that the login went through, so the stored values
        // are only checked after it.
        TestViews.until(login::isFinishing);
        assertEquals(nick, prefs.trivialNick().get());
        assertFalse(prefs.trivialToken().get().isEmpty());
        assertTrue(prefs.isTrivialUserFemale().get());
    }

    @Test
    public void noGenderShowsAnErrorAndAnEmptyNickSendsNothing() {
        Trivia.newDevice();
        send("nick" + System.nanoTime(), 0);
        assertEquals(login.getString(R.string.trivial_login_no_gender), dialogText());

        // Clears the latest dialog so that the later null check sees only what the empty-nick
        // attempt shows.
        ShadowDialog.reset();
        send("", R.id.btn_male);
        // An empty nick triggers no event to wait on, so the test lets half a second pass and then
        // checks that no dialog, finish or token appeared.
        long end = System.currentTimeMillis() + 500;
        TestViews.until(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
        assertTrue(prefs.trivialToken().get().isEmpty());
    }

    @Test
    public void aNickTakenOnAnotherDeviceShowsTheServerError() {
        // Logs in once to get a nick the server already holds.
        String taken = Trivia.logIn(caller);
        // The token from that first login is cleared, so an empty token at the end shows that the
        // second attempt stored none.
        prefs.trivialToken().put("");
        Trivia.newDevice();
        send(taken, R.id.btn_male);

        assertEquals("El nick ya está en uso", dialogText());
        assertFalse(login.isFinishing());
        assertTrue(prefs.trivialToken().get().isEmpty());
    }
}
