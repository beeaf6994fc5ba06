/*
 * Checks, under Robolectric, that the BajaIT activity starts with a workplace spinner of three
 * entries with Martorell selected, and that tapping the camera button launches an image-capture
 * intent.
 */
package com.cydafen.mundoseat.personalarea.bajait;

import android.app.Activity;
import android.provider.MediaStore;
import android.widget.Spinner;

import com.cydafen.mundoseat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BajaITTest {

    @Test
    public void theWorkplaceIsChosenAndTheCameraOpens() {
        Activity activity = Robolectric.buildActivity(BajaITActivity_.class).setup().get();

        Spinner workplace = activity.findViewById(R.id.spinnerWorkPlace);
        assertEquals(3, workplace.getAdapter().getCount());
        assertEquals("Martorell", workplace.getSelectedItem().toString());

        // Robolectric records started activities instead of launching them, so the intent sent by
        // the click is read back from the activity's shadow.
        activity.findViewById(R.id.btnCamera).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
