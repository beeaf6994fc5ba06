/*
 * Checks the trivia score screen for a finished game in one category, against the local server and
 * with a newly logged-in player. The score data passed in the intent is shown on screen and sent
 * to the server. The hasPlayed preference turning true marks a completed send. A failed send with
 * a rejected token must show the no-internet toast and leave hasPlayed false.
 */
package com.cydafen.mundoseat.trivial;

import android.content.Intent;
import android.widget.TextView;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.trivial.game.TriviaGameHelper;
import com.cydafen.mundoseat.trivial.ranking.TriviaRankingsActivity_;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;
import com.cydafen.mundoseat.webservice.model.trivial.response.GetStatusResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TriviaScoreActivityTest {

    private WSCaller caller;
    private TrivialCategory sports;
    private final SharedPrefs_ prefs = new SharedPrefs_(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        caller = Trivia.caller();
        Trivia.logIn(caller);
        // Every game in these tests is played in the category with id 5.
        sports = Trivia.category(caller, "5");
    }

    /**
     * FinalScoreData gets 10, 2, 1, 12 and the bonus flag. The assertions read these as points,
     * correct answers, wrong answers and seconds, shown for example as 12".
     */
    private TriviaScoreActivity_ start(boolean bonus) {
        Intent intent = TriviaScoreActivity_.intent(RuntimeEnvironment.getApplication())
                .category(sports)
                .scoreData(new TriviaGameHelper.FinalScoreData(10, 2, 1, 12, bonus)).get();
        return Robolectric.buildActivity(TriviaScoreActivity_.class, intent).setup().get();
    }

    /**
     * Waits on hasPlayed, which the failure test shows stays false when the send fails. The server
     * status reads that follow therefore come after the game was counted.
     */
    private TriviaScoreActivity_ score(boolean bonus) {
        TriviaScoreActivity_ activity = start(bonus);
        TestViews.until(() -> prefs.hasPlayed().get());
        return activity;
    }

    private String text(TriviaScoreActivity_ activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theTotalsShowAndTheGameWithItsBonusReachesTheServer() {
        TriviaScoreActivity_ activity = score(true);
        // With the bonus the shown points are 40, four times the 10 passed in, and the server's
        // total below matches that figure.
        assertEquals("40", text(activity, R.id.tvPoints));
        assertEquals("2", text(activity, R.id.tvCorrect));
        assertEquals("1", text(activity, R.id.tvWrong));
        assertEquals("12\"", text(activity, R.id.tvTime));

        GetStatusResponse status = caller.getStatus();
        assertEquals(40, status.getPuntos_totales());
        // With the bonus the server counts five correct answers, against 2 without it in the next
        // test.
        assertEquals(5, status.getPreguntas_acertadas());
        assertEquals(1, status.getPartidas_jugadas());

        activity.findViewById(R.id.rankings).performClick();
        assertEquals(TriviaRankingsActivity_.class.getName(), nextStarted());
        // Play again must open the category list and finish this screen.
        activity.findViewById(R.id.tvPlay).performClick();
        assertEquals(TriviaCatActivity_.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGameWithoutBonusIsSentAsPlayed() {
        TriviaScoreActivity_ activity = score(false);
        assertEquals("10", text(activity, R.id.tvPoints));
        assertEquals(10, caller.getStatus().getPuntos_totales());
        assertEquals(2, caller.getStatus().getPreguntas_acertadas());
    }

    @Test
    public void aFailedSendIsToldAndTheGameIsNotCountedAsPlayed() {
        // A token the server does not accept makes the send fail.
        prefs.trivialToken().put("expired");
        start(false);
        // Waits for any toast to appear, then checks that it is the no-internet message.
        TestViews.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_no_internet_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.hasPlayed().get());
    }
}
