/*
 * Binds MenusMenu items into MenusTabletItemView rows for a RecyclerView, passing the shared title
 * and each row's position, and highlights one selected row. Each row captures the click listener
 * when it is built, so setClickListener should run before rows are created.
 */
package com.cydafen.mundoseat.personalarea.menus.tablet;

import android.content.Context;
import android.view.ViewGroup;

import com.cydafen.mundoseat.data.model.MenusMenu;
import com.cydafen.mundoseat.recyclerview.RecyclerViewAdapterBase;
import com.cydafen.mundoseat.recyclerview.ViewWrapper;

class MenusTabletAdapter extends RecyclerViewAdapterBase<MenusMenu, MenusTabletItemView> {

    private String title = "";
    /**
     * Package-visible so the subclass can assign it, and used to build every row view.
     */
    Context context;
    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition;

    private OnMenuItemClickListener clickListener;

    /**
     * Handle MenusMenu item clicks.
     */
    public interface OnMenuItemClickListener {
        void onMenuClick(MenusMenu menu, int pos);
    }

    @Override
    protected MenusTabletItemView onCreateItemView(ViewGroup parent, int viewType) {
        // The listener is read here, so a listener set later does not reach rows that already
        // exist.
        return MenusTabletItemView_.build(context, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<MenusTabletItemView> holder, int position) {
        MenusTabletItemView view = holder.getView();
        view.bind(items.get(position), title, position);
        //get selected item and set highlight background
        holder.itemView.setSelected(selectedPosition == position);
    }

    /**
     * Sets a handler for MenusMenu item clicks.
     */
    public void setClickListener(OnMenuItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Sets the menu category title.
     */
    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Handler to control selected item
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    //Get selected item
    public int getSelectedPosition() {
        return selectedPosition;
    }

}
