/*
 * Drives the interest phones list, where some rows are section headers and others are entries that
 * carry a tv_phone. Tapping a header's root view expands or collapses its section. Helpers lay the
 * list out tall, collect each row's name view, and find a phone view by its text. The tests check
 * that opening Martorell reveals the firefighters entry below it and that its number dials. They
 * also check that closing the section restores the list, that a web row opens an http page, and
 * that a mail row goes through a chooser wrapping a mailto intent.
 */
package com.cydafen.mundoseat.personalarea.phones;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterestPhonesTest {

    /**
     * Lays the list out exactly 1080 by 20000 so that all rows get child views. Each row's name
     * comes from txtName when present, otherwise from tv_name, so the helper handles both header
     * rows and entry rows.
     */
    private static List<TextView> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.txtName);
            rows.add(name != null ? name : row.findViewById(R.id.tv_name));
        }
        return rows;
    }

    private static List<String> texts(List<TextView> rows) {
        List<String> texts = new ArrayList<>();
        for (TextView row : rows) {
            texts.add(row.getText().toString());
        }
        return texts;
    }

    @Test
    public void aSectionOpensAndClosesAndANumberIsDialled() {
        Activity activity = Robolectric.buildActivity(InterestPhonesActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        List<String> closed = texts(rows(list));
        assertTrue(closed.contains(activity.getString(R.string.interest_phones_martorell)));
        assertFalse(closed.contains(activity.getString(R.string.interest_phones_firefigthers)));

        // The list is not scrolled, so a row's index in the texts is also its child position.
        int martorell = closed.indexOf(activity.getString(R.string.interest_phones_martorell));
        list.getChildAt(martorell).findViewById(R.id.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> open = rows(list);
        int firefighters = texts(open).indexOf(activity.getString(R.string.interest_phones_firefigthers));
        // Entries of an opened section follow its header, so the firefighters row must come after
        // Martorell.
        assertTrue(firefighters > martorell);

        list.getChildAt(firefighters).findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps the spaces of the number as it is shown.
        assertEquals("tel:555 010 001", dial.getData().toString());

        // Tapping the same header again collapses it, so the rows must equal the closed list
        // exactly.
        list.getChildAt(martorell).findViewById(R.id.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(closed, texts(rows(list)));
    }

    @Test
    public void aWebRowOpensItsPageAndAMailRowItsBareAddress() {
        Activity activity = Robolectric.buildActivity(InterestPhonesActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int channels = texts(rows(list)).indexOf(activity.getString(R.string.interest_phones_canales_denuncia));
        list.getChildAt(channels).findViewById(R.id.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // loaded settles the list after the section expands, before phone() looks for rows.
        TestViews.loaded(list);

        phone(list, "www.bkms-system.com/vw").performClick();
        assertEquals("http://www.bkms-system.com/vw", shadowOf(activity).getNextStartedActivity().getData().toString());

        phone(list, "SEAT : transparencia@company.example").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The mail intent sits inside the chooser as EXTRA_INTENT; its mailto carries only the
        // address that follows the label and colon.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:transparencia@company.example", mail.getData().toString());
    }

    /**
     * Skips rows without a tv_phone, such as headers. Throws an AssertionError with the text when
     * no row matches.
     */
    private static TextView phone(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView phone = list.getChildAt(i).findViewById(R.id.tv_phone);
            if (phone != null && text.contentEquals(phone.getText())) {
                return phone;
            }
        }
        throw new AssertionError(text);
    }
}
