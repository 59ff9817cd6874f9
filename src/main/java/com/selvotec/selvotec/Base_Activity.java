/*
 * Base class for the app's screens. It offers a long toast, a connectivity check, and a static
 * helper that posts a JSON form and reports the server's answer. That helper runs in three steps
 * on an AsyncTask: the wait dialog opens on the UI thread, the HTTP POST runs on a worker thread,
 * and the reply is parsed back on the UI thread, where the dialog is closed and the answer shown.
 */
package com.selvotec.selvotec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.selvotec.selvotec.CustomeView.General_Dialog;

import dmax.dialog.SpotsDialog;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers for the activities: a toast, a network check and the post of a form.
 */
public abstract class Base_Activity extends AppCompatActivity {

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetwork;
        try {
            // Without the network-state permission the lookup throws SecurityException, and that
            // is reported as no network.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
        } catch (SecurityException exception) {
            return false;
        }
        // A null network means no default connection; a network still connecting already counts as
        // available.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Posts a form to mcr_base_url in the background, as Covide does, with the wait dialog in
     * Durga_sakti_Activity.dialog_a as Bit_Activity keeps its own. Success 1 shows the server's
     * message, whose OK opens the home screen and closes the host; any other answer is shown in
     * General_Dialog and the form stays. A failed request shows nothing.
     */
    public static void post_form(final Activity host, final JSONObject form) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                // A fresh dialog replaces whatever the shared field held, so onPostExecute
                // dismisses this same one.
                Durga_sakti_Activity.dialog_a = new SpotsDialog(host, host.getString(R.string.plzwait));
                Durga_sakti_Activity.dialog_a.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                try {
                    HttpPost httppost = new HttpPost(host.getString(R.string.mcr_base_url));
                    httppost.setEntity(new StringEntity(form.toString(), "UTF-8"));
                    return EntityUtils.toString(new DefaultHttpClient().execute(httppost).getEntity());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any network or I/O failure becomes the empty string, which onPostExecute
                    // treats as "show nothing".
                    return "";
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // The dialog closes before the reply is read, so it goes away on every path,
                // including an empty or unparsable reply.
                if (Durga_sakti_Activity.dialog_a.isShowing()) {
                    Durga_sakti_Activity.dialog_a.dismiss();
                }
                try {
                    if (!result.equals("")) {
                        // The expected reply looks like
                        // {"InsertImageDataResult":{"Success":1,"Exception":"Saved"}}; a missing
                        // key throws JSONException, which is caught below.
                        JSONObject reply = new JSONObject(result).getJSONObject("InsertImageDataResult");
                        // getInt also accepts a numeric string such as "1"; 0 or any other value
                        // goes to General_Dialog.
                        if (reply.getInt("Success") == 1) {
                            // Not cancelable, so the back key or an outside tap cannot close it
                            // without leaving the form.
                            new AlertDialog.Builder(host)
                                    .setMessage(reply.getString("Exception"))
                                    .setCancelable(false)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The home screen opens first and the host finishes
                                            // next, so back does not return to the submitted form.
                                            host.startActivity(new Intent(host, MainActivity.class));
                                            host.finish();
                                            dialog.cancel();
                                        }
                                    })
                                    .show();
                        } else {
                            General_Dialog.showDialog(host, reply.getString("Exception"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }
}
