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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;
import com.selvotec.selvotec.get_set.lat_long_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Duty attendance at a police post. Loads the station's posts into a spinner and posts the chosen
 * one, its coordinates, the duty type ("catt") and the in/out/other choice
 * (Select_Attend_location_Fragment.FLAG_PASS_loca) with PostTypeId 11.
 */
public class Attandance extends Fragment_Base_Fragment {
    View view;
    Context mContext;
    Spinner spinner_chowky;
    TextView txt_submit;
    ProgressDialog dialog1;
    int cat;
    int flag = 0;
    ArrayList<lat_long_get_set> list_chowky = new ArrayList<>();
    ArrayList<String> list_chowky_name = new ArrayList<>();
    lat_long_get_set chowky;
    public String result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.attandance, null);
        init(view);
        return view;
    }

    private void init(View view) {
        mContext = getActivity();
        Bundle b = getArguments();
        if (b != null) {
            cat = b.getInt("catt", 0);
            Sub_Page_Activity.txt_sub_main_title.setText(b.getString("title"));
        }
        spinner_chowky = (Spinner) view.findViewById(R.id.spinner_chowky);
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
        if (isNetworkAvailable()) {
            new GetQuestioneRequest_chowky(getResources().getString(R.string.base_url_admin) + "apiChowkyMaster/GetChowky?PoliceStationId="
                    + ApplicationPreferences.getValue("PoliceStationId", "", mContext)).execute();
        } else {
            Internet_Dialog.showDialog(mContext);
        }
    }

    /**
     * The post type and the in/out code of this screen; Attandance_police sends its own.
     */
    void put_type(JSONObject object) throws JSONException {
        object.put("PostTypeId", "11");
        object.put("AttendanceTypeId", "" + cat);
        object.put("InOutId", Select_Attend_location_Fragment.FLAG_PASS_loca);
    }

    /**
     * Runs on the background thread of GetQuestioneRequest_chowky. flag becomes 1 only for a
     * "Success": "true" reply read to its end.
     */
    private void getStoreQuestion_chowky(String url) {
        JSONObject jsonObject = JSONUtility.requestWebService_json(url);
        flag = 0;
        list_chowky.clear();
        list_chowky_name.clear();
        if (jsonObject != null) {
            try {
                if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                    JSONArray jsonarray = jsonObject.getJSONArray("content");
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject obj = jsonarray.getJSONObject(i);
                        lat_long_get_set row = new lat_long_get_set();
                        row.ChowkyId = obj.getString("ChowkyId");
                        row.ChowkyName = obj.getString("ChowkyName");
                        row.PoliceStationID = obj.getString("PoliceStationID");
                        row.Latitude = obj.getString("Latitude");
                        row.Longitude = obj.getString("Longitude");
                        list_chowky.add(row);
                        list_chowky_name.add(row.ChowkyName);
                    }
                    flag = 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private class GetQuestioneRequest_chowky extends AsyncTask<Void, Void, Void> {
        String StoreId;

        GetQuestioneRequest_chowky(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            getStoreQuestion_chowky(StoreId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (dialog.isShowing())
                dialog.dismiss();
            if (flag == 1) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_chowky_name);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_chowky.setAdapter(adapter);
                spinner_chowky.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        chowky = list_chowky.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }
    }

    /**
     * Runs on the background thread. With no post chosen its three keys are left out. A failed
     * request leaves result empty.
     */
    public void PostMethod(String address) {
        result = "";
        try {
            JSONObject object = new JSONObject();
            object.put("UserId", ApplicationPreferences.getValue("EmployeeId", mContext));
            object.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", mContext));
            put_type(object);
            if (chowky != null) {
                object.put("ChowkyId", chowky.ChowkyId);
                object.put("Latitude", chowky.Latitude);
                object.put("Longitude", chowky.Longitude);
            }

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
