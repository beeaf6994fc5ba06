package com.cydafen.mundoseat.data.model;

/**
 * Update requirement read from the CMS: the lowest version code that still runs without updating,
 * and the store page to open when the installed app is older.
 */
public class AppVersion {

    /**
     * A version code kept as text; callers parse it with Integer.parseInt.
     */
    private String versionCodeRequireUpdate;
    private String updateURL;

    /**
     * Empty placeholder; both fields stay null.
     */
    public AppVersion() {
    }

    public AppVersion(String versionCodeRequireUpdate, String updateURL) {
        this.versionCodeRequireUpdate = versionCodeRequireUpdate;
        this.updateURL = updateURL;
    }

    public String getVersionCodeRequireUpdate() {
        return versionCodeRequireUpdate;
    }

    public String getUpdateURL() {
        return updateURL;
    }
}
