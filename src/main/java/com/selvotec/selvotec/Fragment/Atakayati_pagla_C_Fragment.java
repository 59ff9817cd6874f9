/*
 * Shows a single-column list of police-station rows with offence counts, fetched from the admin
 * web service for the role, zone, division, station and date range held in ApplicationPreferences.
 * onCreateView inflates the layout, and init wires the views, reads the category number and, when
 * the network is up, starts a GetQuestioneRequest. That task shows a wait dialog and runs
 * getStoreQuestion on a worker thread to fill ti_main, ti_sub, msg, flag and row_array. Then, on
 * the main thread, it either sets the titles and a new adapter or shows an error dialog. These
 * fields are the only channel from the background step to onPostExecute, and AsyncTask runs
 * onPostExecute only after doInBackground returns.
 */
package com.selvotec.selvotec.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.Adapter.Atakayati_pagla_C_Adapter;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.atakayati_pagla_a_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Atakayati_pagla_C_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AlertDialog dialog;
    /**
     * Holds the running load so onDestroy can pass it to cancel_load; it stays null when init
     * found no network, since no task is started then.
     */
    AsyncTask<Void, Void, Void> task;
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * Set to 1 by getStoreQuestion only after a full parse; onPostExecute reads it to choose
     * between the list and the error dialog.
     */
    int flag = 0;
    String url;
    TextView txt_ti_main, txt_ti_sub;
    RecyclerView recycler_atakayati;
    /**
     * Filled on the worker thread by getStoreQuestion, then passed to the adapter in
     * onPostExecute.
     */
    ArrayList<atakayati_pagla_a_get_set> row_array = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    /**
     * Category number passed to the adapter; it is 0 unless the arguments carry an int under
     * "catt".
     */
    int cat = 0;

    public Atakayati_pagla_C_Fragment() {

    }

    /**
     * The two strings are stored under param1 and param2, which init never reads, so a fragment
     * made here has no "catt" entry and cat stays 0.
     */
    public static Atakayati_pagla_C_Fragment newInstance(String param1, String param2) {
        Atakayati_pagla_C_Fragment fragment = new Atakayati_pagla_C_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_annex_eight, container, false);
        init(v);
        return v;
    }

    private void init(View v) {
        recycler_atakayati = v.findViewById(R.id.recycler_part_one);
        txt_ti_main = v.findViewById(R.id.txt_ti_main);
        txt_ti_sub = v.findViewById(R.id.txt_ti_sub);
        // Span count 1 gives a single column; nested scrolling is turned off so the list does not
        // take nested scroll events itself.
        WrappableGridLayoutManager grid = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(grid);
        recycler_atakayati.setNestedScrollingEnabled(false);

        Bundle extra = getArguments();
        if (extra != null) {
            try {
                // getInt returns the default 0 when the key is missing or holds another type; the
                // catch also leaves cat at 0 for anything else that throws.
                cat = extra.getInt("catt", 0);
                //bundel_value for identify the category
            } catch (Exception e) {
            }
        }
        if (isNetworkAvailable()) {
            // The query values come from stored preferences; the URL reaches the task as its
            // StoreId, which getStoreQuestion hands to requestWebService_json.
            url = getResources().getString(R.string.base_url_admin) + "apiAtrocitiesOffenceCount/GetAtrocitiesOffenceCount?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            row_array.clear();
            task = new GetQuestioneRequest(url).execute();
        } else {
            // Without a network no task or dialog is created, so the titles and list stay as
            // inflated.
            toast(getString(R.string.nointernet));
        }

    }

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
        // Passes the load and the wait dialog to the base-class helper; either may still be null
        // if init found no network.
        cancel_load(task, dialog);
    }

    /**
     * Runs on the background thread. flag ends at 1 only when Success is "true" in any letter case
     * and every title and row parsed. A null response leaves the titles unchanged.
     */
    private void getStoreQuestion(String StoreId) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // Blocks the worker thread until the request returns; a null reply skips parsing, so flag
        // stays 0 and onPostExecute shows the error dialog with msg still empty.
        JSONObject jsonobj = JSONUtility.requestWebService_json(StoreId);
        if (jsonobj != null) {
            try {
                msg = "";
                try {
                    // For example Success "True" takes this branch, "FALSE" the next, and any
                    // other text the last, which leaves msg empty.
                    if (jsonobj.getString("Success").equalsIgnoreCase("true")) {

                        // msg is filled here too, but onPostExecute shows it only when flag is 0,
                        // which on this branch happens just when a later key is missing.
                        msg = jsonobj.getString("Headers");
                        ti_main = jsonobj.getString("Header_Title");
                        ti_sub = jsonobj.getString("Header_Desc");

                        JSONArray content = jsonobj.getJSONArray("content");

                        for (int k = 0; k < content.length(); k++) {
                            JSONObject json = content.getJSONObject(k);
                            atakayati_pagla_a_get_set get_set = new atakayati_pagla_a_get_set();
                            get_set.PoliceStationName = json.getString("PoliceStationName");
                            get_set.AtrocitiesCount = json.getString("AtrocitiesCount");
                            // A JSONException part way through the loop jumps to the catch with
                            // flag still 0, so the list is not shown.
                            row_array.add(get_set);
                        }
                        flag = 1;
                    } else if (jsonobj.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jsonobj.getString("Headers");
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Runs one load: onPreExecute and onPostExecute on the main thread, doInBackground on a worker
     * thread; StoreId holds the full request URL built in init.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId;
        String Question;

        public GetQuestioneRequest(String StoreId) {
            this.StoreId = StoreId;
        }

        protected void onPreExecute() {
            // The dialog is kept in the fragment field so onPostExecute and onDestroy reach the
            // same instance.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                getStoreQuestion(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }

            return null;
        }

        protected void onPostExecute(Void result) {
            if (dialog.isShowing())
                dialog.dismiss();
            // flag is only ever 0 or 1, so every load that did not finish parsing reaches the
            // error dialog.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                // A new adapter is built on each successful load, carrying the category number
                // read in init.
                Atakayati_pagla_C_Adapter c_adapter = new Atakayati_pagla_C_Adapter(getActivity(), row_array, cat);
                recycler_atakayati.setAdapter(c_adapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }
}
