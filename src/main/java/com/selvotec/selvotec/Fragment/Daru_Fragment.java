/*
 * Fetches seized-liquor figures for each police station and lists them in a one-column
 * RecyclerView, filtered by the stored role, zone, division, station and date range. onCreateView
 * calls init, which builds the request URL and starts GetQuestioneRequest. That task shows a wait
 * dialog and runs getStoreQuestion off the UI thread to fill items_home_new, flag, msg and the two
 * titles. Back on the UI thread it either binds those rows and titles or shows the error dialog.
 * onDestroy cancels a load that has not finished.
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

import com.selvotec.selvotec.Adapter.Daru_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.daru_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Daru_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Hides the base class's dialog field. It holds the SpotsDialog created in onPreExecute, and
     * it is the dialog that onDestroy passes to cancel_load.
     */
    AlertDialog dialog;
    /**
     * Stays null when no load was started, for example with no network, so onDestroy then has
     * nothing to cancel.
     */
    AsyncTask<Void, Void, Void> task;
    RecyclerView recycler_atakayati;
    String msg = "", url, ti_main = "", ti_sub = "";
    TextView txt_ti_main, txt_ti_sub;

    /**
     * A flat list: each police station adds one two-string item, followed by one item per entry of
     * its lstCategory. A station with two categories yields three items.
     */
    List<Daru_Adapter_a.PeopleListItem> items_home_new;

    private OnFragmentInteractionListener mListener;

    /**
     * getStoreQuestion sets this to 1 only after every station has parsed. onPostExecute reads it
     * to choose between showing the list and showing the error dialog.
     */
    int flag = 0;
    ArrayList<daru_get_set> row_array = new ArrayList<>();


    /**
     * Puts both strings in the argument bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static Daru_Fragment newInstance(String param1, String param2) {
        Daru_Fragment fragment = new Daru_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_annex_eight, container, false);
        init(view);
        return view;
    }

    private void init(View view) {

        // A fresh list is made for each created view, so rows from an earlier view never reach the
        // new adapter.
        items_home_new = new ArrayList<>();

        recycler_atakayati = view.findViewById(R.id.recycler_part_one);

        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);


        // A span count of 1 gives a single column.
        WrappableGridLayoutManager grid_layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(grid_layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {

            // Each query value is read from ApplicationPreferences and appended as stored; the
            // dates come from the keys from_date and to_date.
            url = getResources().getString(R.string.base_url_admin) + "apiIllegalDaruDetails/GetIllegalDaruDetails?RoleId="
                    + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity())
                    + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity())
                    + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity())
                    + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity())
                    + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
         // execute() runs onPreExecute on this thread before it returns, so dialog is already set
         // when task is assigned.
         task = new GetQuestioneRequest(url).execute();

        } else
            toast(getString(R.string.nointernet));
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
        // Does nothing when no load was started or the load has already finished.
        cancel_load(task, dialog);

    }


    /**
     * Runs on the background thread and only writes fields; every view change is left to
     * onPostExecute.
     */
    private void getStoreQuestion(String url) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";

        JSONObject object = JSONUtility.requestWebService_json(url);

        try {
            if (object != null) {

                msg = "";

                try {
                    // Success is read as a string and compared ignoring case, so both "true" and
                    // "TRUE" count as success.
                    if (object.getString("Success").equalsIgnoreCase("true")) {

                        // On success, Headers is also stored in msg. If a later key is missing,
                        // the JSONException leaves flag at 0 and the error dialog shows this text.
                        msg = object.getString("Headers");
                        ti_main = object.getString("Header_Title");
                        ti_sub = object.getString("Header_Desc");

                        JSONArray content = object.getJSONArray("content");

                        for (int i = 0; i < content.length(); i++) {

                            JSONObject c = content.getJSONObject(i);

                            Daru_Adapter_a.PeopleListItem item = new Daru_Adapter_a.PeopleListItem(c.getString("PoliceStationName"),
                                    c.getString("PoliceStationId"));

                            // The station item is added before its category rows, so each station
                            // sits directly above its own rows.
                            items_home_new.add(item);

                            JSONArray lstCategory = c.getJSONArray("lstCategory");

                            for (int j = 0; j < lstCategory.length(); j++) {

                                JSONObject vul_complaints = lstCategory.getJSONObject(j);

                                // Every category value is read with getString, so numeric values
                                // reach the adapter as text.
                                Daru_Adapter_a.PeopleListItem inner_items = new Daru_Adapter_a.PeopleListItem(
                                        vul_complaints.getString("EnglishDaru_Price"),
                                        vul_complaints.getString("Vehicle_Price"),
                                        vul_complaints.getString("Cash_Details"),
                                        vul_complaints.getString("Vehicle_Details"),
                                        vul_complaints.getString("Remarks"),
                                        vul_complaints.getString("Other_Price"),
                                        vul_complaints.getString("Other_Details"),
                                        vul_complaints.getString("DesiDaru_Liter"),
                                        vul_complaints.getString("EnglishDaru_Bottle"),
                                        vul_complaints.getString("DesiDaru_Price"),
                                        vul_complaints.getString("EnglishDaru_Liter")
                                );

                                items_home_new.add(inner_items);
                            }
                        }
                        // Reached only when every station and every category parsed without a
                        // JSONException.
                        flag = 1;
                    } else if (object.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = object.getString("Headers");
                    } else
                        flag = 0;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {

        String StoreId, Question;

        public GetQuestioneRequest(String url) {
            StoreId = url;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                // Any Throwable from the request or the parsing is caught here, so onPostExecute
                // still runs with flag at its reset value of 0.
                getStoreQuestion(StoreId);

            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The check ensures dismiss is called only while the wait dialog is still showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {

                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                // A new adapter over the filled list replaces any adapter set earlier.
                Daru_Adapter_a adapter = new Daru_Adapter_a(getActivity(), items_home_new);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                // msg holds the server's Headers text when a reply arrived, or "" when no JSON
                // object came back.
                error_dialog(getActivity(), msg);

            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
