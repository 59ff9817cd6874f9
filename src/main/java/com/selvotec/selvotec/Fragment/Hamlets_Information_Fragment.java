/*
 * Fetches per-station figures from the GetVulnerableHamletsInformation endpoint and lists them in
 * a one-column RecyclerView, filtered by the stored role, zone, division, station and date range.
 * init builds the URL, clears items_home_new and starts GetQuestioneRequest. Its background step,
 * getStoreQuestion, fills that list along with flag, msg and the two titles. onPostExecute then
 * either binds the rows and titles or shows the error dialog. Each category row carries a computed
 * total of four person counts, and onDestroy cancels a load that has not finished.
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

import com.selvotec.selvotec.Adapter.Hamlets_Information_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.Hamlets_Information_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Hamlets_Information_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Hides the base class's dialog field. It holds the SpotsDialog created in onPreExecute and is
     * the dialog that onDestroy hands to cancel_load.
     */
    AlertDialog dialog;
    /**
     * Stays null when no load was started, so onDestroy then has nothing to cancel.
     */
    AsyncTask<Void, Void, Void> task;
    RecyclerView recycler_atakayati;
    String msg = "", url, ti_main = "", ti_sub = "";
    TextView txt_ti_main, txt_ti_sub;

    private OnFragmentInteractionListener mListener;

    /**
     * getStoreQuestion sets this to 1 only after all stations have parsed. onPostExecute picks the
     * list or the error dialog based on it.
     */
    int flag = 0;
    ArrayList<Hamlets_Information_get_set> row_array = new ArrayList<>();
    /**
     * Lives as long as the fragment, not per view. It holds one two-string item per station,
     * followed by that station's category rows.
     */
    List<Hamlets_Information_Adapter_a.PeopleListItem> items_home_new = new ArrayList<>();


    /**
     * Puts both strings in the argument bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static Hamlets_Information_Fragment newInstance(String param1, String param2) {
        Hamlets_Information_Fragment fragment = new Hamlets_Information_Fragment();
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


        recycler_atakayati = view.findViewById(R.id.recycler_part_one);

        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);


        // A span count of 1 gives a single column.
        WrappableGridLayoutManager grid_layoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(grid_layoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {

        // Each query value is read from ApplicationPreferences and appended as stored; the dates
        // come from from_date and to_date.
        url = getResources().getString(R.string.base_url_admin) + "apiVulnerableHamletsInformation/GetVulnerableHamletsInformation?RoleId="
                + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity())
                + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity())
                + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity())
                + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity())+ "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
         // Rows of an earlier load of this fragment are dropped, so a new view does not
         // list them twice.
         items_home_new.clear();
         // execute() runs onPreExecute on this thread before it returns, so dialog is set by the
         // time task is assigned.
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
     * Runs on the background thread and only writes fields; all view changes happen in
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
                    // Success is compared as a string ignoring case, so "true" and "TRUE" both
                    // count as success.
                    if (object.getString("Success").equalsIgnoreCase("true")) {

                        // Headers is also kept in msg. If a later key is missing or not numeric,
                        // the JSONException leaves flag at 0 and the error dialog shows this text.
                        msg = object.getString("Headers");
                        ti_main = object.getString("Header_Title");
                        ti_sub = object.getString("Header_Desc");

                        JSONArray content = object.getJSONArray("content");

                        for (int i = 0; i < content.length(); i++) {

                            JSONObject c = content.getJSONObject(i);
                            Hamlets_Information_Adapter_a.PeopleListItem item = new Hamlets_Information_Adapter_a.PeopleListItem(c.getString("PoliceStationName"),
                                    c.getString("PoliceStationId"));

                            // The station item goes in before its rows, so each station sits
                            // directly above its own categories.
                            items_home_new.add(item);

                            JSONArray lstCategory = c.getJSONArray("lstCategory");

                            for (int j = 0; j < lstCategory.length(); j++) {

                                JSONObject vul_complaints = lstCategory.getJSONObject(j);

                                // The sum of the four integer counts, for example 2 + 5 + 0 + 3 =
                                // 10. getInt throws a JSONException when a value is absent or not
                                // numeric.
                                int TotalPerson = vul_complaints.getInt("C107_with_116") + vul_complaints.getInt("Others") + vul_complaints.getInt("With_109_110") + vul_complaints.getInt("With_107_151");

                                // The count fields are passed as ints and the rest as strings, in
                                // this constructor's parameter order, with the computed total
                                // last.
                                Hamlets_Information_Adapter_a.PeopleListItem inner_items = new Hamlets_Information_Adapter_a.PeopleListItem(
                                        vul_complaints.getInt("Others"),
                                        vul_complaints.getString("S_Date"),
                                        vul_complaints.getInt("C107_with_116"),
                                        vul_complaints.getString("NumberOfRegisteredElectoralComplaints"),
                                        vul_complaints.getString("NumberOfVulnerableArea"),
                                        vul_complaints.getString("Classification"),
                                        vul_complaints.getString("NumberOfPersonWhoDisturbElection"),
                                        vul_complaints.getInt("With_107_151"),
                                        vul_complaints.getInt("With_109_110"),
                                        TotalPerson);
                                items_home_new.add(inner_items);
                            }
                        }
                        // Reached only when every station and category parsed without a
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

                // Any Throwable is caught here, so onPostExecute still runs, with flag at its
                // reset value of 0.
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
                Hamlets_Information_Adapter_a adapter = new Hamlets_Information_Adapter_a(getActivity(), items_home_new);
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
