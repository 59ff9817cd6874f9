/*
 * Loads a two-level list for one of two report forms, chosen by the int "catt" in the fragment
 * arguments: 1 selects the form A endpoint and 2 the form B endpoint. Both are on base_url_admin,
 * with role, zone, division and station ids and the from/to dates all read from preferences. init
 * builds the URL once and starts GetQuestioneRequest, which shows a waiting dialog and runs
 * getStoreQuestion on a background thread to fill items_home_new, the header strings and flag. On
 * the main thread it then either sets the two titles and binds Atakayati_pagla_aa_Adapter or shows
 * error_dialog with msg.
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

import com.selvotec.selvotec.Adapter.Atakayati_pagla_aa_Adapter;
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

public class Atakayati_pagla_A_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * cat comes from the "catt" argument, defaults to 0, picks the endpoint and is also passed to
     * the adapter.
     */
    int flag = 0, cat = 0;
    AlertDialog dialog;
    AsyncTask<Void, Void, Void> task;
    String url;
    RecyclerView recycler_atakayati;
    TextView txt_ti_main, txt_ti_sub;
    private OnFragmentInteractionListener mListener;
    /**
     * A flat list in which each station item is followed by that station's category items, the
     * order the adapter receives them.
     */
    List<Atakayati_pagla_aa_Adapter.PeopleListItem> items_home_new;

    public Atakayati_pagla_A_Fragment() {
        // Required empty public constructor
    }

    public static Atakayati_pagla_A_Fragment newInstance(String param1, String param2) {
        Atakayati_pagla_A_Fragment fragment = new Atakayati_pagla_A_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_annex_eight, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        // Created once per view creation; getStoreQuestion appends to it.
        items_home_new = new ArrayList<Atakayati_pagla_aa_Adapter.PeopleListItem>();
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);
        // getInt returns 0 when the key is absent, and with no arguments at all cat also stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                cat = bundle.getInt("catt", 0);
            } catch (Exception e) {
            }
        }
        if (isNetworkAvailable()) {
            // Only cat values 1 and 2 assign url; the two branches differ only in the endpoint
            // path.
            if (cat == 1) {
                // The date range comes from the preference keys from_date and to_date rather than
                // from any field on this screen.
                url = getResources().getString(R.string.base_url_admin)
                        + "apiAtkayatiPaglaForm_A/GetAtkayatiPaglaForm_A?" + "RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&"
                        + "ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&"
                        + "DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&"
                        + "PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&"
                        + "FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&"
                        + "ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            } else if (cat == 2) {
                url = getResources().getString(R.string.base_url_admin)
                        + "apiAtkayatiPaglaForm_B/GetAtkayatiPaglaForm_B?" + "RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&"
                        + "ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&"
                        + "DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&"
                        + "PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&"
                        + "FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&"
                        + "ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            }
            // This screen loads once per view creation; nothing here starts a second request.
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
        // cancel_load gets the task and dialog of the single load, so one still running at destroy
        // time is handled there.
        cancel_load(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest(String storeId) {
            this.StoreId = storeId;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                getStoreQuestion(StoreId);
            } catch (Throwable th) {
                Log.d("error", th.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing())
                dialog.dismiss();
            // On success the titles come from Header_Title and Header_Desc before the adapter is
            // bound.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Atakayati_pagla_aa_Adapter atakayati_pagla_aa_adapter = new Atakayati_pagla_aa_Adapter(getActivity(), items_home_new, cat);
                recycler_atakayati.setAdapter(atakayati_pagla_aa_adapter);
            } else if (flag == 0) {
                // msg is empty when the reply was null or could not be parsed, and holds "Headers"
                // when Success was "false".
                error_dialog(getActivity(), msg);
            }


        }
    }

    private void getStoreQuestion(String storeId) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // storeId is the full URL built in init; a null result leaves flag 0.
        JSONObject jObject = JSONUtility.requestWebService_json(storeId);
        try {
            if (jObject != null) {
                msg = "";
                try {
                    // The comparison ignores case; a missing "Success" key throws JSONException
                    // and leaves flag 0.
                    if (jObject.getString("Success").equalsIgnoreCase("true")) {
                        msg = jObject.getString("Headers");
                        ti_main = jObject.getString("Header_Title");
                        ti_sub = jObject.getString("Header_Desc");
                        JSONArray jsonArray = jObject.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each station adds its own item first, then one item per entry of
                            // lstCategory; two stations with 3 and 1 categories give six items in
                            // the order S, c, c, c, S, c.
                            items_home_new.add(new Atakayati_pagla_aa_Adapter.PeopleListItem(jsonObject.getString("PoliceStationName"), jsonObject.getString("PoliceStationId")));
                            JSONArray jsonArray1 = jsonObject.getJSONArray("lstCategory");
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                items_home_new.add(new Atakayati_pagla_aa_Adapter.PeopleListItem(jsonObject1.getString("CRPCCategoryId"), jsonObject1.getString("Remarks"), jsonObject1.getString("S_Date"),
                                        jsonObject1.getString("Bounddown_Under_CRPC"), jsonObject1.getString("Boundover_Under_CRPC"), jsonObject1.getString("CRPCSubCategoryName"),
                                        jsonObject1.getString("Cases")));
                            }
                        }
                        // Set only after every station and category parsed; a JSONException midway
                        // leaves flag 0, although the items added before it remain in the list.
                        flag = 1;
                    } else if (jObject.getString("Success").equalsIgnoreCase("false")) {
                        // On "false" the server's "Headers" text becomes the error message; any
                        // other value leaves msg empty.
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
}
