/*
 * Lets each RecyclerView child set its own spacing: a child that implements OffsetProvider
 * supplies an OffsetRect, which is copied into the decoration's outRect.
 */
package com.cydafen.mundoseat.recyclerview.offsets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each child the offsets that it asks for through OffsetProvider.
 */
public class OffsetItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A child that is not an OffsetProvider, or that returns null, leaves outRect as
        // RecyclerView passed it.
        if (view instanceof OffsetProvider) {
            OffsetRect rect = ((OffsetProvider) view).getOffsetRect();
            if (rect != null) {
                rect.unwrapTo(outRect);
            }
        }
    }

    public interface OffsetProvider {
        @Nullable
        OffsetRect getOffsetRect();
    }
}
