/*
 * Hosts the personal-area menus screen: init sets the toolbar title and puts a category-button
 * fragment into fragmentContainer.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;
import com.cydafen.mundoseat.personalarea.menus.categorybutton.MenusCategoryButtonFragment_;

public class MenusCategoryActivity extends BaseFragmentActivity {

    /**
     * Runs from MenusCategoryActivity_.onViewChanged, after the toolbar and container views are
     * bound.
     */
    void init() {
        setToolbarTitle(R.string.personalarea_menus);

        // replace rather than add, so a repeated init still leaves a single fragment in the
        // container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer,
                        MenusCategoryButtonFragment_
                                .builder()
                                .build()
                )
                .commit();
    }
}
