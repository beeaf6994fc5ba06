/*
 * Opens the paysheet screen and waits for its list. It checks that two sheets are shown, including
 * January 2025. Tapping that row must start the PDF web view activity with the sheet's full
 * address in the pdfUrl extra.
 */
package com.cydafen.mundoseat.personalarea.paysheet;

import android.app.Activity;
import android.content.Intent;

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

import static com.cydafen.mundoseat.TestViews.loaded;
import static com.cydafen.mundoseat.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaysheetScreenTest {

    @Before
    public void startServer() {
        LocalServer.start();
        TestViews.startPicasso();
    }

    @Test
    public void thePaysheetsListAndATapOpensItsPdf() {
        Activity activity = Robolectric.buildActivity(PaysheetActivity_.class).setup().get();
        RecyclerView list = loaded(activity.findViewById(R.id.recyclerView));

        // The row is found by title instead of a fixed position; indexOf gives -1 when the title
        // is absent, which the next assertion catches.
        int january = texts(list, R.id.articleTitle).indexOf("Nómina enero 2025");
        assertTrue(january >= 0);
        assertEquals(2, list.getAdapter().getItemCount());

        // The title's index is used as the child position in the laid-out list.
        list.getChildAt(january).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalAreaPDFWebViewActivity_.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://portal.example/content/dam/mundoseat/nominas/nomina-2025-01.pdf", viewer.getStringExtra("pdfUrl"));
    }
}
