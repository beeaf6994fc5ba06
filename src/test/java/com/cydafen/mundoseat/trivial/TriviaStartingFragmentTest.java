/*
 * Checks the trivia home fragment, hosted in a bare FragmentActivity, against the local server. A
 * logged-in player must see a popup with their ranking and a rankings menu entry, and the play
 * button must start a game in some category. Without login, play must open the login screen. A
 * stored deep-link category must send a logged-in player straight to the category list. Each test
 * resets the WSCaller, only the tests that need a player log one in, and logIn has to come before
 * home.
 */
package com.cydafen.mundoseat.trivial;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.trivial.game.TriviaPlayActivity_;
import com.cydafen.mundoseat.trivial.ranking.TriviaRankingsActivity_;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TriviaStartingFragmentTest {

    private WSCaller caller;

    @Before
    public void setUp() {
        caller = Trivia.caller();
    }

    /** The trivia home as the trivia tab hosts it. */
    private FragmentActivity home() {
        // commitNow adds the fragment synchronously, so its view exists when home returns.
        // Anything it loads from the server may still arrive later.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TriviaStartingFragment_.builder().build()).commitNow();
        return controller.get();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aLoggedInPlayerSeesTheRankingPopUpAndMenuAndPlaysARandomCategory() {
        Trivia.logIn(caller);
        FragmentActivity home = home();

        // The ranking popup may appear only after setup returns, so this waits for it.
        TestViews.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popUp = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The ranking is read from the server again and must appear in the popup's text.
        String position = String.valueOf(caller.getStatus().getRanking());
        TextView ranking = popUp.getContentView().findViewById(R.id.ranking_text_view);
        assertTrue(ranking.getText().toString().contains(position));
        // Clicks the rankings item in the host's options menu, which must start the rankings
        // activity.
        shadowOf(home).clickMenuItem(R.id.menu_trivia_rankings);
        assertEquals(TriviaRankingsActivity_.class.getName(), nextStarted().getComponent().getClassName());

        home.findViewById(R.id.playButton).performClick();
        Intent play = nextStarted();
        assertEquals(TriviaPlayActivity_.class.getName(), play.getComponent().getClassName());
        assertNotNull(((TrivialCategory) play.getSerializableExtra("category")).getNombre());
    }

    @Test
    public void playWithoutLoginOpensTheLogin() {
        // No player is logged in within this test, so play must lead to the login screen.
        home().findViewById(R.id.playButton).performClick();
        assertEquals(TrivialLoginActivity_.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aDeepLinkedCategoryGoesStraightToTheCategories() {
        Trivia.logIn(caller);
        // Stored after login and before the fragment is added, so opening the home must lead at
        // once to the category list.
        new SharedPrefs_(RuntimeEnvironment.getApplication()).triviaCategoryId().put("5");
        home();
        assertEquals(TriviaCatActivity_.class.getName(), nextStarted().getComponent().getClassName());
    }
}
