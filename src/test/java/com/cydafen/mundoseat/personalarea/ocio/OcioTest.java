/*
 * Exercises the leisure club list and the single-club screen. Only Picasso is set up before each
 * test. startedClub checks taps by reading the next started activity from the application's shadow
 * and returning the Ocio parcel it carries. The tests cover the list header and club order, and a
 * deep-linked club that opens from the stored section, which is then cleared. They also cover a
 * club's description with one event and no images, and a gallery opened with a club's two image
 * URLs.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.detail.gallery.GalleryActivity_;
import com.cydafen.mundoseat.articles.detail.gallery.GalleryImagesModel;
import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.data.model.Ocio;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.personalarea.ocio.category.OcioCategoryActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OcioTest {

    @Before
    public void startPicasso() {
        TestViews.startPicasso();
    }

    /**
     * Returns the screen's recyclerView after TestViews.loaded; every test reads children only
     * through this.
     */
    private static RecyclerView loaded(Activity activity) {
        return TestViews.loaded(activity.findViewById(R.id.recyclerView));
    }

    /**
     * Asserts that the started activity is the club screen, and returns the club parcelled under
     * the ocio extra.
     */
    private static Ocio startedClub() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OcioCategoryActivity_.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("ocio");
    }

    @Test
    public void theClubsComeFromTheAssetAndATapOpensTheClub() {
        Activity activity = Robolectric.buildActivity(OcioActivity_.class).setup().get();
        RecyclerView grid = loaded(activity);

        // The cover is the header, the four clubs are the grid, in their order.
        assertEquals("Mi club", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(4, grid.getAdapter().getItemCount());
        TextView second = grid.getChildAt(1).findViewById(R.id.menuTitle);
        assertEquals("Club de Artes Marciales", second.getText().toString());

        // Child 1 is the second club, whose title was just checked.
        grid.getChildAt(1).performClick();
        Ocio club = startedClub();
        assertEquals("artes-marciales", club.getId());

        // The club screen shows the club with its events, earliest first.
        Activity screen = Robolectric.buildActivity(OcioCategoryActivity_.class, new Intent().putExtra("ocio", club)).setup().get();
        // Idling lets the screen's main-thread work finish before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Clases de kárate y judo para empleados.", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString().trim());
        RecyclerView events = screen.findViewById(R.id.rvEvents);
        assertEquals(1, events.getAdapter().getItemCount());
        // This club has no images, so its image list is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rvImages).getVisibility());
    }

    @Test
    public void aDeepLinkedClubOpensOnceByItsId() {
        SharedPrefs_ prefs = new SharedPrefs_(RuntimeEnvironment.getApplication());
        // The section is stored before the list opens. Loading the list must then start the
        // moteros club screen and empty the section.
        prefs.deepLinkSection().put("moteros");
        Activity activity = Robolectric.buildActivity(OcioActivity_.class).setup().get();
        loaded(activity);

        assertEquals("moteros", startedClub().getId());
        assertTrue(prefs.deepLinkSection().get().isEmpty());
    }

    @Test
    public void aClubsGalleryOpensWithItsImages() {
        Activity activity = Robolectric.buildActivity(OcioActivity_.class).setup().get();
        // The first club is tapped, and its parcel is reused to open the club screen.
        loaded(activity).getChildAt(0).performClick();
        Ocio runners = startedClub();

        Activity screen = Robolectric.buildActivity(OcioCategoryActivity_.class, new Intent().putExtra("ocio", runners)).setup().get();
        RecyclerView images = TestViews.loaded(screen.findViewById(R.id.rvImages));
        assertEquals(2, images.getAdapter().getItemCount());
        // Tapping the second image must still pass the club's whole list of images, in order.
        images.getChildAt(1).findViewById(R.id.iv_image).performClick();

        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryActivity_.class.getName(), gallery.getComponent().getClassName());
        assertEquals(Arrays.asList("https://publisher.example/content/dam/mundoseat/ocio/runners-1.png", "https://publisher.example/content/dam/mundoseat/ocio/runners-2.png"),
                ((GalleryImagesModel) gallery.getSerializableExtra("images")).getImages());
    }
}
