/*
 * Screen that, once its views are bound, sets the warnings toolbar title and puts a newly built
 * WarningsFragment_ into the fragment container.
 */
package com.cydafen.mundoseat.personalarea.warnings;

import android.annotation.SuppressLint;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@SuppressLint("Registered")
@EActivity
public class WarningsActivity extends BaseFragmentActivity {

    @AfterViews
    void init() {
        setToolbarTitle(R.string.personalarea_warnings);

        // replace removes any fragment already in the container before adding the new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, WarningsFragment_.builder().build())
                .commit();
    }

}
