/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship.push;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.urbanairship.actions.ActionValue;

import java.util.HashMap;
import java.util.Map;

/**
 * A received push: its alert text and its actions (the JSON object under "com.urbanairship.actions",
 * e.g. {"^d": "mundoseat://noticias?id=x"} for a deep link).
 */
public class PushMessage {

    static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    Map<String, String> getData() {
        return data;
    }

    public String getAlert() {
        return data.get(EXTRA_ALERT);
    }

    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = data.get(EXTRA_ACTIONS);
        if (json != null) {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                actions.put(entry.getKey(), new ActionValue(entry.getValue()));
            }
        }
        return actions;
    }
}
