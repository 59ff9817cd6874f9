/*
 * Looks up a route by the code typed into edit_vihical, keeps the route's id and police station,
 * then loads that route's polling booths into a spinner. Submitting posts the form fields, the
 * chosen booth number, the police station and the stored employee id as one JSON object, and a
 * reply whose Success is 1 leads to MainActivity. Three AsyncTasks carry the work:
 * GetQuestioneRequest chains into GetQuestioneRequest_get only when flag is 1, and
 * GetDataTask_final sends the report. The tasks share fragment fields (flag, msg, url, result,
 * task, the booth lists), which each background parse sets before its onPostExecute reads them.
 */
package com.selvotec.selvotec.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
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
import android.widget.ImageView;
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
import com.squareup.okhttp.Response;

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

@SuppressWarnings("ResourceType")
public class Voter_mohala extends Fragment_Base_Fragment {
    View view;
    /**
     * Wait dialog of the two lookup tasks; each onPreExecute replaces it with a new SpotsDialog.
     * Being static, it is shared by every instance of this fragment, and onDestroy dismisses it.
     */
    static Dialog dialog;
    private Context mContext;
    LinearLayout lin_spin_buth;
    EditText edit_vihical, edit_m_name, edit_m_number, edit_m_m_sankhya, edit_m_voter, edit_m_agevan, edit_m_agevan_number, edit_remarks;
    TextView txt_submit;

    /**
     * PoliceStaton comes from the route lookup and is sent as PoliceStationId on submit; it is
     * null until a route is found.
     */
    String url, PoliceStaton;
    Spinner spinner_buth;

    /**
     * Booth names and booth numbers, filled in the same loop so index i of one matches index i of
     * the other; the spinner shows the names.
     */
    ArrayList<String> list_category_state;
    ArrayList<String> list_category_id;
    ArrayList<String> list_lat;
    ArrayList<String> list_long;
    /**
     * buth_id holds the booth number of the current spinner selection and is sent as PolingId; it
     * is null until a booth is selected.
     */
    String buth,buth_id;
    /**
     * id_b is the RouteId used to request the route's booths.
     */
    String id_b, name, Latitude_f, Longitude_f;
    String category_response;
    ImageView img_search;
    boolean isGPSEnabled;
    boolean isNetworkEnabled;
    String jsonresponse, l_long, lat;
    /**
     * Raw reply of the submit request; "" means no reply was read.
     */
    public String result;
    Location location;
    private int REQUEST_CAMERA = 0;

    ServiceHandler sh;

    /**
     * Built in init, then replaced in GetDataTask_final's onPreExecute by the loading dialog that
     * the submit path shows and cancels.
     */
    private ProgressDialog dialog1;
    String imagepath1 = "";
    private Uri outputFileUri;
    /**
     * flag is 1 when the last parse found usable data and 0 otherwise; each onPostExecute reads it
     * to choose the next step.
     */
    int flag = 0, count = 0;
    private static Response response;
    boolean select = true;
    public Timer timer;
    int cat;
    /**
     * Latest task started, kept so onDestroy can cancel it; each new request overwrites it.
     */
    AsyncTask<Void, Void, Void> task;
    ProgressDialog pDialog;
    private static String mCurrentPhoto;
    public static float total;
    double latitude = 0;
    double longitude = 0;
    String pictureImagePathss = "";
    private HttpGet httpget;
    private HttpPost httppost;
    boolean spi = false;
    LocationManager service;
    private HttpResponse resp;
    private StringEntity se;
    private DefaultHttpClient client;
    int time_ = 0;
    String msg = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.voter_mahola, null);
        init(view);
        return view;
    }

    private void init(View view) {
        list_category_state = new ArrayList<String>();
        list_category_id = new ArrayList<String>();
        list_lat = new ArrayList<String>();
        list_long = new ArrayList<String>();
        mContext = getActivity();
        sh = new ServiceHandler();
        dialog1 = new ProgressDialog(mContext);
        dialog1.setCancelable(false);
        dialog1.setMessage("Getting your location...");
        dialog1.setIndeterminate(true);

        img_search = view.findViewById(R.id.img_search);

        edit_vihical = view.findViewById(R.id.edit_vihical);
        edit_m_name = view.findViewById(R.id.edit_m_name);
        edit_m_number = view.findViewById(R.id.edit_m_number);
        edit_m_m_sankhya = view.findViewById(R.id.edit_m_m_sankhya);
        edit_m_voter = view.findViewById(R.id.edit_m_voter);
        edit_m_agevan = view.findViewById(R.id.edit_m_agevan);
        edit_m_agevan_number = view.findViewById(R.id.edit_m_agevan_number);
        edit_remarks = view.findViewById(R.id.edit_remarks);
        lin_spin_buth = view.findViewById(R.id.lin_spin_buth);
        spinner_buth = view.findViewById(R.id.spinner_buth);


        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    // The code is trimmed and URI-encoded, so "AB 12" is sent as
                    // RouteCode=AB%2012.
                    url = getResources().getString(R.string.base_url_admin) + "apiElRouteMaster/GetElRoute?RouteCode=" + Uri.encode(edit_vihical.getText().toString().trim());
                    task = new GetQuestioneRequest(url).execute();
                } else {
                    // Search failures caused by no network use this fragment's own alert, while
                    // submit uses Internet_Dialog.
                    internet_connection();
                }
            }
        });


        txt_submit = view.findViewById(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    task = new GetDataTask_final(0).execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            }
        });
    }

    /**
     * Alert that only informs; OK just closes it and nothing is retried.
     */
    public void internet_connection() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("No Internet Connection !");
        alert.setMessage("Please connect to working internet connection.");
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
        alert.show();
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
     * Not cancellable, so the user must press OK, which sends the activity a back press before
     * closing the alert.
     */
    public void violation_responcedd(String res) {

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setMessage(res);
        alert.setCancelable(false);

        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        getActivity().onBackPressed();
                        dialog.cancel();
                    }
                });
        alert.show();
    }


    /**
     * Does nothing when no view in the activity has focus, since there is no window token to hide
     * the keyboard from.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = getActivity();
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The keyboard is forced visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    /**
     * Route lookup; the constructor argument is the complete request URL, not an id.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {

        String StoreId, Question;

        public GetQuestioneRequest(String store) {
            StoreId = store;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));

            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                getStoreQuestion(StoreId);
            } catch (Throwable e) {
                // Any throwable is logged so the task still reaches onPostExecute, where flag and
                // msg decide what to show.
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The submit button and booth row are shown after every search, found or not.
            txt_submit.setVisibility(View.VISIBLE);
            lin_spin_buth.setVisibility(View.VISIBLE);
            hideSoftKeyboard();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // flag 1 means a route was found, and id_b then holds the RouteId of the last entry in
            // the reply.
            if (flag == 1) {
                if (isNetworkAvailable()) {
                    url = getResources().getString(R.string.base_url_admin) + "apiRouteNoWise/GetElRoute?RouteId=" + id_b;

                    task = new GetQuestioneRequest_get(url).execute();
                } else {
                    internet_connection();
                }
            } else if (!msg.isEmpty()) {
                // The server's Headers, such as a route that was not found, shown on the UI thread.
                toast(msg);
            }
        }
    }

    // Start GetQuestione AsyncTask
    private class GetQuestioneRequest_get extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest_get(String store) {
            StoreId = store;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
            // The booths of an earlier route are dropped here, on the UI thread, before this
            // route's booths fill the lists.
            spinner_buth.setAdapter(null);
            list_category_state.clear();
            list_category_id.clear();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                getStoreQuestion_get(StoreId);
            } catch (Throwable e) {
                // A failure mid-loop keeps the booths already added, but flag stays 0, so no
                // adapter is set.
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {
                // The adapter wraps list_category_state itself, not a copy.
                ArrayAdapter<String> location_adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_category_state);
                location_adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_buth.setAdapter(location_adapter);
                // Spinner reports its first selection, position 0, once the new adapter is laid
                // out, so buth_id gets the first booth even if the user never opens the list.
                spinner_buth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        buth = "";
                        buth_id = "";

                        // Both lists are read at the same index; picking the second name gives the
                        // second PolingNo.
                        buth = list_category_state.get(i);
                        buth_id = list_category_id.get(i);


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else if (flag == 0) {

            }
        }
    }


    /**
     * Parses the route reply for the URL in id; it runs on the background thread and only sets
     * fields.
     */
    private void getStoreQuestion(String id) {

        // Reset first, so a null response or a parse exception leaves flag at 0 and msg empty.
        flag = 0;
        msg = "";
        JSONObject response = JSONUtility.requestWebService_json(id);
        if (response != null) {
            try {

                // Success is read as a string and compared ignoring case, so "true", "True" and a
                // JSON true all take this branch.
                if (response.getString("Success").equalsIgnoreCase("true")) {
                    flag = 0;
                    JSONArray jsonArr = response.getJSONArray("content");

                    if (jsonArr.length() != 0) {
                        // Each pass overwrites the same fields, so with three routes id_b,
                        // PoliceStaton and name end up as the third route's values and count ends
                        // at 2.
                        for (int i = 0; i < jsonArr.length(); i++) {
                            JSONObject jsonObj = null;
                            jsonObj = jsonArr.getJSONObject(i);
                            id_b = "";
                            name = "";
                            id_b = jsonObj.getString("RouteId");
                            PoliceStaton = jsonObj.getString("PoliceStationId");

                            name = jsonObj.getString("PsiName_address_Contact");
                            count = i;
                        }
                        // Only a non-empty content array makes flag 1; an empty one sends Headers
                        // to msg instead.
                        flag = 1;
                    } else {
                        flag = 0;
                        // If Headers is missing, getString throws, the exception is caught, and
                        // msg stays "" with flag 0.
                        msg = response.getString("Headers");
                    }
                } else if (response.getString("Success").equalsIgnoreCase("false")) {
                    flag = 0;
                    msg = response.getString("Headers");
                } else {
                    flag = 0;
                    msg = response.getString("Headers");
                }

            } catch (JSONException e) {

                e.printStackTrace();
            } catch (Exception e) {

            }

        }

    }

    /**
     * Parses the booth reply; flag is reset only after the request returns, and msg is reset only
     * when there is a reply, so a null reply leaves msg as it was.
     */
    private void getStoreQuestion_get(String id) {

        JSONObject response = JSONUtility.requestWebService_json(id);
        flag = 0;
        if (response != null) {
            try {
                msg = "";
                if (response.getString("Success").equalsIgnoreCase("true")) {
                    // On success msg takes Headers as well, but this task's onPostExecute never
                    // shows it.
                    msg = response.getString("Headers");
                    flag = 0;
                    JSONArray jsonArr = response.getJSONArray("content");
                    // Entries are appended to the lists that onPreExecute emptied.
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonObj = null;
                        jsonObj = jsonArr.getJSONObject(i);
                        list_category_state.add(jsonObj.getString("PolingName"));
                        list_category_id.add(jsonObj.getString("PolingNo"));
                    }
                    // Set even when content is empty, which leaves the spinner with an empty
                    // adapter.
                    flag = 1;
                } else if (response.getString("Success").equalsIgnoreCase("false")) {
                    flag = 0;
                    msg = response.getString("Headers");
                } else {
                    flag = 0;

                }

            } catch (JSONException e) {

                e.printStackTrace();
            } catch (Exception e) {

            }

        }

    }


    /**
     * Called from doInBackground, so it blocks on the network; result is reset first, so any
     * failure below leaves it "".
     */
    public void PostMethod(Context context,String service) {
        result="";
        try {


            JSONObject obj = new JSONObject();
            obj.put("PoliceStationId",  PoliceStaton);
            obj.put("EmployeeName", edit_m_name.getText().toString());
            // buth_id is null if no booth was ever selected.
            obj.put("PolingId", buth_id);
            obj.put("No_Of_Meeting", edit_m_number.getText().toString());
            obj.put("No_Of_Person_Interected", edit_m_m_sankhya.getText().toString());
            obj.put("No_Of_Present_Person", edit_m_voter.getText().toString());
            obj.put("Prominent_LeaderOf_Area", edit_m_agevan.getText().toString());
            obj.put("Prominent_LeaderOf_Party", edit_m_agevan_number.getText().toString());
            // Both creator and modifier are the EmployeeId stored in preferences, because this
            // request creates a new record.
            obj.put("CreatedUserId", ApplicationPreferences.getValue("EmployeeId", getActivity()));
            obj.put("ModifiedUserId", ApplicationPreferences.getValue("EmployeeId", getActivity()));
            obj.put("PostTypeId", 13);

            httppost = new HttpPost(service);
            // The JSON text is sent as the request body, encoded as UTF-8.
            se = new StringEntity(obj.toString(), "UTF-8");
            httppost .setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            // The whole response body is read into a string; result is set only if execute and
            // reading both succeed.
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);


        } catch (final UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                }
            });

        }catch (final Exception e) {
            e.printStackTrace();

        }
    }



    /**
     * OK only checks the network again and shows Internet_Dialog when it is still down; nothing is
     * resent.
     */
    public void dialog_tryagain(String respos) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setMessage(respos);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (!isNetworkAvailable()) {
                    Internet_Dialog.showDialog(mContext);
                }
                dialog.cancel();
            }
        });

        alert.show();

    }


    /**
     * Submit task; API_NO is given by the caller and stored.
     */
    class GetDataTask_final extends AsyncTask<Void, Void, Void> {

        String jsonObject, message = "";
        private int API_NO;

        private GetDataTask_final(int api_no) {
            this.API_NO = api_no;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // The target URL is the mcr_base_url resource unchanged.
            PostMethod(mContext,""+ getResources().getString(R.string.mcr_base_url));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {

                dialog1.cancel();
                System.out.println("Res : " + Voter_mohala.this.result);

                // An empty result means the request failed; the progress dialog above has already
                // been cancelled.
                if (!Voter_mohala.this.result.equals("")) {
                    JSONObject response = new JSONObject(Voter_mohala.this.result);
                     // The reply is wrapped in InsertImageDataResult, so
                     // {"InsertImageDataResult":{"Success":1,"Exception":"Saved"}} leads to
                     // violation_responce("Saved").
                     response = response.getJSONObject("InsertImageDataResult");
                    int success = response.getInt("Success");
                    message = response.getString("Exception");
                    if (success == 1) {
                        violation_responce(message);
                    } else {
                        // Any Success other than 1 shows the server's Exception text in a
                        // General_Dialog.
                        General_Dialog.showDialog(mContext, message);
                    }
                } else {
                    dialog_tryagain(getString(R.string.send_failed));
                }
            } catch (JSONException e) {

            }

        }
    }

    /**
     * Not cancellable; OK starts MainActivity and finishes the host activity, leaving this form.
     */
    public void violation_responce(String res) {

        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);

        alert.setMessage(res);
        alert.setCancelable(false);

        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        Intent i = new Intent(mContext, MainActivity.class);
                        startActivity(i);
                        getActivity().finish();
                        dialog1.dismiss();
                        dialog.cancel();


                    }
                });
        alert.show();
    }

}
