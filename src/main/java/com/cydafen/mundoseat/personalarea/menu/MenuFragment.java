/*
 * Personal area home screen that shows a grid of menu items from the presenter and opens the
 * matching section, either on a tap or from a deep link's "id" query parameter. init sets up the
 * grid, attaches itself to the presenter, requests the items and then handles any deep link. Items
 * arrive in onGetMenuItems, which drops two titles and only then attaches the adapter. Each
 * destination is another activity, a web address opened through Utils.launchUrl, another app
 * through Utils.openApp, or the maps app with a browser fallback.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.extras.Utils;
import com.cydafen.mundoseat.personalarea.bajait.BajaITActivity_;
import com.cydafen.mundoseat.personalarea.workcalendar.WorkCalendarActivity_;
import com.cydafen.mundoseat.personalarea.library.LibraryActivity_;
import com.cydafen.mundoseat.personalarea.menus.categorylist.MenusCategoryActivity_;
import com.cydafen.mundoseat.personalarea.ocio.OcioActivity_;
import com.cydafen.mundoseat.personalarea.paysheet.PaysheetActivity_;
import com.cydafen.mundoseat.personalarea.permissions.PermissionsActivity_;
import com.cydafen.mundoseat.personalarea.phones.InterestPhonesActivity_;
import com.cydafen.mundoseat.personalarea.transport.TransportActivity_;
import com.cydafen.mundoseat.personalarea.warnings.WarningsActivity_;
import com.cydafen.mundoseat.webservice.Webservice;

import java.util.List;

public class MenuFragment extends Fragment implements MenuAdapter.OnMenuItemClickListener, MenuContract.View {

    /**
     * Grid columns: three normally, four where the R.bool.is_tablet resource is true.
     */
    private static final int MENU_GRID_COLUMNS = 3;
    private static final int MENU_GRID_COLUMNS_TABLET = 4;

    RecyclerView subMenuRecyclerView;

    MenuAdapter adapter;

    MenuPresenter presenter;

    SharedPrefs_ prefs;

    /**
     * When null, the screen was opened without a deep link, and checkDeepLink does nothing.
     */
    Uri deepLink;

    List<String> links;

    /**
     * Order matters here. The click listener reaches the adapter before it can be attached, and
     * the presenter gets this view before getMenuItems can deliver items back.
     */
    void init() {
        AdobeMetrics.trackState("Area Personal", "Area Personal");
        initRecyclerView();
        presenter.setView(this);
        presenter.getMenuItems();
        // Runs in the same call as the item request, whether or not the items have arrived yet.
        checkDeepLink();
    }

    void checkDeepLink() {
        Log.d("DEEPLINK_MENU_CHECK", "ENTRA!!!" );
        if (deepLink != null) {
            Log.d("DEEPLINK_CONTENT_ID", deepLink.toString());
            // getQueryParameter returns null when the parameter is missing, and the isEmpty check
            // also rejects "id=" with no value.
            if (deepLink.getQueryParameter("id") != null && !TextUtils.isEmpty(deepLink.getQueryParameter("id"))) {
                String id = deepLink.getQueryParameter("id");

                // Every non-empty id is tracked, including ids that match no case below and so
                // open nothing.
                AdobeMetrics.trackEmployeeAreaEvent(id);

                // Ids match exactly and case-sensitively, so "Avisos" opens nothing. Most cases
                // clear the stored deep-link section first; "avisos", "ocio" and "menus" leave it
                // as is.
                switch (id) {
                    case "avisos":
                        WarningsActivity_
                                .intent(this)
                                .start();
                        // Applied right after start so the new screen uses the slide-in animation
                        // instead of the default transition.
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "baja-it":
                        prefs.deepLinkSection().put("");

                        BajaITActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "yes":
                        prefs.deepLinkSection().put("");

                        // Hands off to another installed app by package name instead of an in-app
                        // screen.
                        Utils.openApp(requireActivity(), "Area Personal - Portal empleado", "com.cydafen.yes");
                        break;
                    case "maps":
                        prefs.deepLinkSection().put("");

                        Uri mapsUri = Uri.parse("https://www.google.com/maps/d/viewer?mid=1XGSsgmtAmriskzS-ipnORpqilD8&ll=41.49699172875731%2C1.8991327500000352&z=15");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapsUri);
                        // Restricting the intent to the maps app package makes resolveActivity
                        // return null when that app is absent, which sends the same address to the
                        // browser fallback.
                        mapIntent.setPackage("com.google.android.apps.maps");
                        if (mapIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                            startActivity(mapIntent);
                        } else {
                            Utils.launchUrl("Area Personal", requireActivity(), mapsUri.toString());
                        }
                        break;
                    case "ocio":
                        OcioActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "menus":
                        MenusCategoryActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "permisos":
                        prefs.deepLinkSection().put("");

                        PermissionsActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "seat-collection":
                        prefs.deepLinkSection().put("");
                        prefs.deepLinkSection().put("");

                        Utils.launchUrl("CUPRA Collection", requireActivity(), "https://shop.example/");
                        break;
                    case "biblioteca":
                        prefs.deepLinkSection().put("");

                        LibraryActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "telefonos-interes":
                        prefs.deepLinkSection().put("");
                        InterestPhonesActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "movilidad":
                        prefs.deepLinkSection().put("");
                        TransportActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "calendario-laboral":
                        prefs.deepLinkSection().put("");
                        WorkCalendarActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                    case "seat-card":
                        prefs.deepLinkSection().put("");
                        Utils.launchUrl("Area Personal", requireActivity(), "https://benefits-card.example/signup");
                        break;
                    case "nominas":
                        prefs.deepLinkSection().put("");
                        PaysheetActivity_
                                .intent(this)
                                .start();
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;
                }

            }
        }
    }

    private void initRecyclerView() {
        // Picks 4 columns when R.bool.is_tablet is true, else 3. setHasFixedSize tells
        // RecyclerView that content changes do not resize the list itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), getResources().getBoolean(R.bool.is_tablet) ? MENU_GRID_COLUMNS_TABLET : MENU_GRID_COLUMNS);
        subMenuRecyclerView.setHasFixedSize(true);
        subMenuRecyclerView.setLayoutManager(gridLayoutManager);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(1);
        subMenuRecyclerView.addItemDecoration(itemDecoration);
        // Must precede setAdapter in onGetMenuItems, because MenuAdapter hands the listener to
        // each view when the view is created.
        adapter.setClickListener(this);
        adapter.setSpanCount(MENU_GRID_COLUMNS);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // The raw title is tracked before matching, so taps that match no branch are tracked too.
        AdobeMetrics.trackEmployeeAreaEvent(item.getTitle());

        // Titles are compared case-insensitively with localized strings, so an item's title must
        // equal one of them apart from case. The first matching branch wins, and an unmatched
        // title launches nothing.
        if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_maps))) {
            Uri mapsUri = Uri.parse("https://www.google.com/maps/d/viewer?mid=1XGSsgmtAmriskzS-ipnORpqilD8&ll=41.49699172875731%2C1.8991327500000352&z=15");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapsUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                Utils.launchUrl("Area Personal", requireActivity(), mapsUri.toString());
            }
        }else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_phones))) {
            InterestPhonesActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_medical_leave))) {
            BajaITActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_group_connect))) {
            Utils.launchUrl("Area Personal", requireActivity(), "https://community.example/group");
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_seatcard))) {
            Utils.launchUrl("Area Personal", requireActivity(), "https://benefits-card.example/signup");
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_transport))) {
            TransportActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_seat_collection))) {
            Utils.launchUrl("CUPRA Collection", requireActivity(), "https://shop.example/");
         } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_paysheet))){
            PaysheetActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_laboral_calendar))) {
            WorkCalendarActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_warnings))) {
            WarningsActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_permissions))) {
            PermissionsActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_agreement))) {
            LibraryActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_menus))) {
            MenusCategoryActivity_
                    .intent(this)
                    .start();
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_yes))) {
            Utils.openApp(requireActivity(), "Area Personal - Portal empleado", "com.cydafen.yes");
        } else if(item.getTitle().equalsIgnoreCase(getString(R.string.personalarea_ocio))) {
            OcioActivity_
                    .intent(this)
                    .start();
        }
        // Runs after every tap, including the external-address and other-app branches and taps
        // that matched nothing.
        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
    }

    void getCalendar() {
        Webservice.getCustomLink("https://portal.example/content/countries/es/portal/es/calendar.detail.json");
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added and its view exists, so it is false before the
        // view is created and after it is destroyed.
        return isAdded() && getView() != null;
    }

    @Override
    public void onGetMenuItems(List<MenuItem> items) {
        // The adapter is attached only here, so the grid stays empty until items arrive; both
        // filters change the passed list itself.
        adapter.setItems(removeNominas(removeAvisos(items)));
        subMenuRecyclerView.setAdapter(adapter);
    }

    /**
     * Matches the exact, case-sensitive title. If several items share it, only the last one found
     * is removed, and a list without it is returned unchanged.
     */
    private List<MenuItem> removeAvisos(List<MenuItem> items) {
        MenuItem aviso = null;
        for (MenuItem item : items) {
            if(item.getTitle().equals("Avisos") ) aviso = item;
        }
        // Removal waits until after the loop because removing during a for-each over the same list
        // throws ConcurrentModificationException.
        if(aviso != null) items.remove(aviso);
        return items;
    }

    /**
     * Same rule as removeAvisos for the title "Nóminas", with the accent required.
     */
    private List<MenuItem> removeNominas(List<MenuItem> items) {
        MenuItem nominas = null;
        for (MenuItem item : items) {
            if(item.getTitle().equals("Nóminas") ) nominas = item;
        }
        if(nominas != null) items.remove(nominas);
        return items;
    }
}
