package com.selvotec.selvotec;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.helper.ApplicationPreferences;

import dmax.dialog.SpotsDialog;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry form of a Durga Shakti application (the records that the Arji list shows). Posts the four
 * fields with PostTypeId 27 to mcr_base_url and shows the server's answer.
 */
public class Durga_sakti_Activity extends Base_Activity {
    /**
     * The wait dialog of the post. Static, so Bit_Activity keeps its own wait dialog here too.
     */
    public static Dialog dialog_a;
    Context mContext;
    EditText edit_arajdar_name, edit_reason, edit_short_details, edit_remarks;
    TextView txt_submit;
    public String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.durga_sakti);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        mContext = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.lbl_durga_sakti));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        edit_arajdar_name = (EditText) findViewById(R.id.edit_arajdar_name);
        edit_reason = (EditText) findViewById(R.id.edit_reason);
        edit_short_details = (EditText) findViewById(R.id.edit_short_details);
        edit_remarks = (EditText) findViewById(R.id.edit_remarks);
        txt_submit = (TextView) findViewById(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, only the internet dialog is shown and the form keeps its text.
                if (isNetworkAvailable()) {
                    new GetDataTask_final().execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            }
        });
    }

    /**
     * Runs on the background thread. A failed request leaves result empty.
     */
    public void PostMethod(String url) {
        result = "";
        try {
            JSONObject object = new JSONObject();
            object.put("UserId", ApplicationPreferences.getValue("EmployeeId", this));
            object.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", this));
            object.put("PostTypeId", "27");
            object.put("ArajdarName_Address", edit_arajdar_name.getText().toString());
            object.put("Reason", edit_reason.getText().toString());
            object.put("ShortDetails", edit_short_details.getText().toString());
            object.put("Remarks", edit_remarks.getText().toString());

            HttpPost httppost = new HttpPost(url);
            httppost.setEntity(new StringEntity(object.toString()));
            HttpResponse resp = new DefaultHttpClient().execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The confirmation can only be closed with OK, which goes back to the home screen.
     */
    public void violation_responce(String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                dialog.cancel();
            }
        });
        alert.show();
    }

    class GetDataTask_final extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog_a = new SpotsDialog(mContext, getString(R.string.plzwait));
            dialog_a.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            PostMethod(getResources().getString(R.string.mcr_base_url));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (dialog_a.isShowing()) {
                dialog_a.dismiss();
            }
            try {
                // An empty result is a failed request: nothing is shown and the form stays.
                if (!result.equals("")) {
                    JSONObject json = new JSONObject(result).getJSONObject("InsertImageDataResult");
                    if (json.getInt("Success") == 1) {
                        violation_responce(json.getString("Exception"));
                    } else {
                        General_Dialog.showDialog(mContext, json.getString("Exception"));
                    }
                }
            } catch (JSONException e) {
            }
        }
    }
}
