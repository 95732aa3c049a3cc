/*
 * Writes string values into the app's default SharedPreferences.
 */
package com.example.asp_win_7.voicechanger.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stores values in the app's default SharedPreferences.
 */
public class Preferen {
    private final SharedPreferences preferences;

    public Preferen(Context context) {
        // This is the same default store that StartTest reads Constant.type back from.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // the caller does not block.
        preferences.edit().putString(key, value).apply();
    }
}
