/*
 * Drives the library screen end to end. Once its call-to-action buttons appear, the document
 * button must swap in the PDF fragment and render a page into its image view. After popping back,
 * the text button must show the detail fragment with the article body. PdfRenderer and its pages
 * go to the ShadowPdfRenderer shadows named in @Config.
 */
package com.cydafen.mundoseat.personalarea.library;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewFragment;
import com.cydafen.mundoseat.common.ShadowPdfRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class LibraryScreenTest {

    @Before
    public void startServer() {
        LocalServer.start();
        TestViews.startPicasso();
    }

    // Finds a button by its visible text among the inflated call rows, where each row holds a
    // tv_library_btn. When no row matches, for example after a title is renamed, it fails the test
    // with an AssertionError naming the title.
    private static View button(ViewGroup ctas, String title) {
        for (int i = 0; i < ctas.getChildCount(); i++) {
            TextView button = ctas.getChildAt(i).findViewById(R.id.tv_library_btn);
            if (title.contentEquals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + title);
    }

    @Test
    public void aDocumentOpensInPlaceAndATextInItsDetail() {
        FragmentActivity activity = Robolectric.buildActivity(LibraryActivity_.class).setup().get();
        ViewGroup ctas = activity.findViewById(R.id.cta_container);
        // The buttons only exist once the container has children, so a search any earlier would
        // throw from button().
        TestViews.until(() -> ctas.getChildCount() > 0);

        button(ctas, "Convenio colectivo").performClick();
        // Idling the main looper runs the pending fragment transaction before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PersonalAreaPDFWebViewFragment);
        TestViews.until(() -> ((ImageView) activity.findViewById(R.id.imageViewPdf)).getDrawable() != null);

        // Going back through the back stack comes before the second button is clicked.
        activity.getSupportFragmentManager().popBackStackImmediate();
        button(ctas, "Préstamo de libros").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LibraryDetailFragment);
        assertTrue(((TextView) activity.findViewById(R.id.articleContent)).getText().toString().contains("hasta tres libros"));
    }
}
