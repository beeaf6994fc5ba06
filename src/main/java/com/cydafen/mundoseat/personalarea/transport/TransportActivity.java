/*
 * Screen for the personal area transport section: once its views are bound it sets the toolbar
 * title and places a TransportFragment in the fragment container.
 */
package com.cydafen.mundoseat.personalarea.transport;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;

public class TransportActivity extends BaseFragmentActivity {

    private final String TAG = TransportActivity.class.getName();

    void init() {
        setToolbarTitle(R.string.personalarea_transport);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, TransportFragment_.builder().build())
                .commit();
    }

}
