/*
 * Shows incident records for the role, zone, division, police station and date range stored in
 * ApplicationPreferences, each listed under its police station, with a title and subtitle above
 * the list. onCreateView calls init, which builds the request URL from those stored values and
 * starts a GetQuestioneRequest. Its background step runs getStoreQuestion, which fills
 * items_home_new, ti_main, ti_sub, msg and flag, and onPostExecute then binds the list and titles
 * or shows error_dialog. Those fields are written on the background thread and read only in
 * onPostExecute, which AsyncTask runs after doInBackground returns, and onDestroy passes the
 * running task and its dialog to cancel_load.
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

import com.selvotec.selvotec.Adapter.Hinsak_gatna_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Hinsak_gatna_Fragment extends Fragment_Base_Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnFragmentInteractionListener mListener;

    /**
     * Wait dialog created in onPreExecute; it stays null when init found no network and no load
     * began.
     */
    AlertDialog dialog;

    /**
     * The load started by init; null when there was no network.
     */
    AsyncTask<Void, Void, Void> task;
    RecyclerView recycler_atakayati;
    String url;
    /**
     * msg holds the reply's Headers text for error_dialog, while ti_main and ti_sub hold
     * Header_Title and Header_Desc for the two TextViews.
     */
    String msg = "", ti_main = "", ti_sub = "";
    /**
     * flag is 1 only after a reply with Success "true" parsed without error, otherwise 0, and
     * onPostExecute branches on it.
     */
    int flag = 0, cat = 0;

    TextView txt_ti_main, txt_ti_sub;
    /**
     * Flat list for the adapter, in which each station entry is followed by one entry per incident
     * under it. Two stations with 3 and 0 incidents give 5 entries: station, three incidents,
     * station.
     */
    List<Hinsak_gatna_Adapter_a.PeopleListItem> items_home_new = new ArrayList<>();

    public Hinsak_gatna_Fragment() {
        // Required empty public constructor
    }

    public static Hinsak_gatna_Fragment newInstance(String param1, String param2) {
        Hinsak_gatna_Fragment fragment = new Hinsak_gatna_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_annex_eight, container, false);

        init(view);
        // Inflate the layout for this fragment
        return view;
    }

    private void init(View view) {

        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        // One column, so each entry fills a full row. Nested scrolling is turned off below, so the
        // RecyclerView takes no part in nested scrolling with a parent.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {

            // The six query values are read from ApplicationPreferences and appended as read, in
            // the order RoleId, ZoneId, DivisionId, PoliceStationId, FromDate, ToDate.
            url = getResources().getString(R.string.base_url_admin) + "apiViolentIncidentCrimeInformation/GetIllegalWeaponInformation?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity())
                    + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity())
                    + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            items_home_new.clear();
            // execute() runs onPreExecute at once on this thread, so the wait dialog appears
            // before onCreateView returns.
            task = new GetQuestioneRequest(url).execute();

        } else {
            // With no network nothing is requested, the list stays empty and no adapter is set.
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
        // task and dialog are both still null here if init found no network.
        cancel_load(task, dialog);
    }

    // Loads the incidents grouped by police station; flag becomes 1 on success
    private void getStoreQuestion(String StoreId) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // Blocking request, run on the AsyncTask's background thread because doInBackground is the
        // only caller. A null reply skips parsing, leaving flag 0 and msg empty, so onPostExecute
        // shows error_dialog with an empty message.
        JSONObject jsonObject1 = JSONUtility.requestWebService_json(StoreId);
        if (jsonObject1 != null) {
            try {
                msg = "";
                try {
                    // Compared ignoring case, so "True" or "TRUE" also count. A missing Success
                    // key throws JSONException, caught below with flag still 0.
                    if (jsonObject1.getString("Success").equalsIgnoreCase("true")) {
                        // Read before content is parsed, so if a later key is missing the
                        // exception leaves flag 0 and error_dialog shows this Headers text.
                        msg = jsonObject1.getString("Headers");
                        ti_main = jsonObject1.getString("Header_Title");
                        ti_sub = jsonObject1.getString("Header_Desc");
                        JSONArray ja = jsonObject1.getJSONArray("content");

                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jsonObject = ja.getJSONObject(i);

                            // Station entry, built with the two-argument constructor; station and
                            // incident entries share one list.
                            items_home_new.add(new Hinsak_gatna_Adapter_a.PeopleListItem(jsonObject.getString("PoliceStationName"), jsonObject.getString("PoliceStationId")));

                            JSONArray lstCategory = jsonObject.getJSONArray("lstCategory");

                            for (int x = 0; x < lstCategory.length(); x++) {
                                JSONObject jsonObject2 = lstCategory.getJSONObject(x);
                                // Each incident uses the seven-argument constructor with every
                                // field read as a string. A missing key throws JSONException and
                                // ends the whole parse, keeping the entries already added.
                                items_home_new.add(new Hinsak_gatna_Adapter_a.PeopleListItem(jsonObject2.getString("CrimeNo"), jsonObject2.getString("ActionTakenByPolice"), jsonObject2.getString("PropertyDamageValue"), jsonObject2.getString("ShortDetails"), jsonObject2.getString("DateAndTimeOfIncident"), jsonObject2.getString("CrimePlace"), jsonObject2.getString("ViolentIncidentCrimeInformationId")));


                            }
                        }
                        // Reached only when no key was missing in any station or incident.
                        flag = 1;

                    } else if (jsonObject1.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jsonObject1.getString("Headers");
                    } else {
                        // Any Success value other than true or false leaves msg empty.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // Parse errors end here with flag 0; the outer catch swallows any other
                    // Exception.
                    e.printStackTrace();
                }
            } catch (Exception e) {

            }
        }
    }

    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId;
        String Question;

        public GetQuestioneRequest(String storeId) {
            StoreId = storeId;
        }

        @Override
        protected void onPreExecute() {
            // Kept in the fragment field so onPostExecute and onDestroy can reach it.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... args) {
            try {
                // Catching Throwable lets doInBackground return normally, so onPostExecute still
                // runs, closes the dialog and shows error_dialog.
                getStoreQuestion(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Closed before the branch on flag, so it goes away on success and on failure.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // A new adapter is set for each successful load, over the same items_home_new list.
            if (flag == 1) {

                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Hinsak_gatna_Adapter_a adapter = new Hinsak_gatna_Adapter_a(getActivity(), items_home_new);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                // msg is the Headers text when Success was "false", and empty when there was no
                // reply or another value.
                error_dialog(getActivity(), msg);

            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
