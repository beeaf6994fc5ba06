/*
 * Opens the menus category activity, taps a category button and reads the article titles of the
 * list that appears. The first button checked must list the Martorell canteen and not Componentes;
 * the second button must do the reverse. Tapping a menu row must start the PDF web view activity,
 * passing the menu's full PDF address in the pdfUrl extra.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.cydafen.mundoseat.TestViews.loaded;
import static com.cydafen.mundoseat.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenusScreenTest {

    @Before
    public void startServer() {
        LocalServer.start();
        TestViews.startPicasso();
    }

    /**
     * Clicks a category button, runs the resulting main-thread work, and returns the list once
     * TestViews.loaded hands it back.
     */
    private static RecyclerView open(FragmentActivity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return loaded(activity.findViewById(R.id.recyclerView));
    }

    @Test
    public void eachCategoryButtonShowsItsMenusAndAMenuOpensItsPdf() {
        FragmentActivity activity = Robolectric.buildActivity(MenusCategoryActivity_.class).setup().get();

        RecyclerView martorellAndCts = open(activity, R.id.timechefButton);
        List<String> titles = texts(martorellAndCts, R.id.articleTitle);
        assertTrue(titles.contains("Comedor Martorell"));
        assertFalse(titles.contains("Comedor Componentes"));

        // The title's index is used as the child position of the row to tap.
        martorellAndCts.getChildAt(titles.indexOf("Comedor Martorell")).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalAreaPDFWebViewActivity_.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://portal.example/content/dam/mundoseat/menus/martorell.pdf", viewer.getStringExtra("pdfUrl"));

        // Goes back through the fragment back stack before the second category is opened.
        activity.getSupportFragmentManager().popBackStackImmediate();
        titles = texts(open(activity, R.id.sodexoButton), R.id.articleTitle);
        assertTrue(titles.contains("Comedor Componentes"));
        assertFalse(titles.contains("Comedor Martorell"));
    }
}
