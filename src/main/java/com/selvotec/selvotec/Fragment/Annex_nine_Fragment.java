/*
 * Fetches a B9 annexure report as JSON and shows it as a one-column list in which each police
 * station row is followed by its category rows. The server request is filtered by role, zone,
 * division, police station and a date range read from ApplicationPreferences. onCreateView calls
 * init, which builds the URL and starts GetQuestioneRequest: its wait dialog opens, then
 * getStoreQuestion runs off the main thread and fills the shared fields flag, msg, ti_main, ti_sub
 * and items_home_new. onPostExecute then reads those fields on the main thread to set the titles
 * and adapter, or to show an error dialog.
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

import com.selvotec.selvotec.Adapter.Annex_nine_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.annex_nine_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Annex_nine_Fragment extends Fragment_Base_Fragment {
    /**
     * msg holds the server's Headers text, which becomes the error dialog's message when flag is
     * 0; ti_main and ti_sub hold the two titles shown above the list.
     */
    String msg = "",ti_main="",ti_sub="";
    /**
     * 1 only after a reply with Success true has been fully parsed, 0 otherwise; written by
     * getStoreQuestion on the background thread and read in onPostExecute.
     */
    int flag = 0;
    ArrayList<annex_nine_get_set> row_array = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    RecyclerView recycler_atakayati;
    AlertDialog dialog;
    /**
     * Kept so that onDestroy can hand the running request and its dialog to cancel_load.
     */
    AsyncTask<Void, Void, Void> task;
    private ArrayList<HashMap<String, String>> array_data = new ArrayList<>();
    String url;
    TextView txt_ti_main,txt_ti_sub;
    /**
     * A flat list that mixes two kinds of rows: station rows built with two strings and category
     * rows built with seven.
     */
    List<Annex_nine_Adapter_a.PeopleListItem> items_home_new = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public Annex_nine_Fragment() {
    }


    /**
     * The two strings are stored in the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static Annex_nine_Fragment newInstance(String param1, String param2) {
        Annex_nine_Fragment fragment = new Annex_nine_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_annex_eight, container, false);
        init(rootView);
        return rootView;
    }

    private void init(View rootView) {
        recycler_atakayati = rootView.findViewById(R.id.recycler_part_one);
        txt_ti_main = rootView.findViewById(R.id.txt_ti_main);
        txt_ti_sub = rootView.findViewById(R.id.txt_ti_sub);
        // A span count of 1 gives a single column, and turning off nested scrolling lets an
        // enclosing scroll container move the list as a whole.
        WrappableGridLayoutManager gridLayoutManager1 = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager1);
        recycler_atakayati.setNestedScrollingEnabled(false);
        if (isNetworkAvailable()) {
            // Stored values are appended exactly as they are kept, so RoleId 3 gives
            // "...GetElectionB9?RoleId=3&ZoneId=..." and so on through ToDate.
            url = getResources().getString(R.string.base_url_admin)+"apiElectionANNEXUREB9/GetElectionB9?RoleId=" + ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId="+ApplicationPreferences.getValue("PoliceStationId",getActivity())+"&FromDate="+ApplicationPreferences.getValue("from_date",getActivity())+"&ToDate="+ApplicationPreferences.getValue("to_date",getActivity());
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            items_home_new.clear();
            task = new GetQuestioneRequest(url).execute();
        } else
        {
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

    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String Question, StoreId;

        /**
         * The value passed in is the full request URL built by init, despite the parameter name.
         */
        public GetQuestioneRequest( String storeId) {
            StoreId = storeId;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... unused) {
            try {
                // Any Throwable is only logged, so onPostExecute still runs and reads whatever
                // flag the parse left.
                getStoreQuestion(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // dialog was created in onPreExecute, which always runs before this method, so it is
            // never null here.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // flag only takes the values 0 and 1, so one of these two branches always runs.
            if (flag == 1)
            {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Annex_nine_Adapter_a itemsAdapter_all = new Annex_nine_Adapter_a(getActivity(),items_home_new);
                recycler_atakayati.setAdapter(itemsAdapter_all);
            } else if (flag == 0)
            {
                error_dialog(getActivity(), msg);
            }
        }
    }

    private void getStoreQuestion(String questURL) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        JSONObject myJson;
        // A null result means there was no usable reply. flag then stays 0 and the error dialog
        // shows the empty msg.
        myJson = JSONUtility.requestWebService_json(questURL);
        if (myJson != null) {
            try {
                msg = "";
                try {
                    // The match ignores case, so "TRUE" also counts as success. A missing Success
                    // key throws a JSONException, which is caught below and leaves flag at 0.
                    if (myJson.getString("Success").equalsIgnoreCase("true")) {
                        msg = myJson.getString("Headers");
                        ti_main = myJson.getString("Header_Title");
                        ti_sub = myJson.getString("Header_Desc");
                        JSONArray contentArray = myJson.getJSONArray("content");
                        // For example, 2 stations with 3 and 0 categories give 2 + 3 = 5 rows.
                        for (int i = 0; i < contentArray.length(); i++) {
                            JSONObject contentObject = contentArray.getJSONObject(i);
                            // Each police station row is followed by its category rows
                            items_home_new.add(new Annex_nine_Adapter_a.PeopleListItem(contentObject.getString("PoliceStationName"),contentObject.getString("PoliceStationId")));

                            // A station without lstCategory throws a JSONException here. Rows
                            // already added stay in the list, but flag remains 0, so they are not
                            // shown.
                            JSONArray categoryArray = contentObject.getJSONArray("lstCategory");
                            for (int j = 0; j < categoryArray.length(); j++) {
                                JSONObject categoryObject = categoryArray.getJSONObject(j);
                                items_home_new.add(new Annex_nine_Adapter_a.PeopleListItem(categoryObject.getString("NameOfDistrict"), categoryObject.getString("PartyAffilation"),
                                        categoryObject.getString("ComplaintAgainst"), categoryObject.getString("BriefDescription"),categoryObject.getString("ActionTakenReport"), categoryObject.getString("NatureOfComplainant"),
                                        categoryObject.getString("PartyAffilation_ANY")));
                            }
                        }
                        // Set only after every station and category has parsed, so a partly read
                        // reply never reaches the adapter.
                        flag = 1;
                    }
                    else if (myJson.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = myJson.getString("Headers");
                    }
                    else {
                        // Any other Success value leaves msg empty, so the error dialog opens with
                        // no text.
                        flag = 0;
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            } catch (Exception e) {

            }
        }
    }
}
