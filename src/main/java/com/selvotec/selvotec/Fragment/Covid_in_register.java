/*
 * A form screen that records a check-post entry. On creation it loads police stations into one
 * spinner. Picking a station loads that station's checkposts into a second spinner. The submit
 * button posts every field as one JSON object. Each network step runs as an AsyncTask: the
 * background parse fills parallel name/id lists, and onPostExecute binds them to a spinner only
 * when the shared flag reads 1. The static dialog, the task field and the selected ids category
 * and checkpost_id are shared across these tasks, so only one load should run at a time.
 */
package com.selvotec.selvotec.Fragment;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;
import com.selvotec.selvotec.helper.ServiceHandler;

import dmax.dialog.SpotsDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Covid_in_register extends Fragment_Base_Fragment {

    View view;
    TextView txt_name;
    EditText edit_CheckPostInchargeName;
    EditText edit_vehical_detail;
    EditText edit_person_count;
    EditText edit_pass_no;
    EditText edit_group_leader_name;
    EditText edit_group_leader_address;
    EditText edit_group_leader_mobile_no;
    EditText edit_k_village;
    EditText edit_k_distic;
    EditText edit_k_state;
    EditText edit_r_name;
    EditText edit_r_address;
    EditText edit_r_mobile_no;
    LinearLayout lin_spin_buth;
    Spinner spinner_buth;
    Spinner spinner_police_station;
    LinearLayout lin_spin_currency;
    /**
     * Parallel lists: index i of each name list matches index i of its id list, so a spinner
     * position indexes both. The police lists start with a placeholder whose id is "000"; the
     * checkpost lists have none.
     */
    ArrayList<String> list_category_state, list_category_id, list_police_state, list_police_id;
    /**
     * Response body of the last submit, set on the background thread by PostMethod and read on the
     * UI thread in GetDataTask_final.onPostExecute; "" means nothing usable came back.
     */
    public String result;
    /**
     * Holds only the most recently started task, which is the one onDestroy can cancel.
     */
    AsyncTask<Void, Void, Void> task;
    private Context mContext;

    private DefaultHttpClient client;
    private StringEntity se;
    private HttpPost httppost;

    public Timer timer;
    private HttpResponse resp;
    /**
     * Wait dialog shared by both spinner-load tasks; each onPreExecute replaces it with a new one.
     */
    static Dialog dialog;
    public static float total;
    /**
     * Set to 1 by a list parser only after every item is read, and read by the matching
     * onPostExecute to decide whether to bind the spinner; both load tasks write the same field.
     */
    int flag = 0;
    ProgressDialog pDialog;
    /**
     * Progress dialog of the submit task, also dismissed when the success dialog's OK is pressed.
     */
    ProgressDialog dialog1;
    ServiceHandler sh;
    String url;
    String url2;
    private HttpGet httpget;
    /**
     * Id of the selected police station, sent as PoliceStationId; "" until a station is picked,
     * and "000" while the placeholder is selected.
     */
    String category = "";
    /**
     * Id of the selected checkpost, sent as Id; reset to "" whenever the station changes.
     */
    String checkpost_id = "";
    /**
     * Holds the Headers text from the last list response.
     */
    String msg = "";
    TextView txt_submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        view = inflater.inflate(R.layout.covid_in_register, null);

        init(view);

        return view;

    }

    /**
     * The lists and the ServiceHandler are created before any task starts, because the background
     * parsers write into the lists. The police station load is started last, after all views it
     * binds to are found.
     */
    private void init(View view) {

        list_category_state = new ArrayList<>();
        list_category_id = new ArrayList<>();

        list_police_state = new ArrayList<>();
        list_police_id = new ArrayList<>();

        // Captured once and used by the submit task and the dialogs, including from background
        // code that casts it to Activity.
        mContext = getActivity();

        sh = new ServiceHandler();

        edit_CheckPostInchargeName = view.findViewById(R.id.edit_CheckPostInchargeName);
        edit_vehical_detail = view.findViewById(R.id.edit_vehical_detail);
        edit_person_count = view.findViewById(R.id.edit_person_count);
        edit_pass_no = view.findViewById(R.id.edit_pass_no);
        edit_group_leader_name = view.findViewById(R.id.edit_group_leader_name);
        edit_group_leader_address = view.findViewById(R.id.edit_group_leader_address);
        edit_group_leader_mobile_no = view.findViewById(R.id.edit_group_leader_mobile_no);
        edit_k_village = view.findViewById(R.id.edit_k_village);
        edit_k_distic = view.findViewById(R.id.edit_k_distic);
        edit_k_state = view.findViewById(R.id.edit_k_state);
        edit_r_name = view.findViewById(R.id.edit_r_name);
        edit_r_address = view.findViewById(R.id.edit_r_address);
        edit_r_mobile_no = view.findViewById(R.id.edit_r_mobile_no);

        lin_spin_buth = view.findViewById(R.id.lin_spin_buth);
        spinner_buth = view.findViewById(R.id.spinner_buth);
        spinner_police_station = view.findViewById(R.id.spinner_police_station);
        lin_spin_currency = view.findViewById(R.id.lin_spin_currency);


        // A tap anywhere on the wrapping row opens the checkpost spinner's drop-down.
        lin_spin_buth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_buth.performClick();
            }
        });

        // The same for the police station spinner, which this row wraps.
        lin_spin_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_police_station.performClick();
            }
        });

        txt_name = view.findViewById(R.id.txt_name);

        txt_submit = view.findViewById(R.id.txt_submit);


        // Sends the fields exactly as typed; with no network only the dialog is shown and nothing
        // is queued.
        txt_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (isNetworkAvailable()) {
                    GetDataTask_final api_final = new GetDataTask_final(0);
                    task = api_final.execute();
                } else {
                    Internet_Dialog.showDialog(mContext);

                }

            }
        });


        // Stations are fetched once, here; the checkpost list is fetched later, per selected
        // station.
        if (isNetworkAvailable()) {
            url2 = getResources().getString(R.string.base_url_admin) + "apiPoliceStation/GetPoliceStation";

            GetQuestioneRequest_police qutio_police = new GetQuestioneRequest_police(url2);
            task = qutio_police.execute();
        } else {
            Internet_Dialog.showDialog(getActivity());
        }

    }


    /**
     * Shown when a station is picked without a network, in place of Internet_Dialog; OK only
     * closes it.
     */
    public void internet_connection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setTitle("No Internet Connection !")
                .setMessage("Please connect to working internet connection." )
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        builder.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A task still running is cancelled with its wait dialog, so it never reaches the
        // detached fragment.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }
    }

    /**
     * Hides the keyboard from whichever view holds focus; does nothing when no view is focused.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = getActivity();
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }


    /**
     * Forces the soft keyboard visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Called from GetDataTask_final.doInBackground, so it blocks a worker thread, not the UI. It
     * reads the form views, builds one JSON object, posts it, and stores the body in result. Any
     * failure leaves result as "", which onPostExecute reports as a failed send. The context must
     * be an Activity because the catch blocks cast it.
     */
    public void PostMethod(Context context, String url) {

        result = "";
        try {


            JSONObject jsondetails = new JSONObject();

            // The user id comes from the saved preference "EmployeeId", not from the form.
            jsondetails.put("UserId", ApplicationPreferences.getValue(
                    "EmployeeId", getActivity()));

            jsondetails.put("Id", checkpost_id);
            jsondetails.put("PoliceStationId", category);
            jsondetails.put("EmployeeName", edit_CheckPostInchargeName.getText().toString());
            jsondetails.put("VehicleDetails", edit_vehical_detail.getText().toString());
            jsondetails.put("PersonCount", edit_person_count.getText().toString());
            jsondetails.put("PassNo", edit_pass_no.getText().toString());
            jsondetails.put("Name", edit_group_leader_name.getText().toString());
            jsondetails.put("Address", edit_group_leader_address.getText().toString());
            jsondetails.put("ContactNo", edit_group_leader_mobile_no.getText().toString());
            jsondetails.put("Village", edit_k_village.getText().toString());
            jsondetails.put("District", edit_k_distic.getText().toString());
            jsondetails.put("State", edit_k_state.getText().toString());
            jsondetails.put("RajkotCity_KyathiAavya_PersonName", edit_r_name.getText().toString());
            jsondetails.put("RajkotCity_KyathiAavya_PersonAddress", edit_r_address.getText().toString());
            jsondetails.put("RajkotCity_KyathiAavya_PersonContactNo", edit_r_mobile_no.getText().toString());
            // Every submission carries the same PostTypeId.
            jsondetails.put("PostTypeId", "30");

            httppost = new HttpPost(url);
            // Encoded as UTF-8 so text typed in any script reaches the server intact.
            se = new StringEntity(jsondetails.toString(), "UTF-8");
            httppost.setEntity(se);

            client = new DefaultHttpClient();
            resp = client.execute(httppost);

            // The whole body becomes result whatever the HTTP status, so an error page also
            // reaches the JSON parse.
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);

        } catch (UnknownHostException ex) {
            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } catch (SocketTimeoutException ex) {
            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } catch (HttpHostConnectException ex) {
            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } catch (ConnectTimeoutException ex) {
            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Shown after a successful submit. It cannot be cancelled, so OK is the only way out, and it
     * opens MainActivity and finishes the host activity so the form is not returned to.
     */
    public void violation_responce(String msg) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage(msg);
        dialog.setCancelable(false);

        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(
                    DialogInterface dialog,
                    int buttonId) {

                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                dialog1.dismiss();

                dialog.cancel();
            }
        });


        dialog.show();

    }


    //------------------------Get_Police_Json Responce-----------------------//
    private void getStoreQuestion_police(String storeid) {
        JSONObject jsnobject = JSONUtility.requestWebService_json(storeid);

        try {
            if (jsnobject != null) {
                msg = "";
                try {
                    // getString turns a JSON boolean into "true" or "false", so both a boolean and
                    // a string value match here.
                    if (jsnobject.getString("Success").equalsIgnoreCase("true")) {

                        msg = jsnobject.getString("Headers");

                        // Cleared before adding so a repeated load does not append duplicates.
                        list_police_state.clear();
                        list_police_id.clear();

                        flag = 0;
                        JSONArray jsnarry = jsnobject.getJSONArray("content");

                        list_police_state.add(0, "-- Select Police Station --");
                        list_police_id.add(0, "000");

                        for (int i = 0; i < jsnarry.length(); i++) {

                            JSONObject jsonObject = jsnarry.getJSONObject(i);

                            list_police_state.add(jsonObject.getString("PoliceStationName"));
                            list_police_id.add(jsonObject.getString("PoliceStationId"));
                        }

                        // Set only after the loop, so a JSONException midway leaves flag at 0 and
                        // the half-filled lists are never bound.
                        flag = 1;
                    } else if (jsnobject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jsnobject.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }


//------------------------Get_category_Json Responce-----------------------//

    private void getStoreQuestion_get(String storeid) {
        JSONObject jsnobject = JSONUtility.requestWebService_json(storeid);


        // Cleared on the worker thread; the station listener has already detached the spinner's
        // adapter, so no spinner is reading these lists meanwhile.
        list_category_state.clear();
        list_category_id.clear();

        flag = 0;
        try {
            if (jsnobject != null) {
                msg = "";
                try {
                    if (jsnobject.getString("Success").equalsIgnoreCase("true")) {

                        msg = jsnobject.getString("Headers");
                        flag = 0;
                        JSONArray jsnarry = jsnobject.getJSONArray("content");


                        for (int i = 0; i < jsnarry.length(); i++) {

                            JSONObject jsonObject = jsnarry.getJSONObject(i);

                            list_category_state.add(jsonObject.getString("CheckpostName"));
                            list_category_id.add(jsonObject.getString("CheckpostId"));
                        }

                        flag = 1;
                    } else if (jsnobject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jsnobject.getString("Headers");
                    } else
                        flag = 0;

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
        }
    }

    //--------------------------------Get_Checkpost-----------------------//
    private class GetQuestioneRequest_get extends AsyncTask<Void, Void, Void> {
        String StoreId;
        String Question;

        public GetQuestioneRequest_get(String storeId) {
            StoreId = storeId;
        }


        @Override
        protected void onPreExecute() {
            // Stored in the static field so onDestroy can dismiss it if the fragment goes away
            // mid-load.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                getStoreQuestion_get(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void res) {
            if (dialog.isShowing())
                dialog.dismiss();

            // With flag 0 the spinner keeps the null adapter set when the station changed, so no
            // old checkposts show.
            if (flag == 1) {
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_category_state);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

                spinner_buth.setAdapter(spinnerArrayAdapter);


                // When an adapter is set, the spinner reports its first position, so checkpost_id
                // becomes the first checkpost's id without a tap.
                spinner_buth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        checkpost_id = "";

                        checkpost_id = list_category_id.get(position);


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {


                    }
                });


            }
        }
    }


    //--------------------------------Get_Police_State-----------------------//
    private class GetQuestioneRequest_police extends AsyncTask<Void, Void, Void> {
        String StoreId;
        String Question;

        public GetQuestioneRequest_police(String storeId) {
            StoreId = storeId;
        }


        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                getStoreQuestion_police(StoreId);

            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void res) {
            if (dialog.isShowing())
                dialog.dismiss();

            if (flag == 1) {
                // Position 0 of this adapter is the placeholder, which the spinner selects first.
                ArrayAdapter<String> spinnerArrayAdapte_police_state = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_police_state);
                spinnerArrayAdapte_police_state.setDropDownViewResource(R.layout.spinner_item);

                spinner_police_station.setAdapter(spinnerArrayAdapte_police_state);


                // This listener also fires for the first position when the adapter is set. That
                // first position is the "000" placeholder, so no checkpost load starts until the
                // user picks a station.
                spinner_police_station.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        category = null;

                        category = list_police_id.get(position);
                        // The previous station's checkposts are dropped here, on the UI thread: none
                        // is sent with this station, and the lists refill while no spinner shows them.
                        checkpost_id = "";
                        spinner_buth.setAdapter(null);

                        // "000" is the placeholder entry, which loads no checkposts
                        if (!category.equalsIgnoreCase("000")) {


                            if (isNetworkAvailable()) {
                                url = getResources().getString(
                                        R.string.base_url_admin)
                                        + "apiCheckPostMaster/GetCheckPost?"
                                        + "PoliceStationId="
                                        + category;

                                GetQuestioneRequest_get qutio_get = new GetQuestioneRequest_get(url);
                                task = qutio_get.execute();

                                // The checkpost row is shown as soon as the load starts, before
                                // its results arrive.
                                lin_spin_buth.setVisibility(View.VISIBLE);

                            } else {
                                internet_connection();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


            }
        }
    }


    /**
     * Submits the form. onPreExecute shows a blocking progress dialog, doInBackground runs
     * PostMethod, and onPostExecute parses result on the UI thread.
     */
    class GetDataTask_final extends AsyncTask<Void, Void, Void> {

        String jsonObject;
        String message = "";
        private int API_NO;


        private GetDataTask_final(int API_NO) {
            super();
            this.API_NO = API_NO;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // Not cancellable, so the form cannot be touched until onPostExecute cancels it.
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();


        }

        @Override
        protected Void doInBackground(Void... params) {

            // Appending "" leaves the configured URL unchanged; the request target is the
            // mcr_base_url resource.
            PostMethod(mContext, getResources().getString(R.string.
                    mcr_base_url) + "");


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            try {

                // Closed first so the result dialog is not shown beneath the progress dialog.
                dialog1.cancel();

                System.out.println("Res : " + Covid_in_register.this.result);
                // An empty result means the request failed or returned an empty body.
                if (!Covid_in_register.this.result.equals("")) {

                    JSONObject jobj_primary_json;
                    JSONObject jsonObject = new JSONObject(Covid_in_register.this.result);

                    // The response must wrap its status in "InsertImageDataResult". Success 1
                    // shows the Exception text in the leaving dialog, and any other number shows
                    // the same field in General_Dialog. Example:
                    // {"InsertImageDataResult":{"Success":1,"Exception":"Saved"}} shows "Saved",
                    // and OK returns to MainActivity.
                    jobj_primary_json = jsonObject.getJSONObject("InsertImageDataResult");


                    if (jobj_primary_json.getInt("Success") == 1) {
                        message = jobj_primary_json.getString("Exception");
                        violation_responce(message);

                    } else {
                        message = jobj_primary_json.getString("Exception");
                        General_Dialog.showDialog(mContext, message);
                    }


                } else {
                    General_Dialog.showDialog(mContext, getString(R.string.send_failed));
                }

            } catch (JSONException e) {
            }


        }
    }
}
