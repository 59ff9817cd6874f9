/*
 * Loads an election annexure report for the user's saved role, zone, division, police station and
 * date range, and shows it as a one-column list under a title and subtitle. When the view is
 * built, a GET URL is assembled from stored preferences and a background task fetches and parses
 * the JSON. The parser fills shared fields (titles, message, row list and a success flag) on the
 * worker thread. The task's completion step then reads those fields on the UI thread to bind an
 * adapter or show an error dialog.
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

import com.selvotec.selvotec.Adapter.Annex_eight_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.annex_eight_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Annex_eight_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recycler_atakayati;
    TextView txt_ti_main,txt_ti_sub;
    AlertDialog dialog;
    AsyncTask<Void, Void, Void> task;

    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * Set to 1 only when a reply with Success "true" was parsed to the end; onPostExecute treats 0
     * as failure.
     */
    int flag = 0;


    ArrayList<annex_eight_get_set> row_array = new ArrayList<>();
    private ArrayList<HashMap<String, String>> array_data = new ArrayList<HashMap<String, String>>();
    /**
     * Flat list mixing two row kinds: a two-field police-station header and the ten-field category
     * rows that follow it.
     */
    List<Annex_eight_Adapter_a.PeopleListItem> items_home_new = new ArrayList<>();
    String  url;

    private OnFragmentInteractionListener mListener;

    public Annex_eight_Fragment() {
    }

    /**
     * Stores both strings in the argument bundle under the param keys.
     */
    public static Annex_eight_Fragment newInstance(String param1, String param2) {
        Annex_eight_Fragment fragment = new Annex_eight_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_annex_eight, container,
                false);
        init(view);
        return view;
    }

    private void init(View view) {

        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main= view.findViewById(R.id.txt_ti_main);
        txt_ti_sub= view.findViewById(R.id.txt_ti_sub);
        // Grid with a span count of 1, so rows stack vertically.
        WrappableGridLayoutManager mgr = new WrappableGridLayoutManager(getActivity(),1);
        recycler_atakayati.setLayoutManager(mgr);
        // Disabled so the list scrolls with its enclosing layout rather than on its own.
        recycler_atakayati.setNestedScrollingEnabled(false);


        if (isNetworkAvailable()) {
            // Every filter value comes from ApplicationPreferences and is appended as-is, so the
            // query reflects whatever was last saved there.
            url = getResources().getString(R.string.base_url_admin)
                    + "apiElectionANNEXUREB8/GetElectionB8?" +
                    "RoleId=" + ApplicationPreferences.getValue("RoleId",getActivity()) +
                    "&ZoneId=" + ApplicationPreferences.getValue("ZoneId",getActivity()) +
                    "&DivisionId=" + ApplicationPreferences.getValue("DivisionId",getActivity()) +
                    "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId",getActivity()) +
                    "&FromDate=" + ApplicationPreferences.getValue("from_date",getActivity()) +
                    "&ToDate=" + ApplicationPreferences.getValue("to_date",getActivity());

            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.

            items_home_new.clear();

            task = new GetQuestioneRequest(url).execute();
        } else {
            // Without a network no task starts, so the list and titles stay empty.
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
        // mListener is only cleared here.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the running task and progress dialog to the base class's cancel_load when the
        // fragment goes away.
        cancel_load(task, dialog);

    }

    // Fetches the report and fills items_home_new with a header row per police station followed by its category rows.
    private void getStoreQuestion(String str_store) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";

        // Runs on the AsyncTask worker thread; a null reply skips parsing and leaves flag 0 and
        // msg empty.
        JSONObject json = JSONUtility.requestWebService_json(str_store);
        if (json != null) {
            try {
                msg = "";
                try {

                    // The match ignores case, so "True" or "TRUE" also counts as success.
                    if (json.getString("Success").equalsIgnoreCase("true")) {
                        // msg is taken before the rows are parsed, so if a later field is missing
                        // the error dialog shows this header text.
                        msg = json.getString("Headers");

                        ti_main = json.getString("Header_Title");
                        ti_sub = json.getString("Header_Desc");



                        JSONArray content = json.getJSONArray("content");
                        // Each station adds one header plus one row per category. For example, two
                        // stations with three and one categories give 2 + 3 + 1 = 6 items.
                        for (int i = 0; i < content.length(); i++) {
                            JSONObject jsonObject = content.getJSONObject(i);
                            items_home_new.add(new Annex_eight_Adapter_a.PeopleListItem(jsonObject.getString("PoliceStationName"),
                                    jsonObject.getString("PoliceStationId")));
                            JSONArray lstCategory = jsonObject.getJSONArray("lstCategory");
                            for (int j = 0; j < lstCategory.length(); j++) {
                                JSONObject jsonObject1 = lstCategory.getJSONObject(j);
                                Annex_eight_Adapter_a.PeopleListItem item = new Annex_eight_Adapter_a.PeopleListItem
                                        (
                                                jsonObject1.getString("Sl_No"),
                                                jsonObject1.getString("NameOfDistrict"),
                                                jsonObject1.getString("NatureOfInformation"),
                                                jsonObject1.getString("ComplaintReceived_PersonName"),
                                                jsonObject1.getString("CASH_seizedbyFS"),
                                                jsonObject1.getString("Cash_seizedbyOtherPoliceAuthority"),
                                                jsonObject1.getString("FIRsFiled"),
                                                jsonObject1.getString("NameOfCandidate"),
                                                jsonObject1.getString("NameAndDesignation"),
                                                jsonObject1.getString("Remarks")

                                        );


                                items_home_new.add(item);
                            }
                        }



                        // Reached only after every station and category has parsed without a
                        // JSONException.
                        flag = 1;

                    } else if (json.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = json.getString("Headers");

                    } else {
                        // Any other Success value leaves msg empty, so the error dialog gets an
                        // empty message.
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
     * Runs the fetch off the UI thread; the results reach onPostExecute through the fragment's
     * fields, not through the task's result type.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String Question;
        String StoreId;

        public GetQuestioneRequest(String question) {
            // The URL built in init is kept in StoreId and used by doInBackground.
            StoreId = question;
        }

        @Override
        protected void onPreExecute() {
            // Created and shown on the UI thread before the background work starts; onPostExecute
            // dismisses it.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... maps) {
            try {

                getStoreQuestion(StoreId);

            } catch (Throwable t) {
                Log.d("error", t.getMessage());

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            if (dialog.isShowing())
                dialog.dismiss();
            if (flag == 1) {

                // A fresh adapter is set on the accumulated list for each successful load.
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Annex_eight_Adapter_a search_adapter = new Annex_eight_Adapter_a(getActivity(),items_home_new);
                recycler_atakayati.setAdapter(search_adapter);
            } else if (flag == 0) {
                // Covers a null reply, a Success of "false", any other value, and a parse that
                // stopped partway.
                error_dialog(getActivity(), msg);
            }
        }
    }

    /**
     * Callback contract for a host; this fragment only clears its reference to it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }



}
