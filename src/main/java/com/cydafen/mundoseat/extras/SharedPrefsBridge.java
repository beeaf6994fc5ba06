/*
 * An AndroidAnnotations bean whose @Pref field receives the generated SharedPrefs_, exposed
 * through a getter.
 */
package com.cydafen.mundoseat.extras;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean
public class SharedPrefsBridge {
    @Pref
    SharedPrefs_ prefs_;

    public SharedPrefs_ getPrefs_() {
        return prefs_;
    }
}
