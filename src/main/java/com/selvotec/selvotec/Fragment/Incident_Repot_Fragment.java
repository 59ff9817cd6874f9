/*
 * Fetches the incident reporting entries, each an id and a name, and shows them in a one-column
 * list. init builds a fixed URL, empties row_array and starts GetQuestioneRequest. Its background
 * step calls getStoreQuestion, which appends parsed entries to row_array and sets flag and msg,
 * and onPostExecute then sets an Incidant_repot_Adapter over row_array or shows error_dialog with
 * msg. row_array is created with the fragment and kept across views, which is why init clears it
 * before each load, and onDestroy passes task and dialog to cancel_load.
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

import com.selvotec.selvotec.Adapter.Incidant_repot_Adapter;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.incident_repot_get_set;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Incident_Repot_Fragment extends Fragment_Base_Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Created in onPreExecute; null while no load has started.
     */
    AlertDialog dialog;


    /**
     * Null when init found no network.
     */
    AsyncTask<Void, Void, Void> task;
    RecyclerView recycler_atakayati;
    String url;
    /**
     * msg carries the Headers text of a Success "false" reply to error_dialog.
     */
    String msg = "", ti_main = "", ti_sub = "";
    /**
     * 1 only after a Success "true" reply parsed fully, else 0.
     */
    int flag = 0;

    /**
     * One entry per object in the reply's IncidentReporting array, in reply order.
     */
    ArrayList<incident_repot_get_set> row_array = new ArrayList<incident_repot_get_set>();
    private OnFragmentInteractionListener mListener;

    public Incident_Repot_Fragment() {
        // Required empty public constructor
    }

    public static Incident_Repot_Fragment newInstance(String param1, String param2) {
        Incident_Repot_Fragment fragment = new Incident_Repot_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_repo, container, false);

        init(view);
        // Inflate the layout for this fragment
        return view;
    }

    private void init(View view) {

        recycler_atakayati = view.findViewById(R.id.recycler_daily_reports);
        // One column, and nested scrolling is turned off so the RecyclerView takes no part in
        // nested scrolling with a parent.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {

            // Fixed path with no query parameters, so the request does not depend on stored
            // preferences.
            url = getResources().getString(R.string.base_url_admin) + "apiPoliceStation/GetPoliceStation";
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            row_array.clear();
            // onPreExecute runs inside execute(), so the dialog shows before onCreateView returns.
            task = new GetQuestioneRequest(url).execute();

        } else {
            // Without network row_array is left as it was and no adapter is set.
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
        // Both may be null if no load was started.
        cancel_load(task, dialog);
    }

    // Loads the incident reporting entries; flag becomes 1 on success
    private void getStoreQuestion(String StoreId) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // Blocking request, run only from doInBackground. A null reply leaves flag 0 and msg
        // empty, so error_dialog gets an empty message.
        JSONObject jsonObject1 = JSONUtility.requestWebService_json(StoreId);
        if (jsonObject1 != null) {
            try {
                msg = "";
                try {
                    // Compared ignoring case; a missing Success key throws JSONException, caught
                    // below with flag 0.
                    if (jsonObject1.getString("Success").equalsIgnoreCase("true")) {
                        // A missing IncidentReporting array throws JSONException before any entry
                        // is added.
                        JSONArray ja = jsonObject1.getJSONArray("IncidentReporting");

                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jsonObject = ja.getJSONObject(i);
                            incident_repot_get_set lg_obj = new incident_repot_get_set();

                            // Both fields are read with getString, so a numeric id is kept as its
                            // text form, and a missing key ends the parse with flag 0.
                            lg_obj.IncidentReportingId = jsonObject.getString("IncidentReportingId");
                            lg_obj.IncidentReportingName = jsonObject.getString("IncidentReportingName");

                            // Entries added before a later parse error stay in row_array.
                            row_array.add(lg_obj);

                        }
                        // Set only after every entry has parsed. A JSONException earlier leaves it 0.
                        flag=1;

                    } else if (jsonObject1.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jsonObject1.getString("Headers");
                    } else {
                        // Any other Success value leaves msg empty.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // Parse errors end here with flag 0; the outer catch swallows other
                    // Exceptions.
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
            // Kept in the fragment field for onPostExecute and onDestroy.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... args) {
            try {
                // Catching Throwable lets doInBackground return, so onPostExecute still closes the
                // dialog and reports the error.
                getStoreQuestion(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Closed on both outcomes, before the branch on flag.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {

                // The adapter is given row_array itself.
                Incidant_repot_Adapter adapter = new Incidant_repot_Adapter(getActivity(), row_array);
                recycler_atakayati.setAdapter(adapter);

            }else if(flag == 0){
                error_dialog(getActivity(),msg);

            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
