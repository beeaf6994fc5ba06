/*
 * Shows the seat collection screen by setting the toolbar title and placing a new seat collection
 * fragment in the fragment container.
 */
package com.cydafen.mundoseat.personalarea.seatcollection;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;

public class SeatCollectionActivity extends BaseFragmentActivity {

    /**
     * Runs from the subclass's onViewChanged after the toolbar views are bound.
     */
    void init() {
        setToolbarTitle(R.string.personalarea_seat_collection);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, SeatCollectionFragment_.builder().build()).commit();
    }
}
