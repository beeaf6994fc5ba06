/*
 * Declares typed preference keys for AndroidAnnotations. Each method name becomes a key, and its
 * return type sets the stored type.
 */
package com.cydafen.mundoseat.extras;

import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * The annotation processor generates SharedPrefs_ from this interface, and SharedPrefsBridge
 * injects it.
 */
@SharedPref
public interface SharedPrefs {

    String deviceId();

    int countStart();

    int initMonth();

    boolean isNewsPushActive();

    boolean isCompetitionPushActive();

    boolean isEmployeePushActive();

    boolean geolocConsent();

    boolean geolocFormsCampaignConsent();

    boolean privacyPolicyConsent();

    boolean termsOfUseConsent();

    boolean hasPlayed();

    String deepLinkSection();

    boolean isPushActive();

    boolean showMapsPopup();

    String trivialDeviceId();

    String trivialToken();

    String triviaCategoryId();

    String trivialNick();

    boolean isTrivialUserFemale();

}
