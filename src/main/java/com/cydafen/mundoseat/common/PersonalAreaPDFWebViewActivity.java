/*
 * Screen that shows a personal-area document. URLs containing .pdf open in a
 * PersonalAreaPDFWebViewFragment_ inside fragmentContainer; other URLs go to Utils.launchUrl and
 * the screen closes. Key presses and permission results are forwarded to the hosted fragment when
 * its type handles them.
 */
package com.cydafen.mundoseat.common;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.Utils;

public class PersonalAreaPDFWebViewActivity
        extends BaseFragmentActivity {

    private final String TAG = PersonalAreaPDFWebViewActivity.class.getName();

    String pdfUrl;

    Fragment fragment;

    /**
     * Does nothing when pdfUrl is null. The .pdf test is a case-insensitive substring match, so a
     * URL such as ".../a.PDF?x=1" also opens in the fragment.
     */
    void init() {
        if (pdfUrl != null) {

            if(pdfUrl.toLowerCase().contains(".pdf")) {
                // The fragment is kept in a field so that onKeyDown and onRequestPermissionsResult
                // can forward to it. It is added without a tag.
                fragment = PersonalAreaPDFWebViewFragment_.builder().pdfUrl(pdfUrl).build();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragmentContainer, fragment)
                        .commit();
            } else {
                Utils.launchUrl("Area Personal", this, pdfUrl);
                // finish() follows the launch so this screen does not stay open behind the
                // launched URL.
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(fragment != null && fragment instanceof PersonalAreaWebViewFragment) {
            // A true result means the fragment consumed the key, and the activity's default
            // handling is skipped.
            if(((PersonalAreaWebViewFragment) fragment).onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // instanceof is false for null, so nothing is forwarded when no fragment has been created.
        if (fragment instanceof PersonalAreaPDFWebViewFragment) {
            ((PersonalAreaPDFWebViewFragment) fragment).onRequestPermissionsResult(requestCode, grantResults);
        } else if (fragment instanceof PersonalAreaWebViewFragment) {
            ((PersonalAreaWebViewFragment) fragment).onRequestPermissionsResult(requestCode, grantResults);
        }
    }

}
