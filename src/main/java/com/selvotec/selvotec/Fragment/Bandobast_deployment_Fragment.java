/*
 * Loads a list of deployment documents from the admin server on a background task and shows it in
 * a one-column list, picking the entries to show from the "catt" argument. onCreateView calls
 * init, which sets up the list, reads cat and, if a network is available, starts
 * GetQuestioneRequest. Its doInBackground runs getStoreQuestion, which fills row_array,
 * row_array_t, flag, msg and the two titles; onPostExecute then reads those fields on the UI
 * thread. onDestroy passes the task and its progress dialog to cancel_load.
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

import com.selvotec.selvotec.Adapter.Bandobast_diploy_Adapter;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.bandobast_diploy_get_set;
import com.selvotec.selvotec.helper.JSONUtility;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bandobast_deployment_Fragment extends Fragment_Base_Fragment {
    TextView txt_ti_main,txt_ti_sub;
    /**
     * msg holds the reply's Headers text and is shown in the error dialog; ti_main and ti_sub hold
     * the server titles used when cat is 1.
     */
    String msg = "",ti_main="",ti_sub="",url;
    /**
     * flag is 1 only after a reply with Success "true" was fully parsed, otherwise 0; cat decides
     * which list is shown.
     */
    int flag = 0,cat;
    /**
     * row_array gets entries whose id is "1", row_array_t all others; both are filled on the
     * background thread.
     */
    ArrayList<bandobast_diploy_get_set> row_array=new ArrayList<>();
    ArrayList<bandobast_diploy_get_set> row_array_t=new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnFragmentInteractionListener mListener;
    RecyclerView recycler_atakayati;
    AlertDialog dialog;
    AsyncTask<Void, Void, Void> task;

    public static Bandobast_deployment_Fragment newInstance(String param1, String param2) {
        Bandobast_deployment_Fragment fragment = new Bandobast_deployment_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Bandobast_deployment_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_annex_eight, container, false);
        init(view);
        return view;
    }

    private void init(View view)
    {
        recycler_atakayati = view.findViewById(R.id.recycler_part_one);
        txt_ti_main=view.findViewById(R.id.txt_ti_main);
        txt_ti_sub=view.findViewById(R.id.txt_ti_sub);

        WrappableGridLayoutManager layoutManager2 = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_atakayati.setLayoutManager(layoutManager2);
        recycler_atakayati.setNestedScrollingEnabled(false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // A missing "catt" key gives 0, and any value other than 1 shows row_array_t.
                cat = bundle.getInt("catt",0);
            } catch (Exception e) {

            }
        }
        // Without a network no task starts, a toast is shown, and task stays null for onDestroy.
        if (isNetworkAvailable()) {
            url=getResources().getString(R.string.base_url_admin)+"apiBandobastDeployment/GetBandobast";
            // Rows of an earlier load of this fragment are dropped, so a new view does not
            // list them twice.
            row_array.clear();
            row_array_t.clear();
            GetQuestioneRequest request = new GetQuestioneRequest(url);
            // The task is kept so onDestroy can hand it to cancel_load.
            task = request.execute();
        }
        else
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
    /**
     * Runs on the background thread and blocks on the web request; its results reach the UI only
     * through the fields it sets.
     */
    private void getStoreQuestion(String url) {
        // A load that gets no reply must not show the rows or message of an earlier one.
        flag = 0;
        msg = "";
        // A null reply leaves flag 0 and msg empty, so onPostExecute shows the error dialog with
        // an empty message.
        JSONObject json_dest = JSONUtility.requestWebService_json(url);
        if (json_dest != null)
        {
            try {
                // Cleared before parsing so a message from an earlier reply is not shown again.
                msg = "";
                try {
                    // The check ignores case, so "TRUE" also counts; a missing Success key throws
                    // JSONException, which is caught and leaves flag 0.
                    if (json_dest.getString("Success").equalsIgnoreCase("true")) {
                        msg = json_dest.getString("Headers");
                        ti_main = json_dest.getString("Header_Title");
                        ti_sub = json_dest.getString("Header_Desc");
                        JSONArray ques = json_dest.getJSONArray("content");


                        // If any entry lacks a key, the loop stops with earlier entries already
                        // added, but flag stays 0 so neither list is shown.
                        for (int i = 0; i < ques.length(); i++) {

                            JSONObject obj = ques.getJSONObject(i);

                            // Entries whose BandobastDeploymentId is "1" feed the list shown when
                            // cat is 1. Every other id goes to row_array_t.
                            if (obj.getString("BandobastDeploymentId").equalsIgnoreCase("1")) {
                                bandobast_diploy_get_set list_get_set = new bandobast_diploy_get_set();

                                // ".pdf" is tested first, so "x.pdf.png" becomes "Pdf"; "b.jpeg"
                                // has no ".jpg" substring but matches ".jpeg" and becomes "Image";
                                // a URL with none of these leaves check unset.
                                if (obj.getString("Pdf_url").toString().contains(".pdf")) {

                                    list_get_set.check = "Pdf";
                                } else if (obj.getString("Pdf_url").toString().contains(".jpg")|| obj.getString("Pdf_url").toString().contains(".jpeg") || obj.getString("Pdf_url").toString().contains(".png")) {

                                    list_get_set.check = "Image";
                                }

                                list_get_set.Name = obj.getString("Name");
                                list_get_set.Pdf_url = obj.getString("Pdf_url");

                                row_array.add(list_get_set);
                            } else {

                                bandobast_diploy_get_set list_get_set = new bandobast_diploy_get_set();

                                // Same type test as above, for entries that go to row_array_t.
                                if (obj.getString("Pdf_url").toString().contains(".pdf")) {

                                    list_get_set.check = "Pdf";
                                } else if (obj.getString("Pdf_url").toString().contains(".jpg")|| obj.getString("Pdf_url").toString().contains(".jpeg") || obj.getString("Pdf_url").toString().contains(".png")) {

                                    list_get_set.check = "Image";
                                }

                                list_get_set.Name = obj.getString("Name");
                                list_get_set.Pdf_url = obj.getString("Pdf_url");


                                row_array_t.add(list_get_set);
                            }
                        }
                        flag = 1;

                    } else if (json_dest.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = json_dest.getString("Headers");
                    } else {
                        flag = 0;

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Loads the bandobast deployment list from the server while showing a
     * progress dialog, then fills the list.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {


        /** The Question. */
        String Question, StoreId;

        /**
         * The argument is the request URL, passed on to getStoreQuestion.
         */
        public GetQuestioneRequest(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            // Stored in the fragment field so onDestroy can reach it.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // Any Throwable is caught and logged so the task still reaches onPostExecute with
                // whatever flag getStoreQuestion had set.
                getStoreQuestion(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismissed before the result is shown so the dialog never stays over the list or the
            // error dialog.
            if(dialog.isShowing())
            {
                dialog.dismiss();
            }
            // flag 1 shows a list; flag 0 shows the error dialog with msg.
            if (flag == 1) {

                // For cat 1 the titles come from the reply; for any other value they are the fixed
                // text below.
                if (cat==1)
                {
                    txt_ti_main.setText(ti_main);
                    txt_ti_sub.setText(ti_sub);
                    Bandobast_diploy_Adapter d_location = new Bandobast_diploy_Adapter(getActivity(), row_array);
                    recycler_atakayati.setAdapter(d_location);
                }
                else
                    {
                        txt_ti_main.setText("Announcement & Jahernama");
                        txt_ti_sub.setText("Announcement & Jahernama");
                        Bandobast_diploy_Adapter d_location = new Bandobast_diploy_Adapter(getActivity(), row_array_t);
                        recycler_atakayati.setAdapter(d_location);
                    }


            } else if (flag == 0) {
                error_dialog(getActivity(), msg);
            }
        }
    }

}
