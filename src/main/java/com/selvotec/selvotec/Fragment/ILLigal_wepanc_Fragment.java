/*
 * Loads per-station records of NumberOfCartes, NumberOfWeapon, Bombs, Explosive and
 * NumberOfWeapon_CaughtInFactory counts for the filters stored in ApplicationPreferences and shows
 * them in a one-column list under a title and subtitle. init makes a new items_home_new, builds
 * the request URL and starts GetQuestioneRequest. The background step calls getStoreQuestion,
 * which parses the reply into that list, the titles, msg and flag, and onPostExecute then binds
 * the list or shows error_dialog with msg. The fields written in the background are read only
 * after doInBackground returns, and onDestroy passes task and dialog to cancel_load.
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

import com.selvotec.selvotec.Adapter.ILLigal_wepanc_Adapter_a;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.ILLigal_wepanc_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ILLigal_wepanc_Fragment extends Fragment_Base_Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Station entries, each followed by its record entries; null until onCreateView first calls
     * init.
     */
    List<ILLigal_wepanc_Adapter_a.PeopleListItem> items_home_new;

    /**
     * Created in onPreExecute, null if no load has started.
     */
    AlertDialog dialog;

    /**
     * Null when init found no network.
     */
    AsyncTask<Void, Void, Void> task;
    RecyclerView recycler_atakayati;
    String url;
    /**
     * msg carries the Headers text to error_dialog; ti_main and ti_sub go to the two TextViews on
     * success.
     */
    String msg = "", ti_main = "", ti_sub = "";
    /**
     * 1 only after a Success "true" reply parsed fully, else 0.
     */
    int flag = 0;

    TextView txt_ti_main, txt_ti_sub;
    ArrayList<ILLigal_wepanc_get_set> row_array = new ArrayList<ILLigal_wepanc_get_set>();
    private OnFragmentInteractionListener mListener;

    public ILLigal_wepanc_Fragment() {
        // Required empty public constructor
    }

    public static ILLigal_wepanc_Fragment newInstance(String param1, String param2) {
        ILLigal_wepanc_Fragment fragment = new ILLigal_wepanc_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_annex_eight, container, false);

        init(view);
        // Inflate the layout for this fragment
        return view;
    }

    private void init(View view) {

        // A new empty list on each view creation rather than a cleared one, made before the load
        // starts so getStoreQuestion has a list to add to.
        items_home_new = new ArrayList<>();
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);
        // Single column with nested scrolling off, so the RecyclerView takes no part in nested
        // scrolling with a parent.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(gridLayoutManager);
        recycler_atakayati.setNestedScrollingEnabled(false);

        if (isNetworkAvailable()) {

            // Query values come from ApplicationPreferences in the order RoleId, ZoneId,
            // DivisionId, PoliceStationId, FromDate, ToDate and are appended as read.
            url = getResources().getString(R.string.base_url_admin) + "apiIllegalWeaponInformation/GetIllegalWeaponInformation?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity())
                    + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity())
                    + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // onPreExecute runs synchronously inside execute(), so the dialog shows before the
            // view is returned.
            task = new GetQuestioneRequest(url).execute();

        } else {
            // No request is made; the list stays empty and no adapter is set.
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
        // Both arguments are null when no load was started.
        cancel_load(task, dialog);
    }

    // Loads the seized weapons grouped by police station; flag becomes 1 on success
    private void getStoreQuestion(String StoreId) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // Blocking request, run only from doInBackground. A null reply leaves flag 0 and msg
        // empty, so onPostExecute shows error_dialog with an empty message.
        JSONObject jsonObject1 = JSONUtility.requestWebService_json(StoreId);
        if (jsonObject1 != null) {
            try {
                msg = "";
                try {
                    // Case-insensitive, so "TRUE" also counts; a missing Success key throws
                    // JSONException and leaves flag 0.
                    if (jsonObject1.getString("Success").equalsIgnoreCase("true")) {
                        // Read before the content, so a parse failure later leaves this Headers
                        // text for error_dialog.
                        msg = jsonObject1.getString("Headers");
                        ti_main = jsonObject1.getString("Header_Title");
                        ti_sub = jsonObject1.getString("Header_Desc");
                        JSONArray ja = jsonObject1.getJSONArray("content");

                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jsonObject = ja.getJSONObject(i);

                            // Station entry from the two-argument constructor, placed ahead of
                            // that station's records.
                            items_home_new.add(new ILLigal_wepanc_Adapter_a.PeopleListItem(jsonObject.getString("PoliceStationName"), jsonObject.getString("PoliceStationId")));
                            JSONArray lstCategory = jsonObject.getJSONArray("lstCategory");

                            for (int x = 0; x < lstCategory.length(); x++) {
                                JSONObject jsonObject2 = lstCategory.getJSONObject(x);

                                // Sum of four counts; NumberOfWeapon_CaughtInFactory is passed on
                                // separately and not added. For NumberOfCartes 2, NumberOfWeapon
                                // 3, Bombs 1 and Explosive 0 the total is 6. getInt throws
                                // JSONException when a key is missing or not numeric, ending the
                                // parse.
                                int total = jsonObject2.getInt("NumberOfCartes") + jsonObject2.getInt("NumberOfWeapon") + jsonObject2.getInt("Bombs") + jsonObject2.getInt("Explosive");

                                // Argument order is Explosive, Remarks, S_Date, Bombs,
                                // NumberOfWeapon_CaughtInFactory, NumberOfWeapon, NumberOfCartes,
                                // total. It must match the eight-argument constructor's
                                // parameters, and the compiler checks only types, so swapping two
                                // int arguments still compiles.
                                items_home_new.add(new ILLigal_wepanc_Adapter_a.PeopleListItem(jsonObject2.getInt("Explosive"), jsonObject2.getString("Remarks"), jsonObject2.getString("S_Date"), jsonObject2.getInt("Bombs"), jsonObject2.getInt("NumberOfWeapon_CaughtInFactory"), jsonObject2.getInt("NumberOfWeapon"), jsonObject2.getInt("NumberOfCartes"), total));


                            }
                        }
                        // Reached only when every station and record parsed.
                        flag = 1;

                    } else if (jsonObject1.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jsonObject1.getString("Headers");
                    } else {
                        // Any other Success value leaves msg empty.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    // Parse errors stop here with flag 0; the outer catch swallows other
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
            // Stored in the fragment field so onPostExecute and onDestroy can reach it.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... args) {
            try {
                // Catching Throwable lets onPostExecute still run, close the dialog and show
                // error_dialog.
                getStoreQuestion(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Closed whichever way the load ended.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (flag == 1) {

                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                // Reads the items_home_new field as it is now, the list made by the latest init.
                ILLigal_wepanc_Adapter_a adapter = new ILLigal_wepanc_Adapter_a(getActivity(), items_home_new);
                recycler_atakayati.setAdapter(adapter);

            } else if (flag == 0) {
                // Shows the Headers text for Success "false", or an empty message for no reply or
                // another value.
                error_dialog(getActivity(), msg);

            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
