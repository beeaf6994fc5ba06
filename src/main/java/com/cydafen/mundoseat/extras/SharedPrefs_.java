/*
 * Each method returns a field object for one key with its default, and edit returns an editor for
 * writing. A never-written boolean reads as false and a never-written string as "", so an absent
 * key cannot be told apart from one stored with those values.
 */
package com.cydafen.mundoseat.extras;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * The stored preferences of SharedPrefs, one field per method. All callers share one preferences
 * file, so a value written on one screen is read on every other.
 */
public final class SharedPrefs_ extends SharedPreferencesHelper {

  public SharedPrefs_(Context context) {
    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
    super(context.getSharedPreferences("SharedPrefs", 0));
  }

  public SharedPrefs_.SharedPrefsEditor_ edit() {
    // Each call builds a new editor over the same SharedPreferences object.
    return new SharedPrefs_.SharedPrefsEditor_(getSharedPreferences());
  }

  /**
   * The three push flags read as off until something writes true under these keys.
   */
  public BooleanPrefField isNewsPushActive() {
    return booleanField("isNewsPushActive", false);
  }

  public BooleanPrefField isCompetitionPushActive() {
    return booleanField("isCompetitionPushActive", false);
  }

  public BooleanPrefField isEmployeePushActive() {
    return booleanField("isEmployeePushActive", false);
  }

  /**
   * Every consent flag here reads as not given until true has been stored under its key.
   */
  public BooleanPrefField geolocConsent() {
    return booleanField("geolocConsent", false);
  }

  public BooleanPrefField geolocFormsCampaignConsent() {
    return booleanField("geolocFormsCampaignConsent", false);
  }

  public BooleanPrefField privacyPolicyConsent() {
    return booleanField("privacyPolicyConsent", false);
  }

  public BooleanPrefField termsOfUseConsent() {
    return booleanField("termsOfUseConsent", false);
  }

  public BooleanPrefField hasPlayed() {
    return booleanField("hasPlayed", false);
  }

  /**
   * Missing string keys return "", not null, so callers can test for emptiness without a null
   * check.
   */
  public StringPrefField deepLinkSection() {
    return stringField("deepLinkSection", "");
  }

  public StringPrefField trivialDeviceId() {
    return stringField("trivialDeviceId", "");
  }

  public StringPrefField trivialToken() {
    return stringField("trivialToken", "");
  }

  public StringPrefField triviaCategoryId() {
    return stringField("triviaCategoryId", "");
  }

  public StringPrefField trivialNick() {
    return stringField("trivialNick", "");
  }

  public BooleanPrefField isTrivialUserFemale() {
    return booleanField("isTrivialUserFemale", false);
  }

  /**
   * Only the two consent keys have writer methods, so the other keys cannot be written through
   * this editor.
   */
  public static final class SharedPrefsEditor_ extends EditorHelper<SharedPrefs_.SharedPrefsEditor_> {

    SharedPrefsEditor_(SharedPreferences sharedPreferences) {
      super(sharedPreferences);
    }

    /**
     * The key string must match the one in the reader method above, or reads and writes would use
     * different entries.
     */
    public BooleanPrefEditorField<SharedPrefs_.SharedPrefsEditor_> privacyPolicyConsent() {
      return booleanField("privacyPolicyConsent");
    }

    public BooleanPrefEditorField<SharedPrefs_.SharedPrefsEditor_> termsOfUseConsent() {
      return booleanField("termsOfUseConsent");
    }
  }
}
