package com.selvotec.selvotec.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the signed-in user's ids and the chosen report dates.
 */
public class ApplicationPreferences {

    private static final String PREF_NAME = "selvotec_pref";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value, or null when the key was never set. */
    public static String getValue(String key, Context context) {
        return pref(context).getString(key, null);
    }

    public static String getValue(String key, String def, Context context) {
        return pref(context).getString(key, def);
    }

    public static void setValue(String key, String value, Context context) {
        pref(context).edit().putString(key, value).apply();
    }
}
