/*
 * Shows a PersonalAreaWebViewFragment, built with type 5, as the screen's content under the seat
 * card toolbar title, and passes permission results on to it. init runs from
 * SeatCardActivity_.onViewChanged once the toolbar views are bound.
 */
package com.cydafen.mundoseat.personalarea.seatcard;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;
import com.cydafen.mundoseat.common.PersonalAreaWebViewFragment;
import com.cydafen.mundoseat.common.PersonalAreaWebViewFragment_;

import timber.log.Timber;

public class SeatCardActivity extends BaseFragmentActivity {
    private static final String TAG = "SeatCardActivity";

    private PersonalAreaWebViewFragment fragment;
    /**
     * Needs setToolbarTitle's views to exist, which is why it runs only after onViewInit.
     */
    void init() {
        setToolbarTitle(R.string.personalarea_seatcard);
        fragment = PersonalAreaWebViewFragment_.builder()
                .type(5)
                .build();

        // Using replace means any fragment already in fragmentContainer is swapped out rather than
        // stacked.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Timber.d ("onRequestPermissionsResult");
        // The fragment is null if a result arrives before init has run; only the request code and
        // the grant results are passed on.
        if(fragment != null)
            fragment.onRequestPermissionsResult(requestCode, grantResults);
    }
}
