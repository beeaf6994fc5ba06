package com.cydafen.mundoseat.extras;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size conversions for drawing.
 */
public class BitmapUtils {

    /**
     * The number of pixels that dp density-independent pixels take on this screen.
     */
    public static int getPixels(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
