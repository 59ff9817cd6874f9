/*
 * Fetches a B10 annexure report as JSON and lists it in one column: a row for each police station,
 * followed by that station's category rows. init reads the role, zone, division, station and date
 * range from ApplicationPreferences into the query, then starts GetQuestioneRequest. That task
 * shows a wait dialog, calls getStoreQuestion on a worker thread and, back on the main thread,
 * either sets both titles and a fresh adapter or shows an error dialog. The fields flag, msg,
 * ti_main, ti_sub and items_home_new are how the two threads pass the result.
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

import com.selvotec.selvotec.Adapter.Annex_ten_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.annex_ten_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Annex_ten_Fragment extends Fragment_Base_Fragment {
    /**
     * msg receives the Headers text of the reply and is the error dialog's message, while ti_main
     * and ti_sub receive Header_Title and Header_Desc for the two title views.
     */
    String msg = "",ti_main="",ti_sub="";
    /**
     * Stays 0 unless a Success true reply is parsed to its end, and onPostExecute picks its branch
     * from this value.
     */
    int flag = 0;
    ArrayList<annex_ten_get_set> row_array = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    RecyclerView recycler_atakayati;
    AlertDialog dialog;
    /**
     * Held so that onDestroy can pass it, together with the dialog, to cancel_load.
     */
    AsyncTask<Void, Void, Void> task;
    private ArrayList<HashMap<String, String>> array_data = new ArrayList<>();
    String url;
    TextView txt_ti_main,txt_ti_sub;
    /**
     * Holds station rows, made from a name and an id, and category rows, made from seven report
     * fields, in the order the reply lists them.
     */
    List<Annex_ten_Adapter_a.PeopleListItem> items_home_new = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public Annex_ten_Fragment() {
    }


    /**
     * Packs the two strings into the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static Annex_ten_Fragment newInstance(String param1, String param2) {
        Annex_ten_Fragment fragment = new Annex_ten_Fragment();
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
        // One span makes a single-column list, and nested scrolling is off so that a surrounding
        // scroll container handles the scrolling.
        WrappableGridLayoutManager gridLayoutManager1 = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager1);
        recycler_atakayati.setNestedScrollingEnabled(false);
        if (isNetworkAvailable()) {
            // Preference values go into the query as stored, for example ZoneId 5 gives
            // "...&ZoneId=5&DivisionId=...". The date keys are from_date and to_date.
            url = getResources().getString(R.string.base_url_admin)+"apiElectionANNEXUREB10/GetElectionB10?RoleId=" + ApplicationPreferences.getValue("RoleId",getActivity())+"&ZoneId="+ApplicationPreferences.getValue("ZoneId",getActivity())+"&DivisionId="+ApplicationPreferences.getValue("DivisionId",getActivity())+"&PoliceStationId="+ApplicationPreferences.getValue("PoliceStationId",getActivity())+"&FromDate="+ApplicationPreferences.getValue("from_date",getActivity())+"&ToDate="+ApplicationPreferences.getValue("to_date",getActivity());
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
         * Receives the request URL built in init, not a store id.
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
                // Whatever this throws is caught and logged only, so the dialog is still dismissed
                // in onPostExecute.
                getStoreQuestion(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPreExecute always assigns dialog first; it is dismissed only while it is still on
            // screen.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // flag is only ever set to 0 or 1, so the titles and adapter are updated or the error
            // dialog opens, never neither.
            if (flag == 1)
            {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Annex_ten_Adapter_a itemsAdapter_all = new Annex_ten_Adapter_a(getActivity(),items_home_new);
                recycler_atakayati.setAdapter(itemsAdapter_all);
            } else if (flag == 0)
            {
                // After a Success false reply the message is the server's Headers text; after no
                // reply it is the empty string set at the start of getStoreQuestion.
                error_dialog(getActivity(), msg);
            }
        }
    }

    /**
     * Called from doInBackground. It only writes fields and items_home_new, which onPostExecute
     * reads afterwards. flag is set only when Success is parsed, so a null response or a
     * JSONException leaves it 0, and the error dialog is shown.
     */
    private void getStoreQuestion(String questURL) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        JSONObject myJson;
        // Runs on the worker thread; a null result skips all parsing.
        myJson = JSONUtility.requestWebService_json(questURL);
        if (myJson != null) {
            try {
                msg = "";
                try {
                    // Compared without regard to case. A reply lacking Success throws a
                    // JSONException that the inner catch swallows.
                    if (myJson.getString("Success").equalsIgnoreCase("true")) {
                        msg = myJson.getString("Headers");
                        ti_main = myJson.getString("Header_Title");
                        ti_sub = myJson.getString("Header_Desc");
                        // A missing content array throws before any row is added, though msg,
                        // ti_main and ti_sub have already been replaced.
                        JSONArray contentArray = myJson.getJSONArray("content");
                        // For example, stations with 1 and 4 categories add 2 header rows plus 5
                        // category rows, 7 in all.
                        for (int i = 0; i < contentArray.length(); i++) {
                            JSONObject contentObject = contentArray.getJSONObject(i);
                            // Each police station row is followed by its category rows
                            items_home_new.add(new Annex_ten_Adapter_a.PeopleListItem(contentObject.getString("PoliceStationName"),contentObject.getString("PoliceStationId")));

                            // Each station must carry lstCategory, even an empty one. Without it a
                            // JSONException stops the loop and leaves earlier rows in
                            // items_home_new.
                            JSONArray categoryArray = contentObject.getJSONArray("lstCategory");
                            for (int j = 0; j < categoryArray.length(); j++) {
                                JSONObject categoryObject = categoryArray.getJSONObject(j);
                                items_home_new.add(new Annex_ten_Adapter_a.PeopleListItem(categoryObject.getString("Number_NameOfDistrict"), categoryObject.getString("CheckPost_SearchPerson_Name"),
                                        categoryObject.getString("Cash_OtherItems"), categoryObject.getString("FIRsfiled"),categoryObject.getString("NameOfCandidate"), categoryObject.getString("NameAndDesignation"),
                                        categoryObject.getString("Remarks")));
                            }
                        }
                        // Reached only if every getString and getJSONArray call above has
                        // succeeded.
                        flag = 1;
                    }
                    else if (myJson.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = myJson.getString("Headers");
                    }
                    else {
                        // Any other Success text leaves msg empty.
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
