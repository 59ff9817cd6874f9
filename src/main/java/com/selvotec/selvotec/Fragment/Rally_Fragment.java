/*
 * Loads four lists from the admin web service: Rally, SRP, WIP and Protection. It shows them in
 * four lists that open one at a time under tappable headers. init binds the views, gives each list
 * a one-column layout manager and installs the four toggle handlers. It then builds a GET URL from
 * six stored preference values and starts GetQuestioneRequest. The background step runs
 * getStoreQuestion, which fills the four arrays, the titles, msg and flag. onPostExecute reads
 * these on the UI thread to attach adapters and row counts, or to show msg in an error dialog, and
 * closes the progress dialog 400 ms later. onDestroy hands the task and dialog to cancel_load.
 */
package com.selvotec.selvotec.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotec.selvotec.Adapter.Protection_Adapter;
import com.selvotec.selvotec.Adapter.Rally_Adapter;
import com.selvotec.selvotec.Adapter.Srp_Adapter;
import com.selvotec.selvotec.Adapter.Vvip_Adapter;
import com.selvotec.selvotec.CustomeView.ExpandableHeightListView;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.protection_get_set;
import com.selvotec.selvotec.get_set.rally_get_set;
import com.selvotec.selvotec.get_set.srp_get_set;
import com.selvotec.selvotec.get_set.vvip_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Rally_Fragment extends Fragment_Base_Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AlertDialog dialog;
    AsyncTask<Void, Void, Void> task;
    String url;
    String msg = "";
    String ti_main = "";
    String ti_sub = "";
    int flag = 0;
    /**
     * Toggle flags, one per header: true means a tap on that header opens its list, and false
     * means that header opened its list, so the next tap closes it. All four start true.
     */
    boolean rally = true;
    boolean srp = true;
    boolean vvip = true;
    boolean Protection = true;
    ExpandableHeightListView recycler_rally;
    ExpandableHeightListView recycler_srp;
    ExpandableHeightListView recycler_vvip;
    ExpandableHeightListView recycler_Protection;
    TextView txt_rally_n, txt_srp_n, txt_vvip_n, txt_Protection_n, txt_ti_main, txt_ti_sub;
    /**
     * Parsed rows for the four lists, filled on the worker thread and given to the adapters in
     * onPostExecute; the reply's "WIP" array goes into vvip_array.
     */
    ArrayList<rally_get_set> rally_array = new ArrayList<>();
    ArrayList<srp_get_set> srp_array = new ArrayList<>();
    ArrayList<vvip_get_set> vvip_array = new ArrayList<>();
    ArrayList<protection_get_set> protection_array = new ArrayList<>();
    /**
     * Tappable header layouts; the matching *_n TextViews receive each list's row count once a
     * load succeeds.
     */
    LinearLayout txt_rally, txt_srp, txt_vvip, txt_Protection;
    private OnFragmentInteractionListener mListener;

    public Rally_Fragment() {
    }

    public static Rally_Fragment newInstance(String param1, String param2) {
        Rally_Fragment fragment = new Rally_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rally, container, false);

        init(view);
        return view;
    }

    private void init(View view) {
        recycler_rally = view.findViewById(R.id.recycler_rally);
        recycler_srp = view.findViewById(R.id.recycler_srp);
        recycler_vvip = view.findViewById(R.id.recycler_vvip);
        recycler_Protection = view.findViewById(R.id.recycler_Protection);

        txt_rally = view.findViewById(R.id.txt_rally);
        txt_srp = view.findViewById(R.id.txt_srp);
        txt_vvip = view.findViewById(R.id.txt_vvip);
        txt_Protection = view.findViewById(R.id.txt_Protection);
        txt_rally_n = view.findViewById(R.id.txt_rally_n);
        txt_srp_n = view.findViewById(R.id.txt_srp_n);
        txt_vvip_n = view.findViewById(R.id.txt_vvip_n);
        txt_Protection_n = view.findViewById(R.id.txt_Protection_n);
        txt_ti_main = view.findViewById(R.id.txt_ti_main);
        txt_ti_sub = view.findViewById(R.id.txt_ti_sub);


        // Each list gets its own one-column layout manager instance, and nested scrolling is
        // turned off for all four.
        WrappableGridLayoutManager recipesLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_rally.setLayoutManager(recipesLayoutManager);
        recycler_rally.setNestedScrollingEnabled(false);

        WrappableGridLayoutManager recipesLayoutManager1 = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_srp.setLayoutManager(recipesLayoutManager1);
        recycler_srp.setNestedScrollingEnabled(false);

        WrappableGridLayoutManager recipesLayoutManager2 = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_vvip.setLayoutManager(recipesLayoutManager2);
        recycler_vvip.setNestedScrollingEnabled(false);

        WrappableGridLayoutManager recipesLayoutManager3 = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_Protection.setLayoutManager(recipesLayoutManager3);
        recycler_Protection.setNestedScrollingEnabled(false);

        // Opens the rally list and closes the other three, resetting their flags to true so a
        // single tap on any of them opens it again; a second tap on this header closes only the
        // rally list.
        txt_rally.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tap Rally and the rally list shows, rally=false; tap SRP and the SRP
                // list shows while rally hides, rally=true; tap SRP again and it hides, srp=true,
                // so all four lists are closed.
                if (rally) {
                    recycler_rally.setVisibility(View.VISIBLE);
                    recycler_vvip.setVisibility(View.GONE);
                    recycler_srp.setVisibility(View.GONE);
                    recycler_Protection.setVisibility(View.GONE);
                    srp = true;
                    vvip = true;
                    Protection = true;
                    rally = false;
                } else {
                    // At most one of the four flags is false at any time, because opening any list
                    // resets the other three to true.
                    recycler_rally.setVisibility(View.GONE);
                    rally = true;
                }
            }
        });

        // Same toggle as the rally header, with the SRP list as the one opened.
        txt_srp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (srp) {
                    recycler_srp.setVisibility(View.VISIBLE);
                    recycler_vvip.setVisibility(View.GONE);
                    recycler_rally.setVisibility(View.GONE);
                    recycler_Protection.setVisibility(View.GONE);
                    srp = false;
                    rally = true;
                    vvip = true;
                    Protection = true;
                } else {
                    recycler_srp.setVisibility(View.GONE);
                    srp = true;
                }
            }
        });

        // Same toggle, with the VVIP list as the one opened.
        txt_vvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vvip) {
                    recycler_vvip.setVisibility(View.VISIBLE);
                    recycler_srp.setVisibility(View.GONE);
                    recycler_rally.setVisibility(View.GONE);
                    recycler_Protection.setVisibility(View.GONE);
                    vvip = false;
                    srp = true;
                    rally = true;
                    Protection = true;
                } else {
                    recycler_vvip.setVisibility(View.GONE);
                    vvip = true;
                }
            }
        });

        // Same toggle, with the Protection list as the one opened.
        txt_Protection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Protection) {
                    recycler_Protection.setVisibility(View.VISIBLE);
                    recycler_vvip.setVisibility(View.GONE);
                    recycler_srp.setVisibility(View.GONE);
                    recycler_rally.setVisibility(View.GONE);
                    Protection = false;
                    vvip = true;
                    srp = true;
                    rally = true;
                } else {
                    recycler_Protection.setVisibility(View.GONE);
                    Protection = true;
                }
            }
        });


        if (isNetworkAvailable()) {
            // Query values come from ApplicationPreferences in the order RoleId, ZoneId,
            // DivisionId, PoliceStationId, from_date, to_date, and are appended after the GetRally
            // path.
            url = getResources().getString(R.string.base_url_admin) + "apiRally_SRP_WIP/GetRally?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", getActivity());
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            rally_array.clear();
            srp_array.clear();
            vvip_array.clear();
            protection_array.clear();
            // The handle is kept so onDestroy can pass it to cancel_load.
            task = new GetQuestioneRequest(url).execute();
        } else {
            // Without a network nothing is cleared or requested, and the header toggles still work
            // on whatever the lists hold.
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
        // Both task and dialog are still null here if init took the no-network branch.
        cancel_load(task, dialog);
    }

    /**
     * Runs on the worker thread, and its results reach the UI only through the fields set here; a
     * null reply leaves flag 0 and msg empty.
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
                if (json.getString("Success").equalsIgnoreCase("true")) {
                    msg = json.getString("Headers");
                    ti_main = json.getString("Header_Title");
                    // Header_Desc is optional: if it is missing, the exception is caught here and
                    // ti_sub keeps its previous value ("" on a first load) while parsing goes on.
                    try {
                        ti_sub = json.getString("Header_Desc");
                    } catch (Exception e) {
                    }
                    // The four arrays are read in the fixed order Rally, SRP, WIP, Protection. A
                    // missing key or field throws JSONException, which leaves flag 0 while arrays
                    // read before the failure keep their rows.
                    JSONArray array = json.getJSONArray("Rally");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        rally_get_set rally_get_setss = new rally_get_set();
                        rally_get_setss.PoliceStationName_ra = obj.getString("PoliceStationName");
                        rally_get_setss.Subject = obj.getString("Subject");
                        rally_get_setss.Place = obj.getString("Place");
                        rally_get_setss.Organizer = obj.getString("Organizer");
                        rally_get_setss.Contact_Number = obj.getString("Contact_Number");
                        rally_get_setss.Time = obj.getString("Time");
                        rally_array.add(rally_get_setss);
                    }
                    JSONArray srp_rows = json.getJSONArray("SRP");
                    for (int i = 0; i < srp_rows.length(); i++) {
                        JSONObject obj = srp_rows.getJSONObject(i);
                        srp_get_set srp_get_setss = new srp_get_set();
                        srp_get_setss.PoliceStationName_srp = obj.getString("PoliceStationName");
                        srp_get_setss.Place = obj.getString("Place");
                        srp_get_setss.Count = obj.getString("Count");
                        srp_get_setss.Reason = obj.getString("Reason");
                        srp_array.add(srp_get_setss);
                    }
                    // Rows under the "WIP" key become vvip_get_set items and feed the VVIP list.
                    JSONArray wip_rows = json.getJSONArray("WIP");
                    for (int i = 0; i < wip_rows.length(); i++) {
                        JSONObject obj = wip_rows.getJSONObject(i);
                        vvip_get_set vvip_get_setss = new vvip_get_set();
                        vvip_get_setss.PoliceStationName_vv = obj.getString("PoliceStationName");
                        vvip_get_setss.ChiefGuest_Name = obj.getString("ChiefGuest_Name");
                        vvip_get_setss.Place = obj.getString("Place");
                        vvip_get_setss.Time = obj.getString("Time");
                        vvip_array.add(vvip_get_setss);
                    }
                    JSONArray protection_rows = json.getJSONArray("Protection");
                    for (int i = 0; i < protection_rows.length(); i++) {
                        JSONObject obj = protection_rows.getJSONObject(i);
                        protection_get_set protection_get_setss = new protection_get_set();
                        protection_get_setss.ContactNo = obj.getString("ContactNo");
                        protection_get_setss.ChiefGuest_Name = obj.getString("ChiefGuest_Name");
                        protection_get_setss.Remarks = obj.getString("Remarks");
                        protection_get_setss.PoliceStationName = obj.getString("PoliceStationName");
                        protection_get_setss.Place = obj.getString("Place");
                        protection_array.add(protection_get_setss);
                    }
                    // Reached only when all four arrays have parsed. Success is compared ignoring
                    // case, and any value other than true or false also gives flag 0 with an empty
                    // msg.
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
                // Any Throwable is logged and dropped, so onPostExecute still runs and relies on
                // flag.
                getStoreQuestion(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The results are applied at once, while closing the dialog below waits 400 ms.
            if (flag == 1) {
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);
                Rally_Adapter adapter = new Rally_Adapter(getActivity(), rally_array);
                recycler_rally.setAdapter(adapter);
                Srp_Adapter srp_adapter = new Srp_Adapter(getActivity(), srp_array);
                recycler_srp.setAdapter(srp_adapter);
                Vvip_Adapter vvip_adapter = new Vvip_Adapter(getActivity(), vvip_array);
                recycler_vvip.setAdapter(vvip_adapter);
                Protection_Adapter protection_adapter = new Protection_Adapter(getActivity(), protection_array);
                recycler_Protection.setAdapter(protection_adapter);
                // Counts come from the array sizes; for example, three Rally rows and no SRP rows
                // give "3" and "0".
                txt_rally_n.setText("" + rally_array.size());
                txt_srp_n.setText("" + srp_array.size());
                txt_vvip_n.setText("" + vvip_array.size());
                txt_Protection_n.setText("" + protection_array.size());
            } else if (flag == 0) {
                // msg holds the server's Headers text when Success was false, and is empty
                // otherwise.
                error_dialog(getActivity(), msg);
            }
            // The Handler is created in onPostExecute on the UI thread, so the delayed dismissal
            // also runs there; the isShowing check skips it if the dialog is already closed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 0.4 seconds
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }, 400);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
