/*
 * Fragment that makes two network calls. init reads the duty type and title from its arguments,
 * wires submit, and starts GetQuestioneRequest_chowky. That task's background step fills
 * list_chowky and list_chowky_name and sets flag, and onPostExecute loads the names into the
 * spinner only if flag is 1. Picking an entry stores the matching post in chowky. Submit builds
 * the form through put_type and form and posts it with Base_Activity.post_form. onDestroy hands
 * the load task and its wait dialog to cancel_load.
 */
package com.selvotec.selvotec.Fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotec.selvotec.Base_Activity;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;
import com.selvotec.selvotec.get_set.lat_long_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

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
    /**
     * Duty type from the "catt" argument; 0 when the key is missing or there are no arguments.
     */
    int cat;
    /**
     * Written on the background thread and read in onPostExecute, which runs only after
     * doInBackground has finished.
     */
    int flag = 0;
    ArrayList<lat_long_get_set> list_chowky = new ArrayList<>();
    /**
     * Kept in the same order as list_chowky, so one spinner position indexes both lists.
     */
    ArrayList<String> list_chowky_name = new ArrayList<>();
    /**
     * Null until the spinner reports a selection, and form leaves out the post's keys while it is
     * null.
     */
    lat_long_get_set chowky;
    /**
     * Kept so onDestroy can pass the running load to cancel_load.
     */
    AsyncTask<Void, Void, Void> task;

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
            // Writes the title into the host screen's static title view.
            Sub_Page_Activity.txt_sub_main_title.setText(b.getString("title"));
        }
        spinner_chowky = view.findViewById(R.id.spinner_chowky);
        txt_submit = view.findViewById(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    try {
                        Base_Activity.post_form(getActivity(), form());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            }
        });
        if (isNetworkAvailable()) {
            // The station id comes from preferences with "" as the default, so a missing id still
            // sends the request, with an empty PoliceStationId.
            task = new GetQuestioneRequest_chowky(getResources().getString(R.string.base_url_admin) + "apiChowkyMaster/GetChowky?PoliceStationId="
                    + ApplicationPreferences.getValue("PoliceStationId", "", mContext)).execute();
        } else {
            // Offline, the spinner stays empty and chowky stays null, so a later submit sends no
            // post keys.
            Internet_Dialog.showDialog(mContext);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancel_load(task, dialog);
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
        // flag is reset before parsing so a failed reload never fills the spinner, and the lists
        // are cleared so a reload does not append duplicates.
        flag = 0;
        list_chowky.clear();
        list_chowky_name.clear();
        if (jsonObject != null) {
            try {
                if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                    JSONArray jsonarray = jsonObject.getJSONArray("content");
                    // A JSONException stops the loop before flag = 1. Example: three rows with the
                    // third missing Longitude leave two rows in the lists, flag stays 0, and the
                    // spinner is not filled.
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
            // The dialog here is the one created in onPreExecute of this same task.
            if (dialog.isShowing())
                dialog.dismiss();
            if (flag == 1) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_chowky_name);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_chowky.setAdapter(adapter);
                spinner_chowky.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position comes from list_chowky_name, which was filled in step with
                        // list_chowky.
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
     * With no post chosen its three keys are left out.
     */
    private JSONObject form() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("UserId", ApplicationPreferences.getValue("EmployeeId", mContext));
        object.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", mContext));
        // Called on every build, so InOutId is read from FLAG_PASS_loca at the moment of submit.
        put_type(object);
        if (chowky != null) {
            object.put("ChowkyId", chowky.ChowkyId);
            object.put("Latitude", chowky.Latitude);
            object.put("Longitude", chowky.Longitude);
        }
        return object;
    }
}
