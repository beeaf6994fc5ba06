/*
 * Screen that shows the seat maps in a web view fragment under the maps toolbar title.
 */
package com.cydafen.mundoseat.personalarea.maps;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;
import com.cydafen.mundoseat.common.PersonalAreaWebViewFragment_;

public class SeatMapsActivity extends BaseFragmentActivity {

    /**
     * Called from SeatMapsActivity_.onViewChanged once views are bound; replace swaps out any
     * fragment already in the container.
     */
    void init() {
        setToolbarTitle(R.string.personalarea_maps);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, PersonalAreaWebViewFragment_.builder().type(1).build()).commit();
    }
}
