/*
 * Shows a list of records for the police station id kept in preferences, filtered by a From/To
 * date range that starts as today for both bounds. init wires each date field to a picker, and
 * each pick, like the first load, builds a GET URL from base_url, the station id and the text of
 * both date fields, then runs GetQuestioneRequest. That task shows a waiting dialog and calls
 * getStoreQuestion on a background thread to fill row_array, msg and flag. Back on the main thread
 * it either binds an Arji_Adapter or shows error_dialog with msg. The flag, msg, row_array, dialog
 * and task fields are shared by the UI thread and the background thread.
 */
package com.selvotec.selvotec.Fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.selvotec.selvotec.Adapter.Arji_Adapter;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.arji_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Arji_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the "Headers" value of the last response; error_dialog shows it when flag is 0, and it
     * is empty when no usable reply came.
     */
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * Set to 1 by getStoreQuestion only after every row parsed, otherwise 0; written on the
     * background thread and read in onPostExecute.
     */
    int flag = 0;
    AlertDialog dialog;
    /**
     * Only the most recently started load is kept here, since each date pick replaces it, so
     * onDestroy reaches that one alone.
     */
    AsyncTask<Void, Void, Void> task;
    String url;
    RecyclerView recycler_liqour;
    /**
     * Passed to Arji_Adapter; nothing in this class assigns it, so the adapter gets the int
     * default 0.
     */
    int cat;
    Calendar now;
    TextView txt_from_date, txt_to_date;
    /**
     * Initial date for the picker; each click resets it to today, so the picker opens on today
     * rather than on the date shown in the field.
     */
    private int mYear, mMonth, mDay;
    private ArrayList<HashMap<String, String>> array_data = new ArrayList<HashMap<String, String>>();

    private OnFragmentInteractionListener mListener;

    /**
     * Cleared and refilled on the background thread by getStoreQuestion, then handed to a new
     * adapter on the UI thread.
     */
    ArrayList<arji_get_set> row_array = new ArrayList<arji_get_set>();

    public Arji_Fragment() {
        // Required empty public constructor
    }

    public static Arji_Fragment newInstance(String param1, String param2) {
        Arji_Fragment fragment = new Arji_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_arji, container, false);
        // init looks its views up in this inflated layout, so it must run after inflate and before
        // the view is returned.
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_liqour = view.findViewById(R.id.recycler_liqour);
        txt_from_date = view.findViewById(R.id.txt_from_date);
        txt_to_date = view.findViewById(R.id.txt_to_date);
        // A span count of 1 lays the grid out as a single column.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_liqour.setLayoutManager(gridLayoutManager);
        recycler_liqour.setNestedScrollingEnabled(false);
        now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; setZero pads to two digits, so day 5 with
        // month index 2 gives "05/03/" before the year.
        txt_from_date.setText(setZero(now.get(Calendar.DATE)) + "/" + setZero(now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR));
        txt_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Only the From text changes here; the To bound keeps its current
                                // text and both go into the query as dd/MM/yyyy.
                                txt_from_date.setText(setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/" + year);
                                if (isNetworkAvailable()) {
                                    // The query reads both bounds from the text fields, so the URL
                                    // always matches what the user sees.
                                    url = getResources().getString(R.string.base_url)
                                            + "ApiArjiDetails/GetArji?PoliceStationId="
                                            + ApplicationPreferences.getValue("PoliceStationId", "", getActivity())
                                            + "&FromDate=" + txt_from_date.getText().toString() + "&ToDate=" + txt_to_date.getText().toString();
                                    task = new GetQuestioneRequest(url).execute();
                                } else {
                                    toast(getString(R.string.nointernet));
                                }
                            }
                        }, mYear, mMonth, mDay);
                // Caps the picker at the current moment, so no future day can be chosen.
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpd.show();
            }
        });
        // To starts on the same day as From, so the first load covers just today.
        txt_to_date.setText(setZero(now.get(Calendar.DATE)) + "/" + setZero(now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR));
        txt_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Mirrors the From listener: the new To text is set first so the
                                // rebuilt URL picks it up.
                                txt_to_date.setText(setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/" + year);
                                if (isNetworkAvailable()) {
                                    url = getResources().getString(R.string.base_url)
                                            + "ApiArjiDetails/GetArji?PoliceStationId="
                                            + ApplicationPreferences.getValue("PoliceStationId", "", getActivity())
                                            + "&FromDate=" + txt_from_date.getText().toString() + "&ToDate=" + txt_to_date.getText().toString();
                                    task = new GetQuestioneRequest(url).execute();
                                } else {
                                    toast(getString(R.string.nointernet));
                                }
                            }
                        }, mYear, mMonth, mDay);
                // As for From, future days cannot be picked.
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpd.show();
            }
        });


        // The first load uses today for both From and To, on the same base as the reloads.
        if (isNetworkAvailable()) {
            url = getResources().getString(R.string.base_url)
                    + "ApiArjiDetails/GetArji?PoliceStationId="
                    + ApplicationPreferences.getValue("PoliceStationId", "", getActivity())
                    + "&FromDate=" + txt_from_date.getText().toString() + "&ToDate=" + txt_to_date.getText().toString();
            task = new GetQuestioneRequest(url).execute();
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel_load gets the last started task and its dialog, so a load still running when the
        // fragment is destroyed is handled there.
        cancel_load(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Its constructor argument is the full request URL, stored in StoreId and passed on to
     * getStoreQuestion.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest(String storeId) {
            this.StoreId = storeId;
        }

        @Override
        protected void onPreExecute() {
            // Stored in the shared field so onPostExecute and onDestroy can reach the dialog of
            // this load.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                getStoreQuestion(StoreId);
            } catch (Throwable th) {
                // Any throwable is logged and swallowed; flag was reset to 0 at the start of
                // getStoreQuestion and only reaches 1 at its end, so a failure leads to the error
                // dialog.
                Log.d("error", th.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The waiting dialog is closed before either outcome is shown.
            if (dialog.isShowing())
                dialog.dismiss();
            // A new adapter is built on every successful load; otherwise the error dialog shows
            // msg.
            if (flag == 1) {
                Arji_Adapter arji_adapter = new Arji_Adapter(getActivity(), row_array, cat);
                recycler_liqour.setAdapter(arji_adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }


        }
    }

    /**
     * Fills row_array and the header strings from the JSON response. Runs on the background
     * thread.
     */
    private void getStoreQuestion(String storeId) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // storeId is the full URL built in init or a date listener; a null result means no usable
        // reply.
        JSONObject jObject = JSONUtility.requestWebService_json(storeId);
        try {
            // Clearing first keeps rows from an earlier load out of this one; if parsing stops
            // midway, rows added so far stay but flag remains 0.
            row_array.clear();
            // If the response is null, or a JSONException stops the parse, flag stays 0.
            if (jObject != null) {
                msg = "";
                try {
                    // The comparison ignores case, so "TRUE" also counts; a missing "Success" key
                    // throws JSONException and leaves flag 0.
                    if (jObject.getString("Success").equalsIgnoreCase("true")) {
                        msg = jObject.getString("Headers");
                        ti_main = jObject.getString("Header_Title");
                        ti_sub = jObject.getString("Header_Desc");
                        JSONArray jsonArray = jObject.getJSONArray("content");
                        // Each element of "content" becomes one arji_get_set; a missing key in any
                        // element throws and stops the loop at that element.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            arji_get_set arji_row = new arji_get_set();
                            arji_row.DurgaShaktiArajdarId = jsonObject.getString("DurgaShaktiArajdarId");
                            arji_row.ArajdarName_Address = jsonObject.getString("ArajdarName_Address");
                            arji_row.Remarks = jsonObject.getString("Remarks");
                            arji_row.PoliceStationId = jsonObject.getString("PoliceStationId");
                            arji_row.PoliceStationName = jsonObject.getString("PoliceStationName");
                            arji_row.CreatedDate = jsonObject.getString("CreatedDate");
                            arji_row.Reason = jsonObject.getString("Reason");
                            arji_row.ShortDetails = jsonObject.getString("ShortDetails");
                            arji_row.Tapas_Nikal = jsonObject.getString("Tapas_Nikal");
                            arji_row.TeamShakti_Date = jsonObject.getString("TeamShakti_Date");
                            arji_row.TeamShakti_KarelKamgiri = jsonObject.getString("TeamShakti_KarelKamgiri");
                            arji_row.TeamShakti_RavanaDate = jsonObject.getString("TeamShakti_RavanaDate");
                            row_array.add(arji_row);
                        }
                        // Reached only after every element parsed, so a partial list is never
                        // marked as a success.
                        flag = 1;
                    } else if (jObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jObject.getString("Headers");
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

    /**
     * Pads one-digit values with a leading zero: 7 gives "07", 12 stays "12".
     */
    private String setZero(int i) {
        if (i < 10) {
            return ("0" + i);
        } else {
            return ("" + i);
        }

    }
}
