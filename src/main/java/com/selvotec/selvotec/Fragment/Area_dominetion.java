package com.selvotec.selvotec.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.ApplicationPreferences;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Area domination form: a place and a remark, posted with PostTypeId 6 to mcr_base_url. The
 * server's answer is shown as Covide shows it.
 */
public class Area_dominetion extends Fragment_Base_Fragment {
    View view;
    Context mContext;
    EditText edit_place, edit_remark;
    TextView txt_submit;
    ProgressDialog dialog1;
    public String result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.area_dominetion, null);
        init(view);
        return view;
    }

    private void init(View view) {
        mContext = getActivity();
        edit_place = (EditText) view.findViewById(R.id.edit_place);
        edit_remark = (EditText) view.findViewById(R.id.edit_remark);
        txt_submit = (TextView) view.findViewById(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void PostMethod(String address) {
        result = "";
        try {
            JSONObject object = new JSONObject();
            object.put("UserId", ApplicationPreferences.getValue("EmployeeId", mContext));
            object.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", mContext));
            object.put("PostTypeId", "6");
            object.put("Place", edit_place.getText().toString());
            object.put("Remark", edit_remark.getText().toString());

            HttpPost httppost = new HttpPost(address);
            httppost.setEntity(new StringEntity(object.toString()));
            HttpResponse resp = new DefaultHttpClient().execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OK opens the home screen and closes the host activity.
     */
    public void violation_responce(String responce) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setMessage(responce);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(mContext, MainActivity.class));
                getActivity().finish();
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    class GetDataTask_final extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            PostMethod(getResources().getString(R.string.mcr_base_url));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog1.cancel();
            try {
                // An empty result is a failed request: nothing is shown and the form stays.
                if (!result.equals("")) {
                    JSONObject jobbb = new JSONObject(result).getJSONObject("InsertImageDataResult");
                    if (jobbb.getInt("Success") == 1) {
                        violation_responce(jobbb.getString("Exception"));
                    } else {
                        General_Dialog.showDialog(mContext, jobbb.getString("Exception"));
                    }
                }
            } catch (JSONException Je) {
            }
        }
    }
}
