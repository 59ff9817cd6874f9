package com.selvotec.selvotec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Shared helpers for the activities: a toast and a network check.
 */
public abstract class Base_Activity extends AppCompatActivity {

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * A SecurityException, thrown when the network-state permission is missing, counts as offline.
     * A network that is still connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetwork;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
        } catch (SecurityException exception) {
            return false;
        }
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
