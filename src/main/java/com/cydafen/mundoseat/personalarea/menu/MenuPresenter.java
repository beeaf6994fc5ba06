/*
 * Supplies the personal-area menu: getMenuItems builds a fixed list of icon and title entries and
 * passes it to the attached view. setView must be called, and context filled in by MenuPresenter_,
 * before getMenuItems runs; otherwise the call throws a NullPointerException.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.content.Context;

import com.cydafen.mundoseat.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MenuPresenter
        implements MenuContract.Presenter {


    private final String TAG = MenuPresenter.class.getName();

    /**
     * Set to the application context by MenuPresenter_.init_ and used to look up the localized
     * titles.
     */
    Context context;

    private MenuContract.View view;

    /**
     * Subscribing and unsubscribing do no work here.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getMenuItems() {
        Timber.d("getMenuItems start");

        // Thirteen entries in display order, each pairing a drawable id with a string resource;
        // MenuItemView shows the drawable because each id is positive.
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_card, context.getString(R.string.personalarea_seatcard)));
        menuItems.add(new MenuItem(R.drawable.ic_seat_collection, context.getString(R.string.personalarea_seat_collection)));
        menuItems.add(new MenuItem(R.drawable.ic_nominas, context.getString(R.string.personalarea_paysheet)));
        menuItems.add(new MenuItem(R.drawable.ic_movilidad, context.getString(R.string.personalarea_transport)));
        menuItems.add(new MenuItem(R.drawable.ic_portal, context.getString(R.string.personalarea_yes)));
        menuItems.add(new MenuItem(R.drawable.ic_ocio, context.getString(R.string.personalarea_ocio)));
        menuItems.add(new MenuItem(R.drawable.ic_menus, context.getString(R.string.personalarea_menus)));
        menuItems.add(new MenuItem(R.drawable.ic_calendar, context.getString(R.string.personalarea_laboral_calendar)));
        menuItems.add(new MenuItem(R.drawable.ic_avisos, context.getString(R.string.personalarea_warnings)));
        menuItems.add(new MenuItem(R.drawable.ic_permisos, context.getString(R.string.personalarea_permissions)));
        menuItems.add(new MenuItem(R.drawable.ic_contact, context.getString(R.string.personalarea_phones)));
        menuItems.add(new MenuItem(R.drawable.ic_maps, context.getString(R.string.personalarea_maps)));
        menuItems.add(new MenuItem(R.drawable.ic_convenio, context.getString(R.string.personalarea_agreement)));

        // The list is dropped when the view is no longer active, so a detached screen is not
        // updated.
        if (view.isActive()) {
            view.onGetMenuItems(menuItems);
        }
    }


    @Override
    public void setView(MenuContract.View view) {
        this.view = view;
    }
}
