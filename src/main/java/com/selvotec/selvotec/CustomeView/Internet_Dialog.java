package com.selvotec.selvotec.CustomeView;

import android.content.Context;

import com.selvotec.selvotec.R;

/**
 * Tells that there is no network connection.
 */
public class Internet_Dialog {

    public static void showDialog(Context context) {
        General_Dialog.showDialog(context, context.getString(R.string.nointernet));
    }
}
