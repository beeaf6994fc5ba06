/*
 * Holds any View as a RecyclerView row and returns it typed as V, so adapters can call the view's
 * own methods without casting.
 */
package com.cydafen.mundoseat.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {

    private final V view;

    public ViewWrapper(V view) {
        super(view);
        this.view = view;

    }

    public V getView() {
        return view;
    }
}
