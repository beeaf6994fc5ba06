/*
 * Adapts a list of PDFModel items to a RecyclerView. Each row view is created through
 * MenusItemView_.build and given the item at its position. The click listener is captured when a
 * row is created, so setClickListener must come before rows are created for them to use it.
 */
package com.cydafen.mundoseat.personalarea.menus.menuslist;

import android.content.Context;
import android.view.ViewGroup;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase;
import com.cydafen.mundoseat.recyclerview.ViewWrapper;

public class MenusListAdapter extends RecyclerViewAdapterBase<PDFModel, MenusItemView> {

    /**
     * Assigned by MenusListAdapter_ in init_ and used as the context for every row view.
     */
    Context context;
    private OnMenuItemClickListener clickListener;

    @Override
    protected MenusItemView onCreateItemView(ViewGroup parent, int viewType) {
        return MenusItemView_.build(context, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<MenusItemView> holder, int position) {
        MenusItemView view = holder.getView();
        // items is held by RecyclerViewAdapterBase; position comes from the RecyclerView within
        // that list's range.
        PDFModel abstractMenu = items.get(position);
        view.bind(abstractMenu);
    }

    public void setClickListener(OnMenuItemClickListener clickListener) {
        // Rows created earlier keep the listener they were built with; only rows created
        // afterwards get this one.
        this.clickListener = clickListener;
    }

    public interface OnMenuItemClickListener {
        void onMenuClick(PDFModel menu);
    }

}
