/*
 * Titles the toolbar with the paysheet string and puts a new paysheet list fragment into the
 * fragment container, replacing whatever it held.
 */
package com.cydafen.mundoseat.personalarea.paysheet;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;

public class PaysheetActivity extends BaseFragmentActivity {

    void init() {
        setToolbarTitle(R.string.personalarea_paysheet);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, PaysheetFragment_.builder().build())
                .commit();
    }

}
