/*
 * Sets the toolbar title and puts a PersonalAreaWebViewFragment_ built with type 2 into
 * fragmentContainer, replacing any fragment there. GroupConnectActivity_ calls init from
 * onViewChanged once the toolbar views are found.
 */
package com.cydafen.mundoseat.personalarea.groupconnect;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;
import com.cydafen.mundoseat.common.PersonalAreaWebViewFragment_;

public class GroupConnectActivity extends BaseFragmentActivity {

    void init() {
        setToolbarTitle(R.string.personalarea_group_connect);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, PersonalAreaWebViewFragment_.builder().type(2).build())
                .commit();
    }
}
