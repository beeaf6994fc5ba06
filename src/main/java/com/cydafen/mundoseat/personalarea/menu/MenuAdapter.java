/*
 * Grid adapter that creates a MenuItemView for each menu entry and binds the entry at its
 * position. The click listener and context are handed to each view when it is created, so both
 * must be set before the RecyclerView starts creating views.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.content.Context;
import android.view.ViewGroup;

import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase;
import com.cydafen.mundoseat.recyclerview.ViewWrapper;

public class MenuAdapter extends RecyclerViewAdapterBase<MenuItem, MenuItemView> {

    private OnMenuItemClickListener clickListener;
    private int spanCount;
    Context context;

    public MenuAdapter() {
    }

    @Override
    protected MenuItemView onCreateItemView(ViewGroup parent, int viewType) {
        // Views created before setClickListener is called keep whatever listener was set at that
        // moment.
        return MenuItemView_.build(context, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<MenuItemView> holder, int position) {
        MenuItemView view = holder.getView();
        view.bind(items.get(position));
    }

    public void setClickListener(OnMenuItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSpanCount(int size) {
        this.spanCount = size;
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem item);
    }
}
