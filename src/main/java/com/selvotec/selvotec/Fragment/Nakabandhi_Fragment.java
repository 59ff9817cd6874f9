/*
 * Loads either flying squad or nakabandhi records, depending on the "catt" argument, for the role,
 * zone, division, police station and date range saved in ApplicationPreferences, and lists them
 * grouped by police station. onCreateView inflates the layout and calls init, which reads the
 * category, picks the endpoint and starts GetQuestioneRequest when a network is available. On its
 * worker thread the task runs getStoreQuestion, which parses the reply into items_home_new and
 * sets flag, msg and the two titles. On the main thread the task then binds the list to
 * Nakabandhi_Adapter_a together with the category, or shows an error dialog. The category field
 * cat is read both while parsing and while binding, so it must not change between init and
 * onPostExecute.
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

import com.selvotec.selvotec.Adapter.Nakabandhi_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.nakabandhi_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Nakabandhi_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AlertDialog dialog;
    AsyncTask<Void, Void, Void> task;
    // 2 shows flying squad data, anything else shows nakabandhi data
    int cat;
    /**
     * msg becomes the error dialog text, while ti_main and ti_sub fill the two title views after a
     * successful load.
     */
    String msg = "", ti_main = "", ti_sub = "", url;
    // 1 when the last request returned Success "true", otherwise 0
    int flag = 0;
    ArrayList<nakabandhi_get_set> row_array = new ArrayList<>();
    ArrayList<nakabandhi_get_set> row_array_fl = new ArrayList<>();
    /**
     * Flat list that mixes station header items (name and id) with record rows (remarks, date,
     * count); the adapter is given this same list.
     */
    List<Nakabandhi_Adapter_a.PeopleListItem> items_home_new = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;

    public static Nakabandhi_Fragment newInstance(String param1, String param2) {
        Nakabandhi_Fragment fragment = new Nakabandhi_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View V = inflater.inflate(R.layout.fragment_annex_eight, container, false);
        init(V);
        return V;
    }

    private void init(View v) {
        recycler_atakayati = v.findViewById(R.id.recycler_part_one);
        txt_ti_main = v.findViewById(R.id.txt_ti_main);
        txt_ti_sub = v.findViewById(R.id.txt_ti_sub);


        // One column, so each item takes a full row.
        final WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        // cat stays 0 when there are no arguments or no "catt" key, and 0 selects the nakabandhi
        // endpoint.
        Bundle bundle = getArguments();

        if (bundle != null) {
            try {
                cat = bundle.getInt("catt", 0);
            } catch (Exception e) {
            }
        }


        if (isNetworkAvailable()) {


            // Only the endpoint path differs between the two URLs; both send the same six query
            // values, concatenated as-is from preferences.
            if (cat == 2) {
                url = getResources().getString(R.string.base_url_admin) + "apiFlyingSquad/GetFlyingSquadInformation?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            } else {
                url = getResources().getString(R.string.base_url_admin) + "apiNakabandhi_FlyingSquadInformation/GetNakabandhi_FlyingSquadInformation?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            }
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            items_home_new.clear();
            // The task is kept in a field so that onDestroy can hand it to cancel_load.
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
        // The running task and the wait dialog are passed to the base class, because the request
        // may still be running when the fragment is destroyed.
        cancel_load(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Runs on the AsyncTask worker thread. A null response leaves flag 0 and msg "".
     */
    private void getStoreQuestion(String requestUrl) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";

        JSONObject response = JSONUtility.requestWebService_json(requestUrl);
        if (response != null) {
            try {
                JSONObject final_object;
                msg = "";
                final_object = response;
                try {

                    // The match ignores case, so "True" also counts; a missing Success key throws
                    // JSONException and leaves flag at 0.
                    if (final_object.getString("Success").equalsIgnoreCase("true")) {
                        msg = final_object.getString("Headers");
                        // Both branches build the same structure, a header per station followed by
                        // three-string rows, and differ only in the record keys:
                        // FlyingSquadRemarks and NumberOfFlyingSquad here, NakabandhiRemarks and
                        // NumberOfNakabandhi below, with S_Date in both.
                        if (cat == 2) {
                            ti_main = final_object.getString("Header_Title");
                            ti_sub = final_object.getString("Header_Desc");
                            JSONArray content = final_object.getJSONArray("content");
                            for (int i = 0; i < content.length(); i++) {

                                // For example, one station with 2 records adds 3 items: the
                                // station header (name, id), then 2 rows of (remarks, S_Date,
                                // count).
                                JSONObject c = content.getJSONObject(i);

                                items_home_new.add(new Nakabandhi_Adapter_a.PeopleListItem(c.getString("PoliceStationName"),
                                        c.getString("PoliceStationId")));
                                JSONArray lstCategory = c.getJSONArray("lstCategory");

                                for (int j = 0; j < lstCategory.length(); j++) {
                                    JSONObject d = lstCategory.getJSONObject(j);
                                    // A missing key in any record throws JSONException, and the
                                    // items already added stay in the list.
                                    items_home_new.add(new Nakabandhi_Adapter_a.PeopleListItem(
                                            d.getString("FlyingSquadRemarks"),
                                            d.getString("S_Date"),
                                            d.getString("NumberOfFlyingSquad")
                                    ));
                                }
                            }

                        } else {
                            ti_main = final_object.getString("Header_Title");
                            ti_sub = final_object.getString("Header_Desc");
                            JSONArray content = final_object.getJSONArray("content");


                            for (int i = 0; i < content.length(); i++) {

                                JSONObject c = content.getJSONObject(i);

                                // Same station header item as in the flying squad branch, so the
                                // adapter sees the same grouping for either category.
                                items_home_new.add(new Nakabandhi_Adapter_a.PeopleListItem(c.getString("PoliceStationName"),
                                        c.getString("PoliceStationId")));
                                JSONArray lstCategory = c.getJSONArray("lstCategory");

                                for (int j = 0; j < lstCategory.length(); j++) {
                                    JSONObject d = lstCategory.getJSONObject(j);
                                    items_home_new.add(new Nakabandhi_Adapter_a.PeopleListItem(
                                            d.getString("NakabandhiRemarks"),
                                            d.getString("S_Date"),
                                            d.getString("NumberOfNakabandhi")
                                    ));
                                }
                            }
                        }

                        // flag becomes 1 only after every station and record has parsed. If
                        // parsing fails before that, flag stays 0, so the error dialog shows msg,
                        // which by then holds the Headers text.
                        flag = 1;

                    } else if (final_object.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = final_object.getString("Headers");

                    } else {
                        // Any other Success value leads to an error dialog with an empty message.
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
     * StoreId holds the request URL.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {

        String StoreId, Question;

        public GetQuestioneRequest(String storeID) {
            this.StoreId = storeID;
        }

        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {


                getStoreQuestion(StoreId);

            } catch (Throwable e) {
                // Any Throwable from the request or the parsing is logged and swallowed, so
                // onPostExecute still runs and sees flag 0.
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

                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                // The adapter receives the same cat that chose the endpoint and the record keys,
                // together with the freshly filled list.
                if (cat == 2) {
                    Nakabandhi_Adapter_a web_report_adapte = new Nakabandhi_Adapter_a(getActivity(), items_home_new, cat);
                    recycler_atakayati.setAdapter(web_report_adapte);
                } else {
                    Nakabandhi_Adapter_a web_report_adapte = new Nakabandhi_Adapter_a(getActivity(), items_home_new, cat);
                    recycler_atakayati.setAdapter(web_report_adapte);
                }


            } else if (flag == 0) {
                // msg is the server's Headers text when Success was "false", and "" when there was
                // no response or Success had another value.
                error_dialog(getActivity(), msg);


            }


        }


    }
}
