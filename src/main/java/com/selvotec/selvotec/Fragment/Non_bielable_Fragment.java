/*
 * Loads one report from the admin web service and lists it in a single-column RecyclerView.
 * onCreateView inflates the layout and calls init, which reads the "catt" argument, builds a GET
 * URL from the base URL resource and six stored preference values, and starts GetQuestioneRequest.
 * Its background step runs getStoreQuestion, which fills items_home_new, ti_main, ti_sub, msg and
 * flag. onPostExecute then reads those fields on the UI thread to set the two titles and the
 * adapter, or to show msg in an error dialog. onDestroy hands the running task and the progress
 * dialog to cancel_load.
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

import com.selvotec.selvotec.Adapter.Non_bialable_Adapter_a;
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

public class Non_bielable_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AlertDialog dialog;
    AsyncTask<Void, Void, Void> task;
    String url;
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    /**
     * Outcome of the last load: 1 only after every station and category has parsed; 0 when there
     * is no reply, when Success is anything other than "true", or when parsing fails.
     */
    int flag = 0;
    /**
     * Value of the "catt" argument, passed on to the adapter; it is 0 when there are no arguments
     * or no such key.
     */
    int cat = 0;
    RecyclerView recycler_atakayati;
    /**
     * Flat row list handed to the adapter: for each station, one two-value station item followed
     * by one three-value item per category entry.
     */
    List<Non_bialable_Adapter_a.PeopleListItem> items_home_new = new ArrayList<>();
    TextView txt_ti_main, txt_ti_sub;
    private OnFragmentInteractionListener mListener;

    public Non_bielable_Fragment() {
    }

    public static Non_bielable_Fragment newInstance(String param1, String param2) {
        Non_bielable_Fragment fragment = new Non_bielable_Fragment();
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

    private void init(View view) {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);

        // One column, so each entry of items_home_new takes a full-width row; nested scrolling is
        // turned off for the list.
        WrappableGridLayoutManager recipesLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(recipesLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            try {
                // getInt falls back to 0 when the key is absent, which matches cat's initial
                // value.
                cat = bundle.getInt("catt", 0);
            } catch (Exception e) {
            }
        }

        if (isNetworkAvailable()) {
            // Query values come from ApplicationPreferences in the order RoleId, ZoneId,
            // DivisionId, PoliceStationId, from_date, to_date, and are appended as text after the
            // endpoint path.
            url = getResources().getString(R.string.base_url_admin) + "apiNonBailableWarrent/GetNonBailableWarrent?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            items_home_new.clear();
            // execute runs onPreExecute (the progress dialog) on the UI thread before the request
            // starts on a background thread; the handle is kept for onDestroy.
            task = new GetQuestioneRequest(url).execute();
        } else {
            // Without a network no request is made, so the list and titles stay as inflated.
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
        // Both task and dialog are still null here if init took the no-network branch, since no
        // task was created and onPreExecute never ran.
        cancel_load(task, dialog);
    }

    /**
     * Runs on the AsyncTask worker thread and reports only through fields, which onPostExecute
     * reads afterwards; a null reply leaves flag 0 and msg empty.
     */
    private void getStoreQuestion(String url) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        JSONObject json = JSONUtility
                .requestWebService_json(url);
        if (json != null) {
            try {
                msg = "";
                // Success is compared ignoring case, so "True" also counts; a value that is
                // neither true nor false gives flag 0 with an empty msg.
                if (json.getString("Success").equalsIgnoreCase("true")) {
                    msg = json.getString("Headers");
                    ti_main = json.getString("Header_Title");
                    ti_sub = json.getString("Header_Desc");

                    JSONArray array = json.getJSONArray("content");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        // Example: a station with two lstCategory entries adds three items in this
                        // order: the station item, then its two date, pending and third-value
                        // rows.
                        items_home_new.add(new Non_bialable_Adapter_a.PeopleListItem(
                                obj.getString("PoliceStationName"),
                                obj.getString("PoliceStationId")));
                        JSONArray arraynew = obj.getJSONArray("lstCategory");
                        for (int j = 0; j < arraynew.length(); j++) {
                            JSONObject objnew = arraynew.getJSONObject(j);
                            items_home_new.add(new Non_bialable_Adapter_a.PeopleListItem(
                                    objnew.getString("S_Date"),
                                    objnew.getString("NumberOfPending"),
                                    objnew.getString("NumberOfBajavel")));
                        }
                    }
                    // Set only after both loops finish; a JSONException partway leaves flag 0,
                    // though items added before the failure stay in the list.
                    flag = 1;
                } else if (json.getString("Success").equalsIgnoreCase("false")) {
                    flag = 0;
                    msg = json.getString("Headers");
                } else {
                    flag = 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The constructor's argument is the request URL, kept in StoreId.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(),
                    (getString(R.string.plzwait)));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... param) {
            try {
                // Anything thrown here is logged and dropped, so onPostExecute still runs and
                // decides from flag.
                getStoreQuestion(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog is closed before the result is shown, whether the load worked or not.
            if (dialog.isShowing())
                dialog.dismiss();
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                // A new adapter over the same list and cat is set each time a load succeeds.
                Non_bialable_Adapter_a adapter_a = new Non_bialable_Adapter_a(getActivity(), items_home_new, cat);
                recycler_atakayati.setAdapter(adapter_a);
            } else if (flag == 0) {
                // msg is the server's Headers text when Success was false, and empty otherwise.
                error_dialog(getActivity(), msg);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
