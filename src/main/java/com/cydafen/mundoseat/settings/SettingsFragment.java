/*
 * Shows the settings menu. It labels the push, terms and privacy entries and shows a fixed app
 * version string. init records a page view, sets the labels and then checks a deep link. A link
 * whose id query parameter is "notificaciones" opens notification settings straight away. Each
 * show method starts an activity and applies a slide-up enter animation on the host activity.
 * onResume and onPause start and pause metrics collection.
 */
package com.cydafen.mundoseat.settings;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.consents.presenter.ConsentsActivity;
import com.cydafen.mundoseat.consents.presenter.ConsentsActivity_;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.view.ItemEntryView_;

import java.util.List;

public class SettingsFragment extends Fragment {

    SharedPrefs_ prefs;

    ItemEntryView_ itemPush;

    ItemEntryView_ itemTerms;

    ItemEntryView_ itemPrivacy;

    TextView versionApp;

    /**
     * Optional. When it is null, checkDeepLink does nothing beyond logging.
     */
    Uri deepLink;

    List<String> links;

    void init(){
        AdobeMetrics.trackState("Ajustes", "Ajustes");
        setUpNames();
        checkDeepLink();
    }

    void checkDeepLink() {
        Log.d("DEEPLINK_MENU_CHECK","ENTRA!!!");
        if(deepLink != null){
            Log.d("DEEPLINK_CONTENT_ID", deepLink.toString());
            // Skips links without a non-empty id query parameter, for example a link ending in
            // ?id= or with no id at all.
            if(deepLink.getQueryParameter("id") != null && !TextUtils.isEmpty(deepLink.getQueryParameter("id"))) {
                String deepLinkAction = deepLink.getQueryParameter("id");

                AdobeMetrics.trackState("notificaciones", "Ajustes");
                // Only "notificaciones" is handled. Any other id is still tracked above but opens
                // nothing.
                switch (deepLinkAction) {

                    case "notificaciones":
                        NotificationSettingsActivity_.intent(this).start();
                        // Slides in from the side, whereas showPushSettings opens the same screen
                        // with a slide-up animation.
                        requireActivity().overridePendingTransition(R.anim.slide_to_left_in, R.anim.no_animation);
                        break;

                }
            }
        }
    }

    private void setUpNames() {
        itemPush.setName(getString(R.string.settings_push));
        itemTerms.setName(getString(R.string.nav_drawer_terms_and_conditions));
        itemPrivacy.setName(getString(R.string.nav_drawer_privacy_conditions));
        versionApp.setText("4.4.4");
    }

    void showPushSettings(){
        NotificationSettingsActivity_.intent(this).start();
        requireActivity().overridePendingTransition(R.anim.slide_to_up_in, R.anim.no_animation);
    }

    void showTersmOfUseConditions(){
        // The launch mode selects which consent view ConsentsActivity opens with: TermsOfUseOnly
        // here, GprdOnly in showPrivacyConditions.
        ConsentsActivity_.intent(this).mode(ConsentsActivity.ConsentLaunchMode.TermsOfUseOnly).start();
        requireActivity().overridePendingTransition(R.anim.slide_to_up_in, R.anim.no_animation);
    }

    void showPrivacyConditions(){
        ConsentsActivity_.intent(this).mode(ConsentsActivity.ConsentLaunchMode.GprdOnly).start();
        requireActivity().overridePendingTransition(R.anim.slide_to_up_in, R.anim.no_animation);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Metrics collection runs only while the fragment is resumed, and onPause pauses it again.
        AdobeMetrics.startCollecting(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        AdobeMetrics.pauseCollecting();
    }
}
