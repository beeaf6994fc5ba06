/*
 * Checks the trivia category list and its intro screen against the local server, with a fresh
 * player logged in before each test through the Trivia helpers. The list must show as many rows as
 * the server has categories. A tap, a stored deep-link category or the random button must start
 * the intro activity with a serialized category, and an OK result from the intro must finish the
 * list. The intro must show the category name, then start the game with the same category, set an
 * OK result and finish, which is the result the list reacts to.
 */
package com.cydafen.mundoseat.trivial;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.trivial.game.TriviaPlayActivity_;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TriviaCatActivityTest {

    private WSCaller caller;
    /**
     * Built on the test application, the same context the activities and the caller use, so a
     * value put here is what the screen reads.
     */
    private final SharedPrefs_ prefs = new SharedPrefs_(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        // Trivia.caller resets the cached WSCaller so its calls read this test's preferences.
        // logIn then registers a new player on a new device, so every test starts logged in.
        caller = Trivia.caller();
        Trivia.logIn(caller);
    }

    /**
     * Waits until the list's RecyclerView exists and has an adapter, since the adapter may be
     * attached only after setup returns.
     */
    private TriviaCatActivity_ categories() {
        TriviaCatActivity_ activity = Robolectric.buildActivity(TriviaCatActivity_.class).setup().get();
        TestViews.until(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null;
        });
        return activity;
    }

    /**
     * Read through the application shadow, which records activity starts from any screen in the
     * test, including the intro.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts that the intent targets the intro activity and returns its category extra, so each
     * caller checks the target and gets the category in one step.
     */
    private static TrivialCategory categoryOf(Intent intent) {
        assertEquals(TriviaCatStartingActivity_.class.getName(), intent.getComponent().getClassName());
        return (TrivialCategory) intent.getSerializableExtra("category");
    }

    @Test
    public void aTappedCategoryOpensItsIntroAndAStartedGameClosesTheList() {
        TriviaCatActivity_ activity = categories();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(caller.getQandaByCategory().getCategorias().size(), list.getAdapter().getItemCount());

        // Position 1 is the second row, which in the server's category data holds the category
        // with id 4.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intro = nextStarted();
        assertEquals("4", categoryOf(intro).getId());

        // An OK result for the intro intent stands for a game started from it, and the list must
        // then finish.
        shadowOf(activity).receiveResult(intro, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeepLinkedCategoryOpensOnceAndRandomOpensSomeCategory() {
        // Stored before the list opens. The list must jump straight to that category's intro and
        // then clear the preference so the category does not open again.
        prefs.triviaCategoryId().put("11");
        TriviaCatActivity_ activity = categories();
        assertEquals("11", categoryOf(nextStarted()).getId());
        assertEquals("", prefs.triviaCategoryId().get());

        // The random pick is not fixed, so only the presence of a name is checked.
        activity.findViewById(R.id.btn_action).performClick();
        assertNotNull(categoryOf(nextStarted()).getNombre());
    }

    @Test
    public void theIntroShowsTheCategoryAndStartsTheGame() {
        TrivialCategory category = Trivia.category(caller, "7");
        Intent intent = TriviaCatStartingActivity_.intent(RuntimeEnvironment.getApplication()).category(category).get();
        TriviaCatStartingActivity_ intro = Robolectric.buildActivity(TriviaCatStartingActivity_.class, intent).setup().get();
        // The play button is waited for because it may exist only after setup returns.
        TestViews.until(() -> intro.findViewById(R.id.btn_play) != null);
        assertEquals(category.getNombre(), ((TextView) intro.findViewById(R.id.tvCatName)).getText().toString());

        intro.findViewById(R.id.btn_play).performClick();
        Intent play = nextStarted();
        assertEquals(TriviaPlayActivity_.class.getName(), play.getComponent().getClassName());
        assertEquals("7", ((TrivialCategory) play.getSerializableExtra("category")).getId());
        // This OK result is what makes the list finish in the first test.
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        assertTrue(intro.isFinishing());
    }
}
