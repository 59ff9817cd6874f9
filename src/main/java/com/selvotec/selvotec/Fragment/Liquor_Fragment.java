/*
 * Loads and shows one category of a statement report as a single-column list. init reads an int
 * category from the arguments under "catt". It then builds a GET URL whose FieldName depends on
 * that category, adding role, zone, division, police station and date range values from
 * ApplicationPreferences, and starts GetQuestioneRequest. That task shows a SpotsDialog and runs
 * getStoreQuestion off the main thread. getStoreQuestion writes the shared fields flag, msg,
 * ti_main, ti_sub, row_array and row_array_n. onPostExecute then reads those fields on the main
 * thread to set the titles and pick an adapter by category, or to show an error dialog. onDestroy
 * hands the task and dialog to cancel_load.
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

import com.selvotec.selvotec.Adapter.DLA_Adapter;
import com.selvotec.selvotec.Adapter.Liqour_Adapter;
import com.selvotec.selvotec.Adapter.NBW_Adapter;
import com.selvotec.selvotec.Adapter.VC_Adapter;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.liqour_get_set;
import com.selvotec.selvotec.get_set.nbw_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Liquor_Fragment extends Fragment_Base_Fragment {

    /**
     * These two keys are written only by newInstance; init reads the category from a different
     * key, "catt".
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Category from 1 to 10. It selects the FieldName in the URL, the JSON keys parsed and the
     * adapter used. It stays 0 when the "catt" argument is absent.
     */
    int cat;


    private OnFragmentInteractionListener mListener;

    RecyclerView recycler_liqour;
    TextView txt_ti_main, txt_ti_sub;
    /**
     * Text of the response's "Headers" key. onPostExecute passes it to error_dialog when flag is
     * 0, so it may be an empty string there.
     */
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * Set to 1 only after a "Success":"true" response parses completely; every other outcome
     * leaves it 0. onPostExecute branches on it.
     */
    int flag = 0;
    /**
     * Rows for categories 1 to 8. getStoreQuestion clears and refills this same list object on the
     * background thread for each load.
     */
    ArrayList<liqour_get_set> row_array = new ArrayList<liqour_get_set>();
    /**
     * Rows for categories 9 and 10, which use nbw_get_set instead of liqour_get_set.
     */
    ArrayList<nbw_get_set> row_array_n = new ArrayList<>();
    /**
     * Created in onPreExecute and dismissed in onPostExecute. It stays null if no load was
     * started, for example when there was no network.
     */
    AlertDialog dialog;
    /**
     * The load started by init. It stays null when init found no network, and it is passed to
     * cancel_load in onDestroy.
     */
    AsyncTask<Void, Void, Void> task;

    private ArrayList<HashMap<String, String>> array_data = new ArrayList<HashMap<String, String>>();
    String url;

    /**
     * Stores the two strings under "param1" and "param2". To pick a category the caller must also
     * put an int under "catt"; without it cat stays 0, and none of the URL branches in init
     * assigns url.
     */
    public static Liquor_Fragment newInstance(String param1, String param2) {
        Liquor_Fragment fragment = new Liquor_Fragment();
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
        View myView = inflater.inflate(R.layout.fragment_liquor, container, false);
        // init runs on every view creation, so recreating the view starts a fresh network load.
        init(myView);
        return myView;
    }

    private void init(View v) {
        recycler_liqour = v.findViewById(R.id.recycler_liqour);
        txt_ti_main = v.findViewById(R.id.txt_ti_main);
        txt_ti_sub = v.findViewById(R.id.txt_ti_sub);
        // A span count of 1 gives a single column. Turning off nested scrolling makes the list
        // move with a scrolling parent instead of scrolling on its own.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_liqour.setLayoutManager(gridLayoutManager);
        recycler_liqour.setNestedScrollingEnabled(false);
        Bundle arg = getArguments();
        if (arg != null) {
            try {
                // getInt returns the default 0 when the key is missing. The catch also leaves cat
                // at 0 if reading fails.
                cat = arg.getInt("catt", 0);
            } catch (Exception e) {

            }
        }
        // Without a connection no URL is built, no dialog appears and no task starts; only a toast
        // is shown.
        if (isNetworkAvailable()) {

            // Every branch builds the same URL and differs only in FieldName: 1 Liquor, 2 IMFL, 3
            // ILAR, 4 DLA, 5 VLA, 6 VC, 7 PACR, 8 CCA, 9 NBWE, 10 SUMMONS. For example, cat 4
            // yields base_url +
            // "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=…&FieldName=DLA&FromDate="
            // + date_wf + "&ToDate=" + date_wt.
            if (cat == 1) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=Liquor&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());


            } else if (cat == 2) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=IMFL&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());
            } else if (cat == 3) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=ILAR&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());
            } else if (cat == 4) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=DLA&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());
            } else if (cat == 5) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=VLA&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());

            } else if (cat == 6) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=VC&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());
            } else if (cat == 7) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=PACR&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());
            } else if (cat == 8) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=CCA&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());
            } else if (cat == 9) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=NBWE&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());
            } else if (cat == 10) {
                url = getResources().getString(R.string.base_url) + "apiElectionstatementA_BPolice/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FieldName=SUMMONS&FromDate=" + ApplicationPreferences.getValue("date_wf", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("date_wt", getActivity());
            }

            // The URL is passed as the task's StoreId, and getStoreQuestion later requests it from
            // the background thread.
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
        // Clears the listener reference so the fragment no longer points at a detached host.
        mListener = null;
    }

    /**
     * Blocking network call plus JSON parsing, run from doInBackground; the parameter is the full
     * request URL. A "Success" of "true" fills the titles, msg and the list for cat, then sets
     * flag 1. "false" only records the Headers text. Any other value, a null response or a JSON
     * error leaves flag 0.
     */
    private void getStoreQuestion(String StoreId) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // requestWebService_json does network I/O, which is why this method runs inside the
        // AsyncTask and not on the main thread.
        org.json.JSONObject responce_json = JSONUtility.requestWebService_json(StoreId);
        try {
            // Both lists are cleared before the null check, so a failed load leaves them empty.
            row_array.clear();
            row_array_n.clear();
            // A null response skips all parsing, so flag stays 0 and msg "".
            if (responce_json != null) {
                msg = "";
                try {
                    // getString throws JSONException when "Success" is missing. The catch below
                    // then leaves flag 0 and msg "".
                    if (responce_json.getString("Success").equalsIgnoreCase("true")) {
                        // msg, ti_main and ti_sub are assigned before "content" is read. If
                        // "content" is missing, the exception leaves flag 0, and the error dialog
                        // shows this Headers text.
                        msg = responce_json.getString("Headers");
                        ti_main = responce_json.getString("Header_Title");
                        ti_sub = responce_json.getString("Header_Desc");
                        // A missing key in any element throws partway through a loop. Rows added
                        // before the throw stay in the list, but flag stays 0, so they are not
                        // displayed.
                        JSONArray array = responce_json.getJSONArray("content");
                        // cat picks which JSON keys map onto the shared fields of liqour_get_set.
                        // Categories 1 to 8 fill row_array, and 9 and 10 fill
                        // row_array_n. The adapter chosen in onPostExecute must read the
                        // fields filled here for the same cat.
                        if (cat == 1) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                liqour_get_set liqour_get_set = new liqour_get_set();
                                liqour_get_set.LiquorCase = object.getString("LiquorCase");
                                liqour_get_set.LiquorQuantity = object.getString("LiquorQuantity");
                                liqour_get_set.PoliceStationName_liq = object.getString("PoliceStationName");
                                liqour_get_set.LiquorAmount = object.getString("LiquorAmount");
                                row_array.add(liqour_get_set);
                            }
                        } else if (cat == 2) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                liqour_get_set liqour_get_set = new liqour_get_set();
                                // Category 2 stores IMFLCase and IMFLQuantity in the same fields
                                // category 1 uses for LiquorCase and LiquorQuantity. It adds
                                // IMFL_Amount and IMFL_Bottel, which category 1 does not set.
                                liqour_get_set.LiquorCase = object.getString("IMFLCase");
                                liqour_get_set.LiquorQuantity = object.getString("IMFLQuantity");
                                liqour_get_set.PoliceStationName_liq = object.getString("PoliceStationName");
                                liqour_get_set.IMFL_Amount = object.getString("IMFL_Amount");
                                liqour_get_set.IMFL_Bottel = object.getString("IMFL_Bottel");
                                row_array.add(liqour_get_set);
                            }
                        } else if (cat == 3) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                liqour_get_set liqour_get_set = new liqour_get_set();
                                // Category 3 reuses LiquorCase and LiquorQuantity for the ILArmed
                                // keys and adds IACartridge and ILAExplosive.
                                liqour_get_set.LiquorCase = object.getString("ILArmedCase");
                                liqour_get_set.LiquorQuantity = object.getString("ILArmedQuantity");
                                liqour_get_set.PoliceStationName_liq = object.getString("PoliceStationName");
                                liqour_get_set.IACartridge = object.getString("IACartridge");
                                liqour_get_set.ILAExplosive = object.getString("ILAExplosive");
                                row_array.add(liqour_get_set);
                            }
                        } else if (cat == 4) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                liqour_get_set liqour_get_set = new liqour_get_set();
                                // Category 4 puts DLASmall and DLAOther in the case and quantity
                                // fields and DLATotal in total. DLA_Adapter receives these rows in
                                // onPostExecute.
                                liqour_get_set.LiquorCase = object.getString("DLASmall");
                                liqour_get_set.LiquorQuantity = object.getString("DLAOther");
                                liqour_get_set.PoliceStationName_liq = object.getString("PoliceStationName");
                                liqour_get_set.total = object.getString("DLATotal");
                                row_array.add(liqour_get_set);
                            }
                        } else if (cat == 5) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                liqour_get_set liqour_get_set = new liqour_get_set();
                                // Category 5 sets only the station name and total (from
                                // VLAOtherWeapon). The other fields keep whatever liqour_get_set
                                // gives a new object.
                                liqour_get_set.PoliceStationName_liq = object.getString("PoliceStationName");
                                liqour_get_set.total = object.getString("VLAOtherWeapon");
                                row_array.add(liqour_get_set);
                            }
                        } else if (cat == 6) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                liqour_get_set liqour_get_set = new liqour_get_set();
                                // Category 6 fills case, quantity, total and VCEMEMO from the VC
                                // keys.
                                liqour_get_set.LiquorCase = object.getString("VCONtheSpot");
                                liqour_get_set.LiquorQuantity = object.getString("VCRTO");
                                liqour_get_set.PoliceStationName_liq = object.getString("PoliceStationName");
                                liqour_get_set.total = object.getString("VCTOTAL");
                                liqour_get_set.VCEMEMO = object.getString("VCEMEMO");
                                row_array.add(liqour_get_set);
                            }
                        } else if (cat == 7) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                liqour_get_set liqour_get_set = new liqour_get_set();
                                // Category 7 writes PACRPASA into VCEMEMO, the same field category
                                // 6 fills from VCEMEMO, and also sets PACRBond.
                                liqour_get_set.LiquorCase = object.getString("PACRChapterCase");
                                liqour_get_set.LiquorQuantity = object.getString("PACRExterament");
                                liqour_get_set.PoliceStationName_liq = object.getString("PoliceStationName");
                                liqour_get_set.total = object.getString("PACRTOTAL");
                                liqour_get_set.VCEMEMO = object.getString("PACRPASA");
                                liqour_get_set.PACRBond = object.getString("PACRBond");
                                row_array.add(liqour_get_set);
                            }
                        } else if (cat == 8) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                liqour_get_set liqour_get_set = new liqour_get_set();
                                // Category 8 maps US_12 and US_3 onto the case and quantity
                                // fields. With cat 8, onPostExecute falls through to
                                // Liqour_Adapter, as with cat 1.
                                liqour_get_set.LiquorCase = object.getString("US_12");
                                liqour_get_set.LiquorQuantity = object.getString("US_3");
                                liqour_get_set.PoliceStationName_liq = object.getString("PoliceStationName");
                                row_array.add(liqour_get_set);
                            }
                        } else if (cat == 9) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                // Category 9 copies the eight NBWEP counts key for key into
                                // nbw_get_set, plus the station name.
                                nbw_get_set nbw_get_set = new nbw_get_set();
                                nbw_get_set.NBWEP_Disposed_L6 = object.getString("NBWEP_Disposed_L6");
                                nbw_get_set.NBWEP_Disposed_M6 = object.getString("NBWEP_Disposed_M6");
                                nbw_get_set.NBWEP_Pending_At_End_L6 = object.getString("NBWEP_Pending_At_End_L6");
                                nbw_get_set.NBWEP_Pending_At_End_M6 = object.getString("NBWEP_Pending_At_End_M6");
                                nbw_get_set.NBWEP_Pending_L6 = object.getString("NBWEP_Pending_L6");
                                nbw_get_set.NBWEP_Pending_M6 = object.getString("NBWEP_Pending_M6");
                                nbw_get_set.NBWEP_Recieved_L6 = object.getString("NBWEP_Recieved_L6");
                                nbw_get_set.NBWEP_Recieved_M6 = object.getString("NBWEP_Recieved_M6");
                                nbw_get_set.PoliceStationName_ns = object.getString("PoliceStationName");
                                row_array_n.add(nbw_get_set);
                            }
                        } else if (cat == 10) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                nbw_get_set nbw_get_set = new nbw_get_set();
                                // Category 10 maps the SUMMONS keys onto the NBWEP fields of
                                // nbw_get_set, so NBW_Adapter handles both categories. For
                                // example, SUMMONS_Received_L6 goes into NBWEP_Recieved_L6.
                                nbw_get_set.NBWEP_Disposed_L6 = object.getString("SUMMONS_Disposed_L6");
                                nbw_get_set.NBWEP_Disposed_M6 = object.getString("SUMMONS_Disposed_M6");
                                nbw_get_set.NBWEP_Pending_At_End_L6 = object.getString("SUMMONS_Pending_At_End_L6");
                                nbw_get_set.NBWEP_Pending_At_End_M6 = object.getString("SUMMONS_Pending_At_End_M6");
                                nbw_get_set.NBWEP_Pending_L6 = object.getString("SUMMONS_Pending_L6");
                                nbw_get_set.NBWEP_Pending_M6 = object.getString("SUMMONS_Pending_M6");
                                nbw_get_set.NBWEP_Recieved_L6 = object.getString("SUMMONS_Received_L6");
                                nbw_get_set.NBWEP_Recieved_M6 = object.getString("SUMMONS_Received_M6");
                                nbw_get_set.PoliceStationName_ns = object.getString("PoliceStationName");
                                row_array_n.add(nbw_get_set);
                            }
                        }

                        // Reached only after the category's loop finishes without a throw. With a
                        // "true" response and a cat outside 1 to 10, flag still becomes 1 and both
                        // lists stay empty.
                        flag = 1;
                    } else if (responce_json.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = responce_json.getString("Headers");
                    } else {
                        // Any other "Success" value reaches here, with msg still "" from above, so
                        // the error dialog gets an empty message.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // After a JSON failure flag is still 0, because flag = 1 is the last step of
                    // the success branch.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the current task and dialog to the base class; either may be null if init never
        // started a load.
        cancel_load(task, dialog);

    }

    /**
     * Runs one load: onPreExecute shows the wait dialog, doInBackground calls getStoreQuestion,
     * and onPostExecute shows the result.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId;
        String Question;

        /**
         * store_id is the request URL built in init.
         */
        public GetQuestioneRequest(String store_id) {
            this.StoreId = store_id;
        }

        @Override
        protected void onPreExecute() {
            // The dialog is built and shown on the main thread before the background work begins,
            // and it is stored in the fragment's dialog field.
            dialog = new SpotsDialog(getActivity(),
                    getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Any Throwable is caught and logged, so the task still reaches onPostExecute and
                // the dialog is dismissed.
                getStoreQuestion(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            // The dialog is dismissed before either branch, so it also closes after a failed load.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // onPostExecute runs on the main thread after doInBackground returns, so it sees the
            // flag, titles and lists written there.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                // Adapter choice: cats 4 and 5 use DLA_Adapter, cats 2, 3, 6 and 7 use VC_Adapter,
                // and cats 9 and 10 use NBW_Adapter with row_array_n. Every other cat, including 1
                // and 8, uses Liqour_Adapter. cat is passed so each adapter can tell which fields
                // the parse loop filled.
                if (cat == 4 || cat == 5) {
                    DLA_Adapter adapter = new DLA_Adapter(getActivity(), row_array, cat);
                    recycler_liqour.setAdapter(adapter);
                } else if (cat == 6 || cat == 7 || cat == 2 || cat == 3) {
                    VC_Adapter adapter = new VC_Adapter(getActivity(), row_array, cat);
                    recycler_liqour.setAdapter(adapter);
                } else if (cat == 10 || cat == 9) {
                    NBW_Adapter adapter = new NBW_Adapter(getActivity(), row_array_n, cat);
                    recycler_liqour.setAdapter(adapter);
                } else {
                    Liqour_Adapter adapter = new Liqour_Adapter(getActivity(), row_array, cat);
                    recycler_liqour.setAdapter(adapter);
                }
            } else if (flag == 0) {
                // Shown for a "false" response, a null response, an unrecognized "Success" value
                // or a parse failure. msg may be empty in all but the first case.
                error_dialog(getActivity(), msg);
            }
        }
    }

    /**
     * The type of mListener, which onDetach clears.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
