/*
 * Shows two buttons, each of which opens the menus category list for a fixed set of locations.
 * Each click records a metric and then replaces the fragment container with
 * MenusCategoryListFragment_, filtered by a semicolon-separated list of location names.
 */
package com.cydafen.mundoseat.personalarea.menus.categorybutton;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.MenusMenu;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.personalarea.menus.categorylist.MenusCategoryListFragment_;

public class MenusCategoryButtonFragment extends Fragment {

    private final String TAG = MenusCategoryButtonFragment.class.getName();

    public SharedPrefs_ prefs;

    MenusMenu menu;

    void init() {
        // Consume any pending deep link section
        if (!TextUtils.isEmpty(prefs.deepLinkSection().get())) {
            // Clearing the stored section means a pending deep link is acted on once and not again
            // on later visits.
            prefs.deepLinkSection().put("");
        }
    }

    void onTimechefButtonClick() {
        AdobeMetrics.trackButton("Area Personal - Menús", "Martorell y CTS");
        // The four animations are enter, exit, pop-enter and pop-exit; adding to the back stack
        // under TAG lets Back return to these buttons.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_to_left_in, R.anim.slide_to_left_out, R.anim.slide_to_right_in, R.anim.slide_to_right_out)
                .replace(R.id.fragmentContainer, MenusCategoryListFragment_.builder().filterName("cts cros;martorell").build())
                .addToBackStack(TAG)
                .commit();

    }

    void onSodexoButtonClick() {
        AdobeMetrics.trackButton("Area Personal - Menús", "Barcelona y Componentes");
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_to_left_in, R.anim.slide_to_left_out, R.anim.slide_to_right_in, R.anim.slide_to_right_out)
                .replace(R.id.fragmentContainer, MenusCategoryListFragment_.builder().filterName("barcelona;componentes").build())
                .addToBackStack(TAG)
                .commit();
    }
}
