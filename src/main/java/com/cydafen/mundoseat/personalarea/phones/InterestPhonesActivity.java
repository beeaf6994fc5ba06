/*
 * Hosts the phones screen: once its views are bound, it sets the toolbar title and puts an
 * InterestPhonesFragment_ into the fragment container, and that fragment then loads and lists the
 * entries. Using replace means a repeated init leaves a single fragment in the container.
 */
package com.cydafen.mundoseat.personalarea.phones;

import androidx.fragment.app.FragmentTransaction;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity
public class InterestPhonesActivity extends BaseFragmentActivity {

    @AfterViews
    void init() {
        setToolbarTitle(R.string.personalarea_phones);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.fragmentContainer, InterestPhonesFragment_.builder().build());

        transaction.commit();
    }

}
