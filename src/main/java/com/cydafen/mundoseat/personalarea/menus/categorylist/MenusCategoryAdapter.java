/*
 * RecyclerView adapter over AreaEmpleadoCategory items: each row is a MenusCategoryItemView built
 * with the adapter's context and click listener, and binding passes it the category at that
 * position.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.content.Context;
import android.view.ViewGroup;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase;
import com.cydafen.mundoseat.recyclerview.ViewWrapper;

public class MenusCategoryAdapter extends RecyclerViewAdapterBase<AreaEmpleadoCategory, MenusCategoryItemView> {

    /**
     * Filled by MenusCategoryAdapter_ in its constructors and in rebind.
     */
    Context context;

    private OnCategoryItemClickListener clickListener;

    @Override
    protected MenusCategoryItemView onCreateItemView(ViewGroup parent, int viewType) {
        // The listener is captured when the row is created, so setClickListener must come before
        // rows are created if they are to report clicks.
        return MenusCategoryItemView_.build(context, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<MenusCategoryItemView> holder, int position) {
        MenusCategoryItemView view = holder.getView();
        // items comes from the base adapter; position is expected to be within its size.
        AreaEmpleadoCategory category = items.get(position);
        view.bind(category);
    }

    public void setClickListener(OnCategoryItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCategoryItemClickListener {
        void onCategoryClick(AreaEmpleadoCategory category);
    }
}
