/*
 * Checks the typed user name and password, then sends them as URL-encoded query parameters of a
 * GET to apiLogin/GetLogin on a background task. The background step, getLogin, writes its outcome
 * into the activity's flag and msg fields, and onPostExecute reads them on the main thread to
 * either open MainActivity and close this screen or show a toast. On success the first entry of
 * the reply's content array has its ids stored in ApplicationPreferences, along with "regi" set to
 * "y".
 */
package com.selvotec.selvotec;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import org.json.JSONException;
import org.json.JSONObject;

import dmax.dialog.SpotsDialog;

/**
 * Sign-in screen. A good login stores the user's ids and opens MainActivity.
 */
public class Login_Activity extends Base_Activity {

    EditText edit_user_name, edit_password;
    TextView txt_login;
    Dialog dialog;
    /**
     * Set to 1 after a successful login and left at 0 otherwise; each request's onPreExecute
     * resets it.
     */
    int flag = 0;
    /**
     * Server text shown on failure; while it is empty the generic login_failed message is shown
     * instead.
     */
    String msg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edit_user_name = findViewById(R.id.edit_user_name);
        edit_password = findViewById(R.id.edit_password);
        txt_login = findViewById(R.id.txt_login);
        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user name is checked and sent trimmed, while the password is kept exactly as
                // typed, spaces included.
                if (edit_user_name.getText().toString().trim().isEmpty()) {
                    toast(getString(R.string.enter_user_name));
                } else if (edit_password.getText().toString().isEmpty()) {
                    toast(getString(R.string.enter_password));
                } else if (isNetworkAvailable()) {
                    // Uri.encode escapes characters such as & or = so a typed value cannot split
                    // the query string.
                    new GetLoginRequest(getString(R.string.base_url_admin) + "apiLogin/GetLogin?UserName="
                            + Uri.encode(edit_user_name.getText().toString().trim()) + "&Password=" + Uri.encode(edit_password.getText().toString())).execute();
                } else {
                    toast(getString(R.string.nointernet));
                }
            }
        });
    }

    private class GetLoginRequest extends AsyncTask<Void, Void, Void> {
        String url;

        GetLoginRequest(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            // Clears the previous attempt's result so a failed retry cannot reuse an earlier flag
            // or message.
            flag = 0;
            msg = "";
            dialog = new SpotsDialog(Login_Activity.this, getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            getLogin(url);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing())
                dialog.dismiss();
            if (flag == 1) {
                startActivity(new Intent(Login_Activity.this, MainActivity.class));
                // Finishing removes the login screen, so going back from MainActivity does not
                // return here.
                finish();
            } else {
                // msg stays empty when the reply is null or a JSON key is missing, so those cases
                // show login_failed.
                toast(msg.isEmpty() ? getString(R.string.login_failed) : msg);
            }
        }
    }

    private void getLogin(String url) {
        JSONObject jObject = JSONUtility.requestWebService_json(url);
        // A null reply, from a failed request or a body that is not a JSON object, leaves flag at
        // 0 and msg empty.
        if (jObject == null) {
            return;
        }
        try {
            if (jObject.getString("Success").equalsIgnoreCase("true")) {
                JSONObject user = jObject.getJSONArray("content").getJSONObject(0);
                // Each key must exist in the user object; a missing one throws JSONException after
                // the earlier keys are already stored, and flag stays 0.
                for (String key : new String[]{"EmployeeId", "RoleId", "ZoneId", "DivisionId", "PoliceStationId"}) {
                    ApplicationPreferences.setValue(key, user.getString(key), this);
                }
                ApplicationPreferences.setValue("regi", "y", this);
                flag = 1;
            } else {
                msg = jObject.getString("Headers");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
