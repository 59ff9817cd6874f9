package com.selvotec.selvotec.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one report table: a title, a subtitle and rows of this-year, previous-year and remarks
 * values. It is filled from a single JSON response whose "Success" field decides between showing
 * data and showing an error dialog.
 */
public class Annex_fourti_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String msg = "";
    String ti_main = "";
     String ti_sub = "";

    TextView txt_ti_main, txt_ti_sub;
    AlertDialog dialog;
    AsyncTask<Void, Void, Void> task;
    JSONArray jArray_cat;
    String url;
    int flag = 0;
    private ArrayList<HashMap<String, String>> array_data = new ArrayList<>();
    TextView
            txt_this_op_st_e,txt_last_op_s_e,txt_re_op_s_e,
            txt_this_op_st_f,txt_last_op_s_f,txt_re_op_s_f,
            txt_this_op_st_g,txt_last_op_s_g,txt_re_op_s_g,
            txt_this_op_st_h,txt_last_op_s_h,txt_re_op_s_h,
            txt_this_op_st_i,txt_last_op_s_i,txt_re_op_s_i,
            txt_this_op_st_j,txt_last_op_s_j,txt_re_op_s_j,
            txt_this_op_st_k,txt_last_op_s_k,txt_re_op_s_k,
            txt_this_op_st_l,txt_last_op_s_l,txt_re_op_s_l,
            txt_this_op_st_m,txt_last_op_s_m,txt_re_op_s_m,
            txt_this_op_st_n,txt_last_op_s_n,txt_re_op_s_n,
            txt_this_op_st_q,txt_last_op_s_q,txt_re_op_s_q,
            txt_this_op_st_r,txt_last_op_s_r,txt_re_op_s_r,
            txt_this_op_st_s,txt_last_op_s_s,txt_re_op_s_s,
            txt_this_op_st_t,txt_last_op_s_t,txt_re_op_s_t,
            txt_this_op_st_u,txt_last_op_s_u,txt_re_op_s_u,
            txt_this_op_st_v,txt_last_op_s_v,txt_re_op_s_v,
            txt_this_op_st_x,txt_last_op_s_x,txt_re_op_s_x,
            txt_this_op_st_w,txt_last_op_s_w,txt_re_op_s_w,
            txt_this_op_st_aa,txt_last_op_s_aa,txt_re_op_s_aa,
            txt_this_op_st_ab,txt_last_op_s_ab,txt_re_op_s_ab,
            txt_this_op_st_ac,txt_last_op_s_ac,txt_re_op_s_ac,
            txt_this_op_st_ad,txt_last_op_s_ad,txt_re_op_s_ad
            ;


    private OnFragmentInteractionListener mListener;

    public Annex_fourti_Fragment() {
    }

    /**
     * Stores the two strings in the fragment arguments under "param1" and "param2". They are put
     * into the Bundle so they survive fragment recreation.
     */
    public static Annex_fourti_Fragment newInstance(String param1, String param2) {
        Annex_fourti_Fragment fragment = new Annex_fourti_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_annex_fourti, container, false);
        // init runs on every view creation, so each new view binds fresh TextViews and starts its
        // own request.
        init(view);
        return view;
    }

    /**
     * Binds the two header views and three TextViews per row: this year, previous year and
     * remarks. Row letters run e to n, q to x, and aa to ad. It then starts the request that fills
     * them.
     */
    private void init(View view) {

        txt_ti_main=view.findViewById(R.id.txt_ti_main);
        txt_ti_sub=view.findViewById(R.id.txt_ti_sub);


        txt_this_op_st_e = view.findViewById(R.id.txt_this_op_st_e);
        txt_last_op_s_e = view.findViewById(R.id.txt_last_op_s_e);
        txt_re_op_s_e = view.findViewById(R.id.txt_re_op_s_e);

        txt_this_op_st_f = view.findViewById(R.id.txt_this_op_st_f);
        txt_last_op_s_f = view.findViewById(R.id.txt_last_op_s_f);
        txt_re_op_s_f = view.findViewById(R.id.txt_re_op_s_f);

        txt_this_op_st_g = view.findViewById(R.id.txt_this_op_st_g);
        txt_last_op_s_g = view.findViewById(R.id.txt_last_op_s_g);
        txt_re_op_s_g = view.findViewById(R.id.txt_re_op_s_g);

        txt_this_op_st_h = view.findViewById(R.id.txt_this_op_st_h);
        txt_last_op_s_h = view.findViewById(R.id.txt_last_op_s_h);
        txt_re_op_s_h = view.findViewById(R.id.txt_re_op_s_h);

        txt_this_op_st_i = view.findViewById(R.id.txt_this_op_st_i);
        txt_last_op_s_i = view.findViewById(R.id.txt_last_op_s_i);
        txt_re_op_s_i = view.findViewById(R.id.txt_re_op_s_i);

        txt_this_op_st_j = view.findViewById(R.id.txt_this_op_st_j);
        txt_last_op_s_j = view.findViewById(R.id.txt_last_op_s_j);
        txt_re_op_s_j = view.findViewById(R.id.txt_re_op_s_j);

        txt_this_op_st_k = view.findViewById(R.id.txt_this_op_st_k);
        txt_last_op_s_k = view.findViewById(R.id.txt_last_op_s_k);
        txt_re_op_s_k = view.findViewById(R.id.txt_re_op_s_k);

        txt_this_op_st_l = view.findViewById(R.id.txt_this_op_st_l);
        txt_last_op_s_l = view.findViewById(R.id.txt_last_op_s_l);
        txt_re_op_s_l = view.findViewById(R.id.txt_re_op_s_l);

        txt_this_op_st_m = view.findViewById(R.id.txt_this_op_st_m);
        txt_last_op_s_m = view.findViewById(R.id.txt_last_op_s_m);
        txt_re_op_s_m = view.findViewById(R.id.txt_re_op_s_m);

        txt_this_op_st_n = view.findViewById(R.id.txt_this_op_st_n);
        txt_last_op_s_n = view.findViewById(R.id.txt_last_op_s_n);
        txt_re_op_s_n = view.findViewById(R.id.txt_re_op_s_n);

        txt_this_op_st_q = view.findViewById(R.id.txt_this_op_st_q);
        txt_last_op_s_q = view.findViewById(R.id.txt_last_op_s_q);
        txt_re_op_s_q = view.findViewById(R.id.txt_re_op_s_q);

        txt_this_op_st_r = view.findViewById(R.id.txt_this_op_st_r);
        txt_last_op_s_r = view.findViewById(R.id.txt_last_op_s_r);
        txt_re_op_s_r = view.findViewById(R.id.txt_re_op_s_r);

        txt_this_op_st_s = view.findViewById(R.id.txt_this_op_st_s);
        txt_last_op_s_s = view.findViewById(R.id.txt_last_op_s_s);
        txt_re_op_s_s = view.findViewById(R.id.txt_re_op_s_s);

        txt_this_op_st_t = view.findViewById(R.id.txt_this_op_st_t);
        txt_last_op_s_t = view.findViewById(R.id.txt_last_op_s_t);
        txt_re_op_s_t = view.findViewById(R.id.txt_re_op_s_t);

        txt_this_op_st_u = view.findViewById(R.id.txt_this_op_st_u);
        txt_last_op_s_u = view.findViewById(R.id.txt_last_op_s_u);
        txt_re_op_s_u = view.findViewById(R.id.txt_re_op_s_u);

        txt_this_op_st_v = view.findViewById(R.id.txt_this_op_st_v);
        txt_last_op_s_v = view.findViewById(R.id.txt_last_op_s_v);
        txt_re_op_s_v = view.findViewById(R.id.txt_re_op_s_v);

        txt_this_op_st_x = view.findViewById(R.id.txt_this_op_st_x);
        txt_last_op_s_x = view.findViewById(R.id.txt_last_op_s_x);
        txt_re_op_s_x = view.findViewById(R.id.txt_re_op_s_x);

        txt_this_op_st_w = view.findViewById(R.id.txt_this_op_st_w);
        txt_last_op_s_w = view.findViewById(R.id.txt_last_op_s_w);
        txt_re_op_s_w = view.findViewById(R.id.txt_re_op_s_w);

        txt_this_op_st_aa = view.findViewById(R.id.txt_this_op_st_aa);
        txt_last_op_s_aa = view.findViewById(R.id.txt_last_op_s_aa);
        txt_re_op_s_aa = view.findViewById(R.id.txt_re_op_s_aa);

        txt_this_op_st_ab = view.findViewById(R.id.txt_this_op_st_ab);
        txt_last_op_s_ab = view.findViewById(R.id.txt_last_op_s_ab);
        txt_re_op_s_ab = view.findViewById(R.id.txt_re_op_s_ab);

        txt_this_op_st_ac = view.findViewById(R.id.txt_this_op_st_ac);
        txt_last_op_s_ac = view.findViewById(R.id.txt_last_op_s_ac);
        txt_re_op_s_ac = view.findViewById(R.id.txt_re_op_s_ac);

        txt_this_op_st_ad = view.findViewById(R.id.txt_this_op_st_ad);
        txt_last_op_s_ad = view.findViewById(R.id.txt_last_op_s_ad);
        txt_re_op_s_ad = view.findViewById(R.id.txt_re_op_s_ad);

        if (isNetworkAvailable()) {
            // Role, zone, division, police station and date range are read from stored preferences
            // each time the view is built. They are appended as query parameters in the order the
            // endpoint lists them.
            url = getResources().getString(R.string.base_url_admin) + "apiElectionANNEXUREB14/GetElectionB14?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) +
                    "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                    ApplicationPreferences.getValue("DivisionId", getActivity()) +
                    "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" +
                    ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // The request is made only when a network is reported available. Without one, a toast
            // is shown, no request is made, and the rows keep their layout text.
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
        cancel_load(task, dialog);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    // =====================Get Question AsyncTask====================

    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        /**
         * The argument is the full request URL built in init, and it is passed unchanged to
         * getStoreQuestion.
         */
        public GetQuestioneRequest(String strStoreId) {
            StoreId = strStoreId;

        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before the worker starts. The dialog is kept in
            // the fragment field so onPostExecute can close the same instance.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Throwable is caught so that any failure in the request or parsing still lets
            // onPostExecute run, and onPostExecute is where the wait dialog is dismissed.
            try {

                getStoreQuestion(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog is dismissed before the flag check, so it closes whether the request
            // succeeded or failed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // flag is 1 only when this request's response was read; a null response leaves the 0
            // that getStoreQuestion starts with.
            if (flag == 1) {

                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                try {
                    // Each pass writes the same set of TextViews, so with several objects in
                    // "content" only the last one stays on screen. An empty array leaves every row
                    // showing whatever the layout already held.
                    for (int i = 0; i < jArray_cat.length(); i++) {
                        JSONObject jObj_cat = jArray_cat.getJSONObject(i);
                        // Keys must match the response exactly, including spellings such as
                        // "CheckPost_Remakrs" and "NoOfArreested_TY". A missing key makes
                        // getString throw. That ends the loop early, and the rows not yet reached
                        // keep their earlier text.
                        txt_this_op_st_e.setText(jObj_cat.getString("OpeningStock_Day_TY"));//Opening stock - This Year
                        txt_last_op_s_e.setText(jObj_cat.getString("OpeningStock_Day_PY"));//Opening stock - Last Year PY
                        txt_re_op_s_e.setText(jObj_cat.getString("OpeningStock_Day_Remarks"));//Opening stock - Remarks

                        txt_this_op_st_f.setText(jObj_cat.getString("PurchaseBy_TY"));//Purchase By - This Year
                        txt_last_op_s_f.setText(jObj_cat.getString("PurchaseBy_PY"));//Purchase By - Last Year/Previous year.
                        txt_re_op_s_f.setText(jObj_cat.getString("PurchaseBy_Remarks"));//Purchase By - Remarks

                        txt_this_op_st_g.setText(jObj_cat.getString("SalesBy_TY"));//Sales By - This Year
                        txt_last_op_s_g.setText(jObj_cat.getString("SalesBy_PY"));//Sales By - Last Year/Previous year
                        txt_re_op_s_g.setText(jObj_cat.getString("SalesBy_Remarks"));//Sales By - Remarks
                        txt_this_op_st_h.setText(jObj_cat.getString("ClosingStock_Day_TY"));//Closing Stock - This Year
                        txt_last_op_s_h.setText(jObj_cat.getString("ClosingStock_Day_PY"));//Closing Stock - Last Year/Previous year
                        txt_re_op_s_h.setText(jObj_cat.getString("ClosingStock_Remarks"));//Closing Stock - Remarks
                        txt_this_op_st_i.setText(jObj_cat.getString("SalebyOther_TY"));//Sale by  other - This Year
                        txt_last_op_s_i.setText(jObj_cat.getString("SalebyOther_PY"));//Sale by  other - Last Year/Previous year
                        txt_re_op_s_i.setText(jObj_cat.getString("SalebyOther_Remarks"));//Sale by  other - Remarks
                        txt_this_op_st_j.setText(jObj_cat.getString("CheckPost_TY"));//Number of Check post - This Year
                        txt_last_op_s_j.setText(jObj_cat.getString("CheckPost_PY"));//Number of Check post - Last Year/Previous year
                        txt_re_op_s_j.setText(jObj_cat.getString("CheckPost_Remakrs"));//Number of Check post - Remarks
                        txt_this_op_st_k.setText(jObj_cat.getString("NoofProhibitionCase_TY"));//No of Prohibition Case - This Year
                        txt_last_op_s_k.setText(jObj_cat.getString("NoofProhibitionCase_PY"));//No of Prohibition Case - Last Year/Previous year
                        txt_re_op_s_k.setText(jObj_cat.getString("NoofProhibitionCase_Remarks"));//No of Prohibition Case - Remarks

                        txt_this_op_st_l.setText(jObj_cat.getString("NoOfArreested_TY"));//Number of people arrested - This Year
                        txt_last_op_s_l.setText(jObj_cat.getString("NoOfArreested_PY"));//Number of people arrested - Last Year/Previous year
                        txt_re_op_s_l.setText(jObj_cat.getString("NoOfArreested_Remarks"));//Number of people arrested - Remarks
                        txt_this_op_st_m.setText(jObj_cat.getString("AmountFineRS_TY"));//Amount Of Fine (Rs) - This Year
                        txt_last_op_s_m.setText(jObj_cat.getString("AmountFineRS_PY"));//Amount Of Fine (Rs) - Last Year/Previous year
                        txt_re_op_s_m.setText(jObj_cat.getString("AmountFineRS_Remakrs"));//Amount Of Fine (Rs) - Remarks

                        txt_this_op_st_n.setText(jObj_cat.getString("Volume_CountryLiqure_TY"));//Volume quantity of Seized Country Liquor - This Year
                        txt_last_op_s_n.setText(jObj_cat.getString("Volume_CountryLiqure_PY"));//Volume quantity of Seized Country Liquor - Last Year/Previous year
                        txt_re_op_s_n.setText(jObj_cat.getString("Volume_CountryLiqure_Remarks"));//Volume quantity of Seized Country Liquor - Remarks
                        txt_this_op_st_q.setText(jObj_cat.getString("Worth_CountryLiqure_TY"));//Approximate worth value of Seized Country Liquor - This Year
                        txt_last_op_s_q.setText(jObj_cat.getString("Worth_CountryLiqure_PY"));//Approximate worth value of Seized Country Liquor - Last Year/Previous year
                        txt_re_op_s_q.setText(jObj_cat.getString("Worth_CountryLiqure_Remarks"));//Approximate worth value of Seized Country Liquor - Remarks
                        txt_this_op_st_r.setText(jObj_cat.getString("Worth_IMFL_TY"));//Approximate worth value of seized IMFL - This Year
                        txt_last_op_s_r.setText(jObj_cat.getString("Worth_IMFL_PY"));//Approximate worth value of seized IMFL Last Year/Previous year
                        txt_re_op_s_r.setText(jObj_cat.getString("Worth_IMFL_Remarks"));//Approximate worth value of seized IMFL - Remarks
                        txt_this_op_st_s.setText(jObj_cat.getString("Worth_Others_TY"));//Approximate worth value of Seized Others - This Year
                        txt_last_op_s_s.setText(jObj_cat.getString("Worth_Others_PY"));//Approximate worth value of Seized Others - Last Year/Previous year
                        txt_re_op_s_s.setText(jObj_cat.getString("Worth_Others_Remarks"));//Approximate worth value of Seized Others - Remarks
                        txt_this_op_st_t.setText(jObj_cat.getString("Worth_Total_TY"));//Total Approximate worth value of seized items - This Year
                        txt_last_op_s_t.setText(jObj_cat.getString("Worth_Total_PY"));//Total Approximate worth value of seized items - Last Year/Previous year
                        txt_re_op_s_t.setText(jObj_cat.getString("Worth_Total_Remarks"));//Total Approximate worth value of seized items - Remarks
                        txt_this_op_st_u.setText(jObj_cat.getString("Number_Raids_Successfully_TY"));//Total No. of Raid Successfully Conducted - This Year
                        txt_last_op_s_u.setText(jObj_cat.getString("Number_Raids_Successfully_PY"));//Total No. of Raid Successfully Conducted - Last Year/Previous year
                        txt_re_op_s_u.setText(jObj_cat.getString("Number_Raids_Successfully_Remarks"));//Total No. of Raid Successfully Conducted - Remarks
                        txt_this_op_st_v.setText(jObj_cat.getString("Number_Raids_UNSuccessfully_TY"));//Total No. of raid UnSuccessfully Conducted - This Year
                        txt_last_op_s_v.setText(jObj_cat.getString("Number_Raids_UNSuccessfully_PY"));//Total No. of raid UnSuccessfully Conducted - Last Year/Previous year
                        txt_re_op_s_v.setText(jObj_cat.getString("Number_Raids_UNSuccessfully_Remarks"));//Total No. of raid UnSuccessfully Conducted - Remarks

                        // Row letters tie a view to a field, not to a position. Row x holds
                        // country liquor seized in raids and row w holds IMFL, so the two appear
                        // here in the same x-before-w order as in init.
                        txt_this_op_st_x.setText(jObj_cat.getString("Volume_CountryLiqure_In_Raids_TY"));//Volume Quantity of Seized Country Liquor in raids - This Year

                        txt_last_op_s_x.setText(jObj_cat.getString("Volume_CountryLiqure_In_Raids_PY"));//Volume Quantity of Seized Country Liquor in raids - Last Year/Previous year
                        txt_re_op_s_x.setText(jObj_cat.getString("Volume_CountryLiqure_In_Raids_Remakrs"));//Volume Quantity of Seized Country Liquor in raids - Remarks
                        txt_this_op_st_w.setText(jObj_cat.getString("Volume_IMFL_In_Raids_TY"));//Volume Quantity of Seized IMFL in raids - This Year
                        txt_last_op_s_w.setText(jObj_cat.getString("Volume_IMFL_In_Raids_PY"));//Volume Quantity of Seized IMFL in raids - Last Year/Previous year
                        txt_re_op_s_w.setText(jObj_cat.getString("Volume_IMFL_In_Raids_Remarks"));//Volume Quantity of Seized IMFL in raids - Remarks
                        txt_this_op_st_aa.setText(jObj_cat.getString("Worth_CountryLqure_Seizure_Cash_TY"));//Approximate worth value of Seized Country Liquor with Seizure Cash - This Year
                        txt_last_op_s_aa.setText(jObj_cat.getString("Worth_CountryLqure_Seizure_Cash_PY"));//Approximate worth value of Seized Country Liquor with Seizure Cash - Last Year/Previous year
                        txt_re_op_s_aa.setText(jObj_cat.getString("Worth_CountryLqure_Seizure_Cash_Remarks"));//Approximate worth value of Seized Country Liquor with Seizure Cash - Remarks
                        txt_this_op_st_ab.setText(jObj_cat.getString("Worth_IMFL_Seizure_Cash_TY"));//Approximate worth value of seized IMFL with Seizure Cash - This Year
                        txt_last_op_s_ab.setText(jObj_cat.getString("Worth_IMFL_Seizure_Cash_PY"));//Approximate worth value of seized IMFL with Seizure Cash - Last Year/Previous year
                        txt_re_op_s_ab.setText(jObj_cat.getString("Worth_IMFL_Seizure_Cash_Remarks"));//Approximate worth value of seized IMFL with Seizure Cash - Remarks
                        txt_this_op_st_ac.setText(jObj_cat.getString("Worth_Other_Seizure_Cash_TY"));//Approximate worth value of Seized Others with Seizure Cash - This Year
                        txt_last_op_s_ac.setText(jObj_cat.getString("Worth_Other_Seizure_Cash_PY"));//Approximate worth value of Seized Others with Seizure Cash - Last Year/Previous year
                        txt_re_op_s_ac.setText(jObj_cat.getString("Worth_Other_Seizure_Cash_Remarks"));//Approximate worth value of Seized Others with Seizure Cash - Remarks
                        txt_this_op_st_ad.setText(jObj_cat.getString("Worth_Total_Seizure_Cash_TY"));//Total Approximate worth value with Seizure Cash - This Year
                        txt_last_op_s_ad.setText(jObj_cat.getString("Worth_Total_Seizure_Cash_PY"));//Total Approximate worth value with Seizure Cash - Last Year/Previous year
                        txt_re_op_s_ad.setText(jObj_cat.getString("Worth_Total_Seizure_Cash_Remarks"));//Total Approximate worth value with Seizure Cash - Remarks

                    }


                } catch (JSONException e) {
                    // A parse failure inside the loop is only printed. The title and subtitle set
                    // just before the loop stay on screen, along with any rows written before the
                    // failing key.
                    e.printStackTrace();

                }
            } else if (flag == 0) {
                // On a "false" response, msg holds the server's "Headers" text. On a null response
                // or a response without that key, it may still be the empty string it started as,
                // so the dialog can open with no message.
                error_dialog(getActivity(), msg);

            }

        }
    }

//============================Store Questions======================

    private void getStoreQuestion(String SID) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // Runs on the AsyncTask worker thread. It only fills fields (msg, ti_main, ti_sub,
        // jArray_cat, flag). All view updates wait for onPostExecute, which runs on the UI thread
        // after this returns.
        JSONObject jObj = JSONUtility.requestWebService_json(SID);
        if (jObj != null) {
            try {
                msg = "";
                try {

                    if (jObj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jObj.getString("Headers");
                        ti_main = jObj.getString("Header_Title");
                        ti_sub = jObj.getString("Header_Desc");
                        jArray_cat = jObj.getJSONArray("content");
                        // flag is set only after all four reads have succeeded, so a missing
                        // "Headers", title or "content" key leaves flag unchanged rather than
                        // marking a half-read response as usable.
                        flag = 1;
                    } else if (jObj.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jObj.getString("Headers");
                    } else {
                        // Any "Success" value other than true or false (compared in any letter
                        // case) keeps flag at 0. msg was already cleared above, so the error
                        // dialog shows empty text.
                        flag = 0;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }

    }
}
