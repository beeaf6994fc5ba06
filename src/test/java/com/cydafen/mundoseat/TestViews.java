package com.cydafen.mundoseat;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the main looper until a screen shows what it loaded, and reads its lists.
 */
public final class TestViews {

    private TestViews() {
    }

    /** The platform creates the manifest's providers at start, Robolectric only on demand: Picasso's here. */
    public static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cydafen.mundoseat.com.squareup.picasso");
    }

    public static void until(BooleanSupplier shown) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!shown.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("the screen did not show its content", shown.getAsBoolean());
    }

    /** Waits for the list's items and lays them all out. */
    public static RecyclerView loaded(RecyclerView list) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The text of the view with this id in each row. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
