/*
 * Shows a form for a group's movement record, fills two dependent spinners from web services and
 * posts the entered data as JSON. On creation it fetches police stations into one spinner. Picking
 * a real station clears the checkpost spinner and fetches that station's checkposts into it.
 * Submit sends the text fields with the selected station and checkpost ids and shows the server's
 * answer. The fetch tasks share the `flag`, `msg` and list fields and the static wait dialog, and
 * each task's `onPostExecute` reads state that its `doInBackground` left behind.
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

public class Covid_out_register extends Fragment_Base_Fragment {
    View view;
    TextView txt_submit;
    LinearLayout lin_spin_buth;
    EditText edit_CheckPostInchargeName,
            edit_vehical_detail,
            edit_person_count,
            edit_pass_no,
            edit_group_leader_name,
            edit_group_leader_address,
            edit_group_leader_mobile_no,
            edit_k_village,
            edit_k_distic,
            edit_k_state,
            edit_r_name,
            edit_r_address,
            edit_r_mobile_no;

    ServiceHandler sh;

    TextView txt_name;
    /**
     * Set to 1 by a fetch only after its list was fully refilled from a response whose Success is
     * "true". The matching `onPostExecute` rebinds its spinner only on 1, and both fetch tasks
     * write this one field.
     */
    int flag = 0;

    /**
     * Wait dialog of the two GET tasks; each task's `onPreExecute` replaces it, so it refers to
     * the dialog shown most recently.
     */
    static Dialog dialog;
    public static float total;
    private Context mContext;
    /**
     * Holds only the most recently started task, which is the one `onDestroy` can cancel.
     */
    AsyncTask<Void, Void, Void> task;
    public Timer timer;
    /**
     * Each pair of lists is parallel: the name at index i belongs to the id at index i. A spinner
     * position therefore maps straight to an id.
     */
    ArrayList<String> list_category_state;
    ArrayList<String> list_category_id, list_police_state, list_police_id;
    Spinner spinner_buth, spinner_police_station;
    LinearLayout lin_spin_currency;
    /**
     * `category` is the selected police station id, and `checkpost_id` is the selected checkpost
     * id. Both stay empty until a spinner selects something, and `PostMethod` sends them as they
     * are at that moment.
     */
    String category = "",
            checkpost_id = "",
            msg = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root parameters are not applied from the
        // container.
        view = inflater.inflate(R.layout.covid_out_register, null);
        init(view);
        return view;
    }

    /**
     * Fills the lists before any task runs, binds all views and wires clicks. It then starts the
     * station fetch, which is the only fetch begun without a user action.
     */
    private void init(View v) {
        list_category_state = new ArrayList<>();
        list_category_id = new ArrayList<>();
        list_police_state = new ArrayList<>();
        list_police_id = new ArrayList<>();

        mContext = getActivity();

        sh = new ServiceHandler();
        edit_CheckPostInchargeName = v.findViewById(R.id.edit_CheckPostInchargeName);
        edit_vehical_detail = v.findViewById(R.id.edit_vehical_detail);
        edit_person_count = v.findViewById(R.id.edit_person_count);
        edit_pass_no = v.findViewById(R.id.edit_pass_no);
        edit_group_leader_name = v.findViewById(R.id.edit_group_leader_name);
        edit_group_leader_address = v.findViewById(R.id.edit_group_leader_address);
        edit_group_leader_mobile_no = v.findViewById(R.id.edit_group_leader_mobile_no);
        edit_k_village = v.findViewById(R.id.edit_k_village);
        edit_k_distic = v.findViewById(R.id.edit_k_distic);
        edit_k_state = v.findViewById(R.id.edit_k_state);
        edit_r_name = v.findViewById(R.id.edit_r_name);
        edit_r_address = v.findViewById(R.id.edit_r_address);
        edit_r_mobile_no = v.findViewById(R.id.edit_r_mobile_no);
        lin_spin_buth = v.findViewById(R.id.lin_spin_buth);
        spinner_buth = v.findViewById(R.id.spinner_buth);
        spinner_police_station = v.findViewById(R.id.spinner_police_station);
        lin_spin_currency = v.findViewById(R.id.lin_spin_currency);
        // The whole row opens the spinner's dropdown, not just the spinner itself.
        lin_spin_buth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_buth.performClick();
            }
        });

        lin_spin_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_police_station.performClick();
            }
        });

        txt_name = v.findViewById(R.id.txt_name);
        txt_submit = v.findViewById(R.id.txt_submit);

        // Fields are not checked here; whatever is typed, including empty text, goes into the JSON
        // body.
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    task = new GetDataTask_final(0).execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            }
        });

        // Until a station is picked, the checkpost spinner has no adapter and `checkpost_id` stays
        // empty.
        if (isNetworkAvailable()) {
            url2 = getResources().getString(R.string.base_url_admin) + "apiPoliceStation/GetPoliceStation";
            task = new GetQuestioneRequest_police(url2).execute();
        } else {
            Internet_Dialog.showDialog(getActivity());
        }

    }

    /**
     * Offline dialog used by the station listener; `init` uses `Internet_Dialog` instead.
     */
    public void internet_connection() {
        android.support.v7.app.AlertDialog.Builder builder =
                new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setTitle("No Internet Connection !");
        builder.setMessage("Please connect to working internet connection.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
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
     * Asks the input manager to hide the keyboard only when a view in the activity holds focus;
     * otherwise it does nothing.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Changes the window's soft input mode only if the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE
            getActivity().getWindow().setSoftInputMode(5);
        }
    }

    private DefaultHttpClient client;
    private HttpPost httppost;
    private HttpGet httpget;
    private HttpResponse resp;
    private StringEntity se;
    /**
     * Response body of the last submit. `PostMethod` resets it to "" first, and the submit task
     * reads "" as a failed send.
     */
    public String result;

    /**
     * Runs on the background thread of `GetDataTask_final` and blocks until the server answers. It
     * reads the form and selection fields directly and stores the raw body in `result`. The HTTP
     * status is not checked, so any body counts as an answer.
     */
    public void PostMethod(Context context, String urlpython) {
        result = "";
        try {
            JSONObject jsonObject_main = new JSONObject();

            // The user id comes from the value stored under "EmployeeId" in the app preferences.
            jsonObject_main.put("UserId", ApplicationPreferences.getValue("EmployeeId", getActivity()));
            jsonObject_main.put("Id", checkpost_id);
            jsonObject_main.put("PoliceStationId", category);
            jsonObject_main.put("EmployeeName", edit_CheckPostInchargeName.getText().toString());
            jsonObject_main.put("VehicleDetails", edit_vehical_detail.getText().toString());
            jsonObject_main.put("PersonCount", edit_person_count.getText().toString());
            jsonObject_main.put("PassNo", edit_pass_no.getText().toString());
            jsonObject_main.put("Name", edit_group_leader_name.getText().toString());
            jsonObject_main.put("Address", edit_group_leader_address.getText().toString());
            jsonObject_main.put("ContactNo", edit_group_leader_mobile_no.getText().toString());
            jsonObject_main.put("Village", edit_k_village.getText().toString());
            jsonObject_main.put("District", edit_k_distic.getText().toString());
            jsonObject_main.put("State", edit_k_state.getText().toString());
            jsonObject_main.put("RajkotCity_KyathiAavya_PersonName", edit_r_name.getText().toString());
            jsonObject_main.put("RajkotCity_KyathiAavya_PersonAddress", edit_r_address.getText().toString());
            jsonObject_main.put("RajkotCity_KyathiAavya_PersonContactNo", edit_r_mobile_no.getText().toString());
            // A fixed value sent with every submission, independent of the form.
            jsonObject_main.put("PostTypeId", "31");

            httppost = new HttpPost(urlpython);
            // The body is encoded as UTF-8 so non-ASCII form text is sent intact.
            se = new StringEntity(jsonObject_main.toString(), "UTF-8");

            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (final UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {

            ((Activity) context).runOnUiThread(new Runnable() {

                public void run() {
                }

            });

        } catch (Exception e) {

            // Any failure before the body is read leaves `result` as "", so the submit task shows
            // the send-failed message.
            e.printStackTrace();

        }
    }

    /**
     * Shown after a successful submit. It cannot be dismissed by back or outside taps, so OK is
     * the only way out.
     */
    public void violation_responce(String message) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mContext);
        dlgAlert.setMessage(message);
        dlgAlert.setCancelable(false);
        dlgAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Opens `MainActivity` and finishes the host activity, so the form closes. It also
                // dismisses the submit progress dialog held in `dialog1`.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                dialog1.dismiss();
                dialog.cancel();
            }
        });
        dlgAlert.show();
    }

    ProgressDialog dialog1;
    ProgressDialog pDialog;
    String url, url2;

    /**
     * Runs on a background thread. It expects an object whose "Success" is a string, whose
     * "Headers" is a message and whose "content" is an array of stations. On a null response, the
     * lists and `flag` keep whatever the previous fetch left.
     */
    private void getStoreQuestion_police(String url) {
        JSONObject jObj = JSONUtility.requestWebService_json(url);
        if (jObj != null) {
            try {
                msg = "";
                try {
                    if (jObj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jObj.getString("Headers");
                        list_police_state.clear();
                        list_police_id.clear();
                        // Reset before parsing, so if an entry fails to parse partway through,
                        // `flag` stays 0 and the half-filled list is never bound.
                        flag = 0;
                        JSONArray jArray = jObj.getJSONArray("content");
                        // A placeholder is put at index 0 with id "000". With two stations the
                        // lists hold three items, and position 2 maps to the second station's id.
                        list_police_state.add(0, "-- Select Police Station --");
                        list_police_id.add(0, "000");
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject = jArray.getJSONObject(i);
                            list_police_state.add(jsonObject.getString("PoliceStationName"));
                            list_police_id.add(jsonObject.getString("PoliceStationId"));
                        }
                        flag = 1;
                    } else if (jObj.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jObj.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Unlike the station fetch, this one clears both lists and `flag` before looking at the
     * response. A null or failed response therefore leaves empty lists and `flag` 0. There is no
     * placeholder entry, so binding the adapter selects the first checkpost and sets
     * `checkpost_id` at once.
     */
    private void getStoreQuestion_get(String url) {
        JSONObject jObj = JSONUtility.requestWebService_json(url);
        list_category_state.clear();
        list_category_id.clear();
        flag = 0;
        if (jObj != null) {
            try {
                msg = "";
                try {
                    if (jObj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jObj.getString("Headers");
                        flag = 0;
                        JSONArray jArray = jObj.getJSONArray("content");
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject = jArray.getJSONObject(i);
                            list_category_state.add(jsonObject.getString("CheckpostName"));
                            list_category_id.add(jsonObject.getString("CheckpostId"));
                        }
                        flag = 1;
                    } else if (jObj.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jObj.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /*------------------------------------ Get Checkpost Data -----------------------------------------------------------*/
    private class GetQuestioneRequest_get extends AsyncTask<Void, Void, Void> {
        String Question;
        String StoreId;

        /**
         * Despite its name, the argument is the full request URL passed to `getStoreQuestion_get`.
         */
        public GetQuestioneRequest_get(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // Any error is only logged; `flag` then decides in `onPostExecute` whether the
                // spinner is bound.
                getStoreQuestion_get(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result1) {
            if (dialog.isShowing())
                dialog.dismiss();

            // On failure the spinner keeps no adapter, because the station listener already
            // removed it.
            if (flag == 1) {
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, list_category_state);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_buth.setAdapter(adapter);
                spinner_buth.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // The position maps to the id through the parallel `list_category_id`.
                        checkpost_id = "";
                        checkpost_id = list_category_id.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });

            } else if (flag == 0) {
            }
        }
    }
    /*--------------------------------------------------------------------------------------------------------*/

    /*------------------------------------ Get Police Data -----------------------------------------------------------*/
    private class GetQuestioneRequest_police extends AsyncTask<Void, Void, Void> {
        String Question;
        String StoreId;

        /**
         * Receives the full station-list URL built in `init`.
         */
        public GetQuestioneRequest_police(String StoreId) {
            this.StoreId = StoreId;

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
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result1) {
            if (dialog.isShowing())
                dialog.dismiss();

            // Binding the adapter selects position 0, the placeholder, so the listener fires with
            // "000" and no checkpost fetch starts.
            if (flag == 1) {
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, list_police_state);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_police_station.setAdapter(adapter);
                spinner_police_station.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Holds "000" while the placeholder is selected, and that value is what a
                        // submit would send.
                        category = null;
                        category = list_police_id.get(position);
                        // The previous station's checkposts are dropped here, on the UI thread: none
                        // is sent with this station, and the lists refill while no spinner shows them.
                        checkpost_id = "";
                        spinner_buth.setAdapter(null);

                        // "000" is the placeholder entry
                        if (!category.equalsIgnoreCase("000")) {
                            if (isNetworkAvailable()) {
                                // The station id is appended as the query parameter of the
                                // checkpost request.
                                url = getResources().getString(R.string.base_url_admin) + "apiCheckPostMaster/GetCheckPost?PoliceStationId="+category;
                                task = new GetQuestioneRequest_get(url).execute();
                                // The checkpost row is shown only once a real station is chosen
                                // and its fetch has started.
                                lin_spin_buth.setVisibility(View.VISIBLE);
                            } else {
                                internet_connection();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });
            } else if (flag == 0) {
            }
        }
    }
    /*----------------------------------------------------------------------------------------------------------------*/

    class GetDataTask_final extends AsyncTask<Void, Void, Void> {
        /**
         * `message` receives the server's "Exception" text, which is shown in both the success
         * dialog and the failure dialog.
         */
        String jsonObject;
        String message = "";
        private int API_NO;

        private GetDataTask_final(int api_no) {
            this.API_NO = api_no;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog cannot be cancelled, which keeps the submit button covered until
            // the request returns.
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Posts to the URL held in the `mcr_base_url` string resource.
            PostMethod(mContext, "" + getResources().getString(R.string.mcr_base_url));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The progress dialog is closed before parsing, so it also closes when the body
                // turns out to be unreadable.
                dialog1.cancel();
                System.out.println("Res : " + Covid_out_register.this.result);
                // The expected shape is
                // {"InsertImageDataResult":{"Success":1,"Exception":"text"}}. A Success of 1 opens
                // the success dialog, any other number opens `General_Dialog` with the text, and
                // an empty body shows `send_failed`.
                if (!Covid_out_register.this.result.equals("")) {
                    JSONObject res;
                    // If the body is not JSON or lacks these keys, the `JSONException` is
                    // swallowed and no dialog appears.
                    res = new JSONObject(Covid_out_register.this.result);
                    JSONObject resultJson = res.getJSONObject("InsertImageDataResult");
                    boolean Is_success = resultJson.getInt("Success") == 1;
                    message = resultJson.getString("Exception");
                    if (Is_success) {
                        violation_responce(message);
                    } else {
                        com.selvotec.selvotec.CustomeView.General_Dialog.showDialog(mContext, "" + message);
                    }
                } else {
                    com.selvotec.selvotec.CustomeView.General_Dialog.showDialog(mContext, getString(R.string.send_failed));
                }
            } catch (JSONException e) {
            }
        }
    }
}
