package com.selvotec.selvotec.helper;

import android.content.Context;

/**
 * The device width in pixels, stored by MainActivity at start and read to size the photo grid.
 */
public class SharePrefranc {

    private static final String KEY_WIDTH = "device_width";

    public static void setDevicesWidthToPref(Context context, int width) {
        ApplicationPreferences.setValue(KEY_WIDTH, String.valueOf(width), context);
    }

    public static int getDevicesWidthFromPref(Context context) {
        return Integer.parseInt(ApplicationPreferences.getValue(KEY_WIDTH, "0", context));
    }
}
