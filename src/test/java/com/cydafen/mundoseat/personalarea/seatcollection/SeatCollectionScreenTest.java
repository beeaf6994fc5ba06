/*
 * Opens the collection screen and, once its title view has any text, checks the title and the
 * trimmed article body.
 */
package com.cydafen.mundoseat.personalarea.seatcollection;

import android.app.Activity;
import android.widget.TextView;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.TestViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SeatCollectionScreenTest {

    @Before
    public void startServer() {
        LocalServer.start();
        TestViews.startPicasso();
    }

    @Test
    public void theCollectionPageShowsTitleAndText() {
        Activity activity = Robolectric.buildActivity(SeatCollectionActivity_.class).setup().get();
        TextView title = activity.findViewById(R.id.articleTitleText);
        // The check waits for title text because the content is filled in after the activity is
        // set up.
        TestViews.until(() -> title.getText().length() > 0);

        assertEquals("SEAT Collection", title.getText().toString());
        // trim() drops surrounding whitespace so only the body text is compared.
        assertEquals("Ropa y accesorios de la marca con descuento para empleados en la tienda de la fábrica.", ((TextView) activity.findViewById(R.id.articleContent)).getText().toString().trim());
    }
}
