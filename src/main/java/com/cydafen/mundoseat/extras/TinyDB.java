/*
 * Each put writes through apply, and each get reads back with a fixed default. Lists are turned
 * into a JSON string by Gson on writing and parsed again on reading, so any key holding a list
 * must only be written through the list methods.
 */
package com.cydafen.mundoseat.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.androidannotations.annotations.EBean;

import java.util.ArrayList;

/**
 * Small typed store over the default SharedPreferences; lists are kept as JSON arrays.
 */
@EBean
public class TinyDB {

    private final SharedPreferences preferences;

    private final Gson gson = new Gson();

    public TinyDB(Context context) {
        // The application context is kept instead of the given one, so the store does not hold an
        // activity alive.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * The stored int, or 0 when the key is missing.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * The stored string, or "" when the key is missing.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public ArrayList<String> getListString(String key) {
        // A missing key reads as "[]", giving an empty list. The TypeToken keeps the String
        // element type, which a plain class could not carry.
        return gson.fromJson(preferences.getString(key, "[]"), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void putListString(String key, ArrayList<String> list) {
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }

    /**
     * Parses the array and converts each element with itemClass, since the type T is erased at run
     * time. A missing key gives an empty list, and a stored value that is not a JSON array makes
     * getAsJsonArray throw IllegalStateException.
     */
    public <T> ArrayList<T> getListObject(String key, Class<T> itemClass) {
        ArrayList<T> list = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(preferences.getString(key, "[]")).getAsJsonArray()) {
            list.add(gson.fromJson(element, itemClass));
        }
        return list;
    }

    public void putListObject(String key, ArrayList<?> list) {
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }
}
