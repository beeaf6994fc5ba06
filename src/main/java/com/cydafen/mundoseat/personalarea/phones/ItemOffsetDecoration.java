/*
 * RecyclerView decoration that leaves outRect untouched, so any list using it gets no extra
 * spacing around its items.
 */
package com.cydafen.mundoseat.personalarea.phones;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }
}
