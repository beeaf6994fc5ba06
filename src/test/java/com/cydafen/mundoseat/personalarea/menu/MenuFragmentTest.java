/*
 * Hosts the menu fragment in a bare FragmentActivity, optionally with a deep-link Uri passed
 * through its generated builder. It lays out the fragment's grid and reads the titles that are
 * shown. One test checks what the grid contains, and that taps start the transport and
 * work-calendar activities or a web intent. The other checks which activity each deep link starts,
 * and whether the stored deep-link section is kept or cleared. Each host call builds a new
 * activity, while the SharedPrefs entry persists across calls within a test.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.personalarea.ocio.OcioActivity_;
import com.cydafen.mundoseat.personalarea.transport.TransportActivity_;
import com.cydafen.mundoseat.personalarea.warnings.WarningsActivity_;
import com.cydafen.mundoseat.personalarea.workcalendar.WorkCalendarActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The employee tab's hub, hosted as MainActivity hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    /**
     * Adds the fragment with commitNow so its views exist at once. Then it forces a measure and a
     * 1080 by 4000 layout so the RecyclerView creates child views; before a layout pass
     * getChildCount() is zero. Idling the main looper last runs queued main-thread work, so the
     * caller sees any activity the fragment started.
     */
    private FragmentActivity host(Uri deepLink) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuFragment_.FragmentBuilder_ builder = MenuFragment_.builder();
        if (deepLink != null) {
            builder.deepLink(deepLink);
        }
        Fragment fragment = builder.build();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = activity.findViewById(R.id.subMenuRecyclerView);
        // measure(0, 0) passes UNSPECIFIED with size 0 in both directions; the fixed bounds given
        // to layout set the real size.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the menuTitle of each child in child order. Only laid-out children are seen, so the
     * grid must be tall enough to hold all tiles.
     */
    private List<String> titles(FragmentActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.subMenuRecyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.menuTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theGridShowsTheSectionsAndATapOpensOne() {
        FragmentActivity activity = host(null);

        List<String> titles = titles(activity);
        // The Spanish paysheet and warnings titles are taken out of the grid.
        assertEquals(11, titles.size());
        assertFalse(titles.contains("Nóminas"));
        assertFalse(titles.contains("Avisos"));

        RecyclerView grid = activity.findViewById(R.id.subMenuRecyclerView);
        // A title's index in the list is used as the tile's child position.
        grid.getChildAt(titles.indexOf(activity.getString(R.string.personalarea_transport))).performClick();
        assertEquals(TransportActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        grid.getChildAt(titles.indexOf(activity.getString(R.string.personalarea_laboral_calendar))).performClick();
        assertEquals(WorkCalendarActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // This tile starts no app activity; the intent it sends carries the shop address as its
        // data.
        grid.getChildAt(titles.indexOf(activity.getString(R.string.personalarea_seat_collection))).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://shop.example/", web.getDataString());
    }

    @Test
    public void aDeepLinkOpensItsSectionAndKeepsOrClearsTheSection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // deepLinkSection is seeded before each host call, so the assertions show whether the
        // fragment kept or cleared it for each id.
        SharedPrefs_ prefs = new SharedPrefs_(activity);

        prefs.deepLinkSection().put("2027-01");
        activity = host(Uri.parse("mundoseat://empleado?id=avisos&section=2027-01"));
        assertEquals(WarningsActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2027-01", prefs.deepLinkSection().get());

        // Before this call the stored section is still 2027-01. This link has no section
        // parameter, and after it the stored value must be empty.
        activity = host(Uri.parse("mundoseat://empleado?id=calendario-laboral"));
        assertEquals(WorkCalendarActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.deepLinkSection().get().isEmpty());

        prefs.deepLinkSection().put("runners");
        activity = host(Uri.parse("mundoseat://empleado?id=ocio&section=runners"));
        assertEquals(OcioActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("runners", prefs.deepLinkSection().get());

        // Matching is exact: an unknown or differently written id opens nothing.
        activity = host(Uri.parse("mundoseat://empleado?id=Avisos"));
        // getNextStartedActivity returns null here because nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
