/*
 * Plays whole trivia games under Robolectric with the time under the test's control. RxJava's
 * computation scheduler is swapped for a TestScheduler that only moves inside run(), the IO
 * scheduler runs work at once on the calling thread, and idle() drains the main looper. answer()
 * first lets the timer run, then clicks the right or a wrong row and waits out the pause that
 * follows. finalScore() reads the score data from the intent that opens the score screen. The
 * hooks are reset after each test.
 */
package com.cydafen.mundoseat.trivial.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.trivial.TriviaScoreActivity_;
import com.cydafen.mundoseat.trivial.Trivia;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game on the seven questions and three bonus questions of a category of the local server's
 * bank. The 20-second timer runs on a test clock: each answer is given after a chosen time.
 */
@RunWith(RobolectricTestRunner.class)
public class TriviaPlayActivityTest {

    /**
     * A TestScheduler's time never moves on its own; only advanceTimeBy moves it, so the game's
     * countdown stays still between calls.
     */
    private final TestScheduler clock = new TestScheduler();
    private TriviaPlayActivity_ game;

    @Before
    public void setUp() {
        WSCaller caller = Trivia.caller();
        Trivia.logIn(caller);
        // Timers in RxJava 1 run on the computation scheduler by default, so routing that
        // scheduler to the test clock puts the countdown under run().
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        // Work subscribed on IO, such as the server calls, runs at once on the calling thread, so
        // its results are there when the next line runs.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Intent intent = TriviaPlayActivity_.intent(RuntimeEnvironment.getApplication())
                .category(Trivia.category(caller, "3")).get();
        game = Robolectric.buildActivity(TriviaPlayActivity_.class, intent).setup().get();
        // Drains the main looper so the first question is on screen before any test looks at it.
        idle(0);
    }

    @After
    public void tearDown() {
        // Without this reset the test clock and the immediate IO scheduler would leak into the
        // tests that run later.
        RxJavaHooks.reset();
    }

    private void idle(long seconds) {
        // The extra 50 ms lets tasks posted for exactly the end of the span run too; for example,
        // idle(2) drains 2050 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 50));
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Lets the timer run, its ticks reaching the screen as they come. */
    private void run(long millis) {
        // Steps of 100 ms round the time up to the next tenth, so 4550 ms runs as 46 steps, or
        // 4600 ms. Each step drains the looper so that every tick reaches the screen.
        for (long t = 0; t < millis; t += 100) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            idle(0);
        }
    }

    /** Picks the right or a wrong answer after the given time, and waits out the pauses. */
    private void answer(boolean right, long afterMillis) {
        run(afterMillis);
        RecyclerView list = game.findViewById(R.id.recyclerView);
        // The answers are read from the adapter of the first fragment, so the row to click can be
        // found by its correct flag.
        List<TrivialAnswer> answers = ((TriviaPlayFragment) game.getSupportFragmentManager().getFragments().get(0)).adapter.getItems();
        int pick = 0;
        // Assumes that some row matches; if none does, get() throws an IndexOutOfBoundsException.
        while (answers.get(pick).isCorrecta() != right) {
            pick++;
        }
        // Only works for rows already laid out, since findViewHolderForAdapterPosition returns
        // null for a row that is not bound.
        list.findViewHolderForAdapterPosition(pick).itemView.performClick();
        idle(2);
    }

    private TriviaGameHelper.FinalScoreData finalScore() {
        // getNextStartedActivity takes the intent off the queue, so each test can read the score
        // only once.
        Intent score = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TriviaScoreActivity_.class.getName(), score.getComponent().getClassName());
        assertTrue(game.isFinishing());
        return score.getParcelableExtra("scoreData");
    }

    @Test
    public void rightAnswersScoreByTimeAndThreeBonusHitsEarnTheBonus() {
        assertEquals("1/7", text(R.id.tv_numquestion));
        assertEquals(4, ((RecyclerView) game.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The first answer, at 4.5 s, scores 8.
        answer(true, 4500);
        assertEquals("8", text(R.id.tv_points_cumulative));
        // After the pause that answer() waits out, another 2 s brings up the next question.
        idle(2);
        assertEquals("2/7", text(R.id.tv_numquestion));
        // The answers at 10.5 s and 0.5 s add 15 together, which takes the total from 8 to 23.
        answer(true, 10500);
        idle(2);
        answer(true, 500);
        assertEquals("23", text(R.id.tv_points_cumulative));
        idle(2);
        for (int question = 4; question <= 7; question++) {
            answer(true, 500);
            idle(2);
        }
        assertEquals("7/7", text(R.id.tv_numquestion));

        assertEquals(game.getString(R.string.trivial_game_start_bonus_title), text(R.id.tv_bonus_title));
        // Four seconds after the bonus title appears, the first bonus question shows as 8 of 10.
        idle(4);
        assertEquals("8/10", text(R.id.tv_numquestion));
        // The bonus answers come straight after one another, with only the pause inside answer()
        // between them.
        answer(true, 1000);
        answer(true, 1000);
        answer(true, 1000);
        assertEquals(game.getString(R.string.trivial_game_start_bonus_ok_title), text(R.id.tv_bonus_title));
        idle(4);

        TriviaGameHelper.FinalScoreData score = finalScore();
        // The expected 63 is the 23 from earlier plus whatever the four quick answers to questions
        // 4 to 7 scored.
        assertEquals(63, score.getPoints());
        assertEquals(7, score.getCorrectAnswers());
        assertEquals(0, score.getWrongAnswers());
        // 14 equals the whole seconds of the first two answers, 4 + 10, with the five answers at
        // 0.5 s adding nothing.
        assertEquals(14, score.getTimeSpend());
        assertTrue(score.getBonusEarned());
    }

    @Test
    public void aMissedBonusQuestionLosesTheBonus() {
        for (int question = 1; question <= 7; question++) {
            answer(true, 500);
            idle(2);
        }
        // Waits through the start of the bonus round, as in the first test.
        idle(4);
        answer(true, 500);
        // A single wrong answer among the three bonus questions is enough to lose the bonus.
        answer(false, 500);
        answer(true, 500);
        assertEquals(game.getString(R.string.trivial_game_start_bonus_ko_title), text(R.id.tv_bonus_title));
        idle(4);
        assertFalse(finalScore().getBonusEarned());
    }

    @Test
    public void aTimeoutCountsAsAWrongAnswerAndThereIsNoBonusRound() {
        // Runs past the 20-second limit without an answer, so the first question counts as missed.
        run(21000);
        assertEquals(View.VISIBLE, game.findViewById(R.id.iv_finishtime).getVisibility());
        // After the timeout pause, question 2 is answered right at 4.5 s, which scores 8 as in the
        // first test.
        idle(4);
        answer(true, 4500);
        idle(2);
        // The timeout plus five wrong answers to questions 3 to 7 give 6 wrong answers against 1
        // right one. The score is read with no bonus wait.
        for (int question = 3; question <= 7; question++) {
            answer(false, 500);
            idle(2);
        }

        TriviaGameHelper.FinalScoreData score = finalScore();
        assertEquals(8, score.getPoints());
        assertEquals(1, score.getCorrectAnswers());
        assertEquals(6, score.getWrongAnswers());
        assertFalse(score.getBonusEarned());
    }

    @Test
    public void leavingAsksFirst() {
        // Going back shows an AlertDialog and leaves the activity running until the positive
        // button is tapped.
        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(game.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
        // Leaving this way opens no score screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
