package com.selvotec.selvotec.CustomeView;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Shows the server's message. OK only closes it, so the form stays as it was.
 */
public class General_Dialog {

    public static void showDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
