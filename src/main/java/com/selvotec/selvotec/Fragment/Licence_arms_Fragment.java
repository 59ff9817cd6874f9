/*
 * Fetches licensed-weapon figures for the user's role, zone, division, police station and date
 * range, and lists them in a one-column RecyclerView. onCreateView calls init, which builds the
 * query URL from ApplicationPreferences and starts GetQuestioneRequest. The task's background step
 * runs getStoreQuestion, which fills the shared fields flag, msg, ti_main, ti_sub and
 * items_home_new; onPostExecute then reads those fields on the UI thread. A flag of 1 shows the
 * titles and an adapter over the rows, and a flag of 0 shows an error dialog with msg. onDestroy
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

import com.selvotec.selvotec.Adapter.Licence_arms_Adapter_a;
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

public class Licence_arms_Fragment extends Fragment_Base_Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;
    String url;
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * Set to 1 only after the whole content array parses; any other outcome leaves 0, which
     * onPostExecute treats as failure.
     */
    int flag = 0;

    /**
     * Flat row list: each police station adds one header item followed by one item per category,
     * in response order.
     */
    List<Licence_arms_Adapter_a.PeopleListItem> items_home_new;

    AlertDialog dialog;

    AsyncTask<Void, Void, Void> task;

    public Licence_arms_Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the argument Bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static Licence_arms_Fragment newInstance(String param1, String param2) {
        Licence_arms_Fragment fragment = new Licence_arms_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_annex_eight, container, false);
        init(view);
        return view;
    }

    private void init(View v) {
        items_home_new = new ArrayList<Licence_arms_Adapter_a.PeopleListItem>();

        recycler_atakayati = v.findViewById(R.id.recycler_part_one);
        txt_ti_main = v.findViewById(R.id.txt_ti_main);
        txt_ti_sub = v.findViewById(R.id.txt_ti_sub);
        // Span count 1 gives a single column, and nested scrolling is turned off on the
        // RecyclerView itself.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {
            // Each filter value is read from ApplicationPreferences with the activity as context;
            // the keys from_date and to_date feed FromDate and ToDate.
            url = getResources().getString(R.string.base_url_admin) + "apiLicensedWeaponInformation/GetLicensedWeaponInformation"
                    + "?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());

            // The returned task is kept so onDestroy can pass it to cancel_load.
            task = new GetQuestioneRequest(url).execute();
        } else {
            // Without a network no request is made, so the list and titles stay empty.
            toast(getString(R.string.nointernet));
        }
    }


    OnFragmentInteractionListener mListener;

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
        cancel_load(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId;
        String Question;

        /**
         * The value passed as StoreId is the full request URL built in init.
         */
        public GetQuestioneRequest(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            // The dialog goes into the fragment field so onPostExecute and onDestroy reach the
            // same instance.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));

            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Any Throwable is caught and logged here, so a failed fetch still ends in
                // onPostExecute, where the flag set so far decides what is shown.
                getStoreQuestion(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing())
                dialog.dismiss();
            // getStoreQuestion only ever sets flag to 0 or 1, so one of these two branches runs.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Licence_arms_Adapter_a sampleAdapter = new Licence_arms_Adapter_a(getActivity(), items_home_new);
                recycler_atakayati.setAdapter(sampleAdapter);
            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }

        }
    }

    private void getStoreQuestion(String storeNameUrl) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        JSONObject jsnobject = JSONUtility
                .requestWebService_json(storeNameUrl);
        // On a null reply nothing below runs, which leaves flag at 0 and msg empty, so the error
        // dialog shows an empty message.
        if (jsnobject != null) {
            try {
                msg = "";
                try {
                    // Success is compared as text, ignoring case; a value other than true or false
                    // leaves flag 0 and msg empty.
                    if (jsnobject.getString("Success").equalsIgnoreCase("true")) {
                        // Headers is read before the rows, so if a later key is missing the
                        // JSONException stops parsing with flag still 0. The error dialog then
                        // shows this Headers text, and rows added before the failure stay in the
                        // list.
                        msg = jsnobject.getString("Headers");
                        ti_main = jsnobject.getString("Header_Title");
                        ti_sub = jsnobject.getString("Header_Desc");
                        JSONArray jsnArray = jsnobject.getJSONArray("content");
                        // For two stations with 2 and 3 categories, the list gains 2 + 2 + 3 = 7
                        // items: header, two categories, header, three categories.
                        for (int i = 0; i < jsnArray.length(); i++) {
                            JSONObject obj = jsnArray.getJSONObject(i);

                            // police station header row followed by its category rows
                            items_home_new.add(new Licence_arms_Adapter_a.PeopleListItem(obj.getString("PoliceStationName"), obj.getString("PoliceStationId")));
                            JSONArray jsnArray_s = obj.getJSONArray("lstCategory");
                            for (int i_sub = 0; i_sub < jsnArray_s.length(); i_sub++) {
                                JSONObject obj_sub = jsnArray_s.getJSONObject(i_sub);

                                // Percentage is read with getInt, so a value that cannot be read
                                // as a number raises JSONException and ends parsing; the other
                                // fields are read as strings. The argument order must match the
                                // adapter item's constructor.
                                items_home_new.add(new Licence_arms_Adapter_a.PeopleListItem(obj_sub.getString("NumberOfDeposite")
                                        , obj_sub.getString("NumberOfLicensedWeaponsSeizedinCrime")
                                        , obj_sub.getInt("Percentage")
                                        , obj_sub.getString("NumberOfCancellationOfWeaponLicensed")
                                        , obj_sub.getString("NumberOfLicensedWeapon")
                                        , obj_sub.getString("ParavanaDate")
                                        , obj_sub.getString("Remarks")
                                        , obj_sub.getString("NumberOfPendingDeposite")
                                        , obj_sub.getString("LicensedWeaponInformationId")
                                        , obj_sub.getString("NumberOfDepositeOfWeapon")
                                ));
                            }
                        }
                        // Reached only after every station and every category has parsed.
                        flag = 1;
                    } else if (jsnobject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jsnobject.getString("Headers");
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }
}
