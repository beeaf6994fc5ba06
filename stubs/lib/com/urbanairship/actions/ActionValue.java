/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship.actions;

import com.google.gson.JsonElement;

/**
 * The value of a push action, shown as JSON (a string value keeps its quotes).
 */
public class ActionValue {

    private final JsonElement value;

    public ActionValue(JsonElement value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
