/*
 * Opens the permissions screen, which must download a PDF and show a page of it in an ImageView;
 * PdfRenderer calls go to the ShadowPdfRenderer shadows. The test waits for either a drawn page or
 * a toast. It then checks the saved file byte for byte against the file under stubs/data, that no
 * toast appeared, and that a single page hides the paging buttons.
 */
package com.cydafen.mundoseat.personalarea.permissions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.ShadowPdfRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PermissionsTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void thePermissionsPdfIsDownloadedAndShownInPlace() throws Exception {
        Activity activity = Robolectric.buildActivity(PermissionsActivity_.class).setup().get();
        ImageView page = activity.findViewById(R.id.imageViewPdf);
        // The wait also ends on a toast, so a failed load does not leave the test waiting; the
        // toast assertion below then reports the failure.
        TestViews.until(() -> page.getDrawable() != null || ShadowToast.getLatestToast() != null);
        // The download is expected at pdf/original.pdf under the app's external files directory.
        File file = new File(new File(activity.getExternalFilesDir(null), "pdf"), "original.pdf");
        // A byte-for-byte match shows the saved file is complete and unchanged.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/portal.example/downloads/PERMISOS_XXConvenio.pdf")), Files.readAllBytes(file.toPath()));
        assertNull(ShadowToast.getLatestToast());
        assertNotNull(page.getDrawable());
        // One page: no paging buttons.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_buttons).getVisibility());
    }
}
