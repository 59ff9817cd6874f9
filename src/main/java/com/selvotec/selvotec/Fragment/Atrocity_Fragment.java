/*
 * Shows a single-column list of atrocity offence records grouped by police station, fetched from
 * the admin web service for the role, zone, division, station and date range held in
 * ApplicationPreferences. init wires the views and, when the network is up, starts a
 * GetQuestioneRequest. That task shows a wait dialog and runs getStoreQuestion on a worker thread.
 * Then, on the main thread, it either sets the titles and an Atrocity_Adapter_a or shows an error
 * dialog. getStoreQuestion flattens the nested reply into items_home_new, and the fields ti_main,
 * ti_sub, msg, flag and that list carry the result from the background step to onPostExecute.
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

import com.selvotec.selvotec.Adapter.Atrocity_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.atrocity_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Atrocity_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AlertDialog dialog;
    /**
     * Holds the running load for onDestroy; it stays null when init found no network.
     */
    AsyncTask<Void, Void, Void> task;
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * Set to 1 only after every station and offence parsed; onPostExecute reads it to choose
     * between the list and the error dialog.
     */
    int flag = 0;
    String url;
    TextView txt_ti_main, txt_ti_sub;
    RecyclerView recycler_atakayati;
    ArrayList<atrocity_get_set> row_array = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    /**
     * One flat list for the adapter: each station entry is followed directly by its offence
     * entries, in reply order.
     */
    List<Atrocity_Adapter_a.PeopleListItem> items_home_new = new ArrayList<>();

    public Atrocity_Fragment() {

    }

    /**
     * The two strings go under param1 and param2; nothing in this class reads them back.
     */
    public static Atrocity_Fragment newInstance(String param1, String param2) {
        Atrocity_Fragment fragment = new Atrocity_Fragment();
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
        if (isNetworkAvailable()) {
            // The query values come from stored preferences; the URL reaches the task as its
            // StoreId, which getStoreQuestion hands to requestWebService_json.
            url = getResources().getString(R.string.base_url_admin) + "apiAtrocitiesOffenceMaster/GetAtrocitiesOffence?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            items_home_new.clear();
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

    private void getStoreQuestion(String StoreId) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // Blocks the worker thread until the request returns; a null reply skips parsing, so flag
        // stays 0 and the error dialog shows with msg still empty.
        JSONObject jsonobj = JSONUtility.requestWebService_json(StoreId);
        if (jsonobj != null) {
            try {
                msg = "";
                try {
                    // For example Success "True" takes this branch, "FALSE" the next, and any
                    // other text the last, which leaves msg empty.
                    if (jsonobj.getString("Success").equalsIgnoreCase("true")) {

                        msg = jsonobj.getString("Headers");
                        ti_main = jsonobj.getString("Header_Title");
                        ti_sub = jsonobj.getString("Header_Desc");

                        JSONArray content = jsonobj.getJSONArray("content");

                        for (int i = 0; i < content.length(); i++) {
                            JSONObject json = content.getJSONObject(i);
                            // A station entry uses the two-argument constructor with the station
                            // name and id.
                            items_home_new.add(new Atrocity_Adapter_a.PeopleListItem(json.getString("PoliceStationName"), json.getString("PoliceStationId")));

                            // Every station object must hold a lstCategory array; a missing one
                            // throws JSONException, which leaves flag at 0 and shows the error
                            // dialog.
                            JSONArray lstCategory=json.getJSONArray("lstCategory");
                            for (int k=0;k<lstCategory.length();k++){
                                JSONObject jk=lstCategory.getJSONObject(k);
                                // Each offence entry uses the eleven-argument constructor; the
                                // values are positional, so their order must match its parameters.
                                // Example: two stations with 3 and 0 categories give 5 items,
                                // namely a station, its 3 offences, then the second station.
                                items_home_new.add(new Atrocity_Adapter_a.PeopleListItem(jk.getString("Action"), jk.getString("No_NameOfLocksabha_Constituency"),jk.getString("GistOfComplaint"),jk.getString("NameOfAccused"),jk.getString("No_NameOfLegislativeAssembly"),jk.getString("DateAndTimeOfRegistration"),jk.getString("CrNoWithSection"),jk.getString("Place_Location"),jk.getString("NameOfComplainant"),jk.getString("DateAndTimeOfOffence"),jk.getString("AtrocitiesOffencesId")));
                            }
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
                // A new adapter is built on each successful load from the flattened list; unlike
                // the count screen, no category number is passed.
                Atrocity_Adapter_a adapter_a = new Atrocity_Adapter_a(getActivity(), items_home_new);
                recycler_atakayati.setAdapter(adapter_a);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }
}
