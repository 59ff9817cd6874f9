/*
 * Shows a two-part statement (A and B) for a chosen date range. The user picks a from date and a
 * to date with a date picker, and Go builds a request URL from those dates and from ids kept in
 * ApplicationPreferences. An AsyncTask parses the JSON reply on a worker thread into the shared
 * fields flag, ti_main, ti_sub and row_array, then fills many TextViews on the UI thread as
 * coloured label and value pairs. Tapping a section first saves the shown range to preferences,
 * then opens Sub_Page_Activity with a title and an id_selection code. The date fields, da_k and
 * those shared fields link the separate callbacks, so each callback relies on what an earlier one
 * left there.
 */
package com.selvotec.selvotec.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;
import com.selvotec.selvotec.get_set.weekly_reports_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the date picker's result callback through onDateSet, and as the shared click handler for
 * the section containers through onClick.
 */
public class Weekly_reports_Fragment extends Fragment_Base_Fragment implements DatePickerDialog.OnDateSetListener,View.OnClickListener {
    /**
     * newInstance stores its two arguments in the fragment's arguments Bundle under these keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * onPostExecute puts main_color around each label and sub_color around each value inside HTML
     * font tags, so changing these values recolours every field on the next successful load.
     */
    public static String main_color = "#3385da";
    public static String red_color = "#f83332";
    public static String sub_color = "#353535";


    /**
     * msg takes "Headers" from each reply. ti_main and ti_sub take "Header_Title" and
     * "Header_Desc" and go into the two title views. They start empty, so if the first request
     * fails before they are set, the titles are set to empty text.
     */
    String msg = "",ti_main = "",ti_sub = "";
    TextView txt_ti_main,txt_ti_sub;


    TextView txt_fdate, txt_tdate, txt_go;
    /**
     * da_k records which date field opened the picker: "f" for the from field, and any other value
     * means the to field. onDateSet branches on it. url holds the last request built by the Go
     * click.
     */
    String da_k, url;
    /**
     * onDateSet fills these in dd/MM/yyyy form. The Go click reloads them from the field text,
     * which can also be a value restored from preferences or an empty string.
     */
    String fdate = "", tdate = "";
    TextView txt_cc, txt_cq;
    /**
     * Tappable sections. init gives each the same listener, and onClick tells them apart by view
     * id.
     */
    LinearLayout lin_liquor, lin_imfl, lin_ilar, lin_dla, lin_veri, lin_ememo, lin_chap, lin_ccc, lin_nbw_a, lin_nbw_b, sum_a, sum_b;


    /**
     * dialog is the progress dialog made in onPreExecute. task is the latest request started by
     * Go. onDestroy passes both to cancel_load, and both stay null until the first Go tap.
     */
    AlertDialog dialog;
    AsyncTask<Void, Void, Void> task;

    /**
     * Set by getStoreQuestion and read by onPostExecute. A value of 1 lets onPostExecute read
     * row_array indexes 0 and 1, and 0 limits it to updating the titles.
     */
    int flag = 0;

    /**
     * After a full parse, index 0 holds the statement A row with the A getters set, and the next
     * index holds the first B row with the NBWEP and SUMMONS getters set.
     */
    ArrayList<weekly_reports_get_set> row_array = new ArrayList<>();

    /**
     * Value views filled by onPostExecute, each with a label in main_color followed by the value
     * in sub_color.
     */
    TextView txt_cl_amount, txt_imfl_amount, txt_tot_amount, txt_imfl_bottal, txt_arms_carteg, txt_arms_excul, txt_imfl_c, txt_imfl_q, txt_tot_c, txt_tot_q, txt_arms_c, txt_arms_q, txt_small, txt_other, txt_total_d, txt_other_v;
    TextView txt_ememo, txt_on_sport, txt_rto, txt_total_n, txt_chapt_case, txt_extern, txt_pasa, txt_total_p, txt_bond, txt_us_one, txt_us_tree, txt_pending_a, txt_recive_a, txt_depo_a, txt_p_week_a, txt_pending_b, txt_recive_b, txt_depo_b, txt_p_week_b, txt_pending_sa, txt_recive_sa, txt_depo_sa, txt_p_week_sa, txt_pending_sb, txt_recive_sb, txt_depo_sb, txt_p_week_sb;



    /**
     * Only onDetach touches it here, setting it to null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The system recreates fragments through a public no-argument constructor, so any arguments
     * have to go through newInstance and the arguments Bundle, not through constructor parameters.
     */
    public Weekly_reports_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Weekly_reports_Fragment.
     */
    public static Weekly_reports_Fragment newInstance(String param1, String param2) {
        // Arguments set with setArguments are kept by the framework and restored when the fragment
        // is recreated, unlike fields set after construction.
        Weekly_reports_Fragment fragment = new Weekly_reports_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<HashMap<String, String>> array_data = new ArrayList<>();





    /**
     * Inflates fragment_weekly and hands the root view to init, which looks up every view and
     * attaches every listener before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_weekly, container, false);

        // init must run here, because the fields it sets are used by the click callbacks and by
        // onPostExecute. A tap or a load result arriving first would find those fields still null.
        init(v);

        return v;
    }

    /**
     * Binds views by id, gives the sections and txt_other_v the fragment's onClick, gives the date
     * fields and Go their own listeners, and puts the saved dates into the date fields.
     */
    private void init(View v) {

        lin_liquor = v.findViewById(R.id.lin_liquor);
        lin_imfl = v.findViewById(R.id.lin_imfl);
        lin_ilar = v.findViewById(R.id.lin_ilar);
        lin_dla = v.findViewById(R.id.lin_dla);


        lin_veri = v.findViewById(R.id.lin_veri);
        lin_ememo = v.findViewById(R.id.lin_ememo);
        lin_chap = v.findViewById(R.id.lin_chap);
        lin_ccc = v.findViewById(R.id.lin_ccc);

        lin_nbw_a = v.findViewById(R.id.lin_nbw_a);
        lin_nbw_b = v.findViewById(R.id.lin_nbw_b);
        sum_a = v.findViewById(R.id.sum_a);
        sum_b = v.findViewById(R.id.sum_b);


        txt_cl_amount = v.findViewById(R.id.txt_cl_amount);
        txt_imfl_amount = v.findViewById(R.id.txt_imfl_amount);
        txt_tot_amount = v.findViewById(R.id.txt_tot_amount);
        txt_imfl_bottal = v.findViewById(R.id.txt_imfl_bottal);
        txt_arms_carteg = v.findViewById(R.id.txt_arms_carteg);
        txt_arms_excul = v.findViewById(R.id.txt_arms_excul);

        // Every view given this listener is routed by the switch in onClick. A new section needs
        // both an id here and a matching case there.
        lin_nbw_a.setOnClickListener(this);
        lin_nbw_b.setOnClickListener(this);
        sum_a.setOnClickListener(this);
        sum_b.setOnClickListener(this);
        lin_liquor.setOnClickListener(this);
        lin_imfl.setOnClickListener(this);
        lin_dla.setOnClickListener(this);


        lin_veri.setOnClickListener(this);
        lin_ememo.setOnClickListener(this);
        lin_chap.setOnClickListener(this);
        lin_ccc.setOnClickListener(this);
        lin_ilar.setOnClickListener(this);

        // Title views that show Header_Title and Header_Desc from each reply, on both the success
        // and the failure path.
        txt_ti_main = v.findViewById(R.id.txt_ti_main);
        txt_ti_sub = v.findViewById(R.id.txt_ti_sub);

        txt_fdate = v.findViewById(R.id.txt_fdate);
        txt_tdate = v.findViewById(R.id.txt_tdate);


        txt_go = v.findViewById(R.id.txt_go);


        txt_cc = v.findViewById(R.id.txt_cc);
        txt_cq = v.findViewById(R.id.txt_cq);
        txt_imfl_c = v.findViewById(R.id.txt_imfl_c);
        txt_imfl_q = v.findViewById(R.id.txt_imfl_q);
        txt_tot_c = v.findViewById(R.id.txt_tot_c);

        txt_tot_q = v.findViewById(R.id.txt_tot_q);
        txt_arms_c = v.findViewById(R.id.txt_arms_c);
        txt_arms_q = v.findViewById(R.id.txt_arms_q);
        txt_small = v.findViewById(R.id.txt_small);
        txt_other = v.findViewById(R.id.txt_other);
        txt_total_d = v.findViewById(R.id.txt_total_d);

        txt_other_v = v.findViewById(R.id.txt_other_v);
        txt_ememo = v.findViewById(R.id.txt_ememo);
        txt_on_sport = v.findViewById(R.id.txt_on_sport);
        txt_rto = v.findViewById(R.id.txt_rto);
        txt_total_n = v.findViewById(R.id.txt_total_n);
        txt_chapt_case = v.findViewById(R.id.txt_chapt_case);
        txt_extern = v.findViewById(R.id.txt_extern);
        txt_pasa = v.findViewById(R.id.txt_pasa);
        txt_total_p = v.findViewById(R.id.txt_total_p);
        txt_bond = v.findViewById(R.id.txt_bond);
        txt_us_one = v.findViewById(R.id.txt_us_one);
        txt_us_tree = v.findViewById(R.id.txt_us_tree);

        txt_pending_a = v.findViewById(R.id.txt_pending_a);
        txt_recive_a = v.findViewById(R.id.txt_recive_a);
        txt_depo_a = v.findViewById(R.id.txt_depo_a);
        txt_p_week_a = v.findViewById(R.id.txt_p_week_a);
        txt_pending_b = v.findViewById(R.id.txt_pending_b);
        txt_recive_b = v.findViewById(R.id.txt_recive_b);
        txt_depo_b = v.findViewById(R.id.txt_depo_b);
        txt_p_week_b = v.findViewById(R.id.txt_p_week_b);
        txt_pending_sa = v.findViewById(R.id.txt_pending_sa);
        txt_recive_sa = v.findViewById(R.id.txt_recive_sa);
        txt_depo_sa = v.findViewById(R.id.txt_depo_sa);
        txt_p_week_sa = v.findViewById(R.id.txt_p_week_sa);
        txt_pending_sb = v.findViewById(R.id.txt_pending_sb);
        txt_recive_sb = v.findViewById(R.id.txt_recive_sb);
        txt_depo_sb = v.findViewById(R.id.txt_depo_sb);
        txt_p_week_sb = v.findViewById(R.id.txt_p_week_sb);

        // Shares the fragment's onClick with the section containers, so tapping it also saves the
        // current date field text under date_wf and date_wt.
        txt_other_v.setOnClickListener(this);


        // The initial dates are read from the "from_date" and "to_date" keys, with an empty
        // default. The Go and section handlers write "date_wf" and "date_wt" instead, so a range
        // chosen here is not what these lines show the next time the view is created.
        txt_fdate.setText(ApplicationPreferences.getValue("from_date", "", getActivity()));
        txt_tdate.setText(ApplicationPreferences.getValue("to_date", "", getActivity()));

        // Marks the from field as the picker's target before opening it, so that onDateSet writes
        // the picked date back into txt_fdate.
        txt_fdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // da_k has to be set before selectdate, because onDateSet reads it when the user
                // confirms a date.
                da_k = "f";
                selectdate();

            }
        });

        txt_tdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any value other than "f" sends onDateSet down the to-date branch.
                da_k = "t";
                selectdate();
            }
        });

        // Go takes whatever text the date fields hold, saves it as the range, and starts one
        // background request for it.
        txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The field text is used exactly as displayed, so an empty field sends an empty
                // FromDate or ToDate.
                fdate = txt_fdate.getText().toString();
                tdate = txt_tdate.getText().toString();

                // Saved under the same keys that onClick writes, so later drill-downs use the
                // range that was just requested.
                ApplicationPreferences.setValue("date_wf", fdate, getActivity());
                ApplicationPreferences.setValue("date_wt", tdate, getActivity());

                // isNetworkAvailable comes from Fragment_Base_Fragment. Without a network the
                // request is not built, and a toast shows the nointernet string.
                if (isNetworkAvailable()) {

                    // The query is base_url plus the endpoint path, then RoleId, ZoneId,
                    // DivisionId and PoliceStationId read from preferences, then the two dates
                    // appended as typed. A from date in dd/MM/yyyy form puts its slashes straight
                    // into the query, as in &FromDate=dd/MM/yyyy.
                    url = getResources().getString(R.string.base_url) + "apiElectionStatementA_B/GetElectionStatementA_B?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&FromDate=" + fdate + "&ToDate=" + tdate + "";
                    // Each tap starts a new task and overwrites this field, so cancel_load in
                    // onDestroy receives only the most recent one.
                    task = new GetQuestioneRequest(url).execute();

                } else {

                    toast(getString(R.string.nointernet));

                }
            }
        });
    }

    /**
     * Only calls the superclass, so mListener is never set from the host context here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Clearing the listener on detach keeps the fragment from holding its former host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * After saving the range, maps the tapped section's id to a title string and an id_selection
     * code, and opens Sub_Page_Activity with both.
     */
    @Override
    public void onClick(View view) {
        // A drill-down reads its range from date_wf and date_wt: the range that this screen shows.
        ApplicationPreferences.setValue("date_wf", txt_fdate.getText().toString(), getActivity());
        ApplicationPreferences.setValue("date_wt", txt_tdate.getText().toString(), getActivity());
        // The case labels need R.id values that are compile-time constants, which is the case in
        // an application module.
        switch (view.getId()) {


            case R.id.lin_liquor: {

                // The context only names the target class. Fragment.startActivity launches the
                // intent through the host activity, so no new-task flag is needed.
                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.coun_li));
                // Sub_Page_Activity receives the section as this code. The cases here use 501
                // through 510.
                newpage.putExtra("id_selection", "501");
                // setFlags replaces any flags already on the intent, leaving only
                // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED.
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }
            break;
            case R.id.lin_imfl: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.imfl));
                newpage.putExtra("id_selection", "502");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }
            break;
            case R.id.lin_ilar: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.ill_arms_a));
                newpage.putExtra("id_selection", "503");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }
            break;
            case R.id.lin_dla: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.depos_a));
                newpage.putExtra("id_selection", "504");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }

            break;

            case R.id.lin_veri: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.lbl_verification));
                newpage.putExtra("id_selection", "505");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }
            break;
            case R.id.lin_ememo: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.vehicle_a));
                newpage.putExtra("id_selection", "506");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);
            }
            break;

            case R.id.lin_chap: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.lbl_preventive_action));
                newpage.putExtra("id_selection", "507");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }
            break;

            case R.id.lin_ccc: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.lbl_cca));
                newpage.putExtra("id_selection", "508");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }
            break;

            case R.id.lin_nbw_a: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.nbw_a));
                newpage.putExtra("id_selection", "509");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }
            break;

            // Sends the same title and code, 509, as lin_nbw_a, so both NBWEP sections open the
            // same page.
            case R.id.lin_nbw_b: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.nbw_a));
                newpage.putExtra("id_selection", "509");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }
            break;


            case R.id.sum_a: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.summons_a));
                newpage.putExtra("id_selection", "510");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);


            }
            break;

            // Sends the same title and code, 510, as sum_a, so both SUMMONS sections open the same
            // page.
            case R.id.sum_b: {

                Intent newpage = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                newpage.putExtra("title", getResources().getString(R.string.summons_a));
                newpage.putExtra("id_selection", "510");
                newpage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(newpage);

            }



            break;


        }
    }


    /**
     * cancel_load comes from Fragment_Base_Fragment and receives the latest task and dialog. Both
     * are still null if Go was never tapped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancel_load(task, dialog);
    }

    /**
     * Callback for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Callback that a host could implement to receive a Uri from this fragment.
         */
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Runs on the AsyncTask worker thread, and its parameter receives the full request URL. It
     * fills only the shared fields, and onPostExecute reads them once this returns.
     */
    private void getStoreQuestion(String StoreId) {
        // JSONUtility.requestWebService_json sends the request and gives back the parsed reply
        // object, or null as checked below.
        JSONObject jr = JSONUtility.requestWebService_json(StoreId);
        // When the request returns null, nothing in this method runs. flag, the titles and
        // row_array keep the values from the previous request, and onPostExecute shows those
        // again.
        if (jr != null) {
            // This outer try catches any non-JSON exception from the parsing below and drops it
            // without logging. The shared fields then keep whatever values they had when it was
            // thrown.
            try {


                // Reset for every non-null reply, so a reply with an unexpected Success value
                // leaves msg empty.
                msg = "";

                try {

                    // org.json getString turns a boolean into its text, so both a JSON true and a
                    // string "true" in any letter case count as success.
                    if (jr.getString("Success").equalsIgnoreCase("true")) {

                        // drop rows from an earlier request so index 0 and 1 hold this response
                        row_array.clear();

                        msg = jr.getString("Headers");
                        ti_main = jr.getString("Header_Title");
                        ti_sub = jr.getString("Header_Desc");

                        // Both statement arrays sit inside the "content" object. A missing key
                        // throws JSONException and ends parsing at that point.
                        JSONObject contant = jr.getJSONObject("content");
                        JSONArray ArmedLicenseArray = contant.getJSONArray("lstElectionStatementA");
                        // Each JSON object becomes one weekly_reports_get_set. An empty array adds
                        // no rows, and then flag stays 0 below.
                        for (int i = 0; i < ArmedLicenseArray.length(); i++) {
                            weekly_reports_get_set tp = new weekly_reports_get_set();
                            JSONObject c = ArmedLicenseArray.getJSONObject(i);

                            tp.TotalLicenceArmed = c.getString("TotalLicenceArmed");
                            tp.CountryLiquor_Case = c.getString("CountryLiquor_Case");
                            tp.CountryLiquor_Quantity = c.getString("CountryLiquor_Quantity");
                            tp.IMFLCase = c.getString("IMFLCase");
                            tp.IMFL_Quantity = c.getString("IMFL_Quantity");
                            tp.Total_Case = c.getString("Total_Case");
                            tp.Total_Quantity = c.getString("Total_Quantity");
                            tp.IllegalArmesCase = c.getString("IllegalArmesCase");
                            tp.IllegalArmesQuantity = c.getString("IllegalArmesQuantity");
                            tp.DepositionLicesnsed_Armes_Small = c.getString("DepositionLicesnsed_Armes_Small");
                            tp.DepositionLicesnsed_Armes_Other = c.getString("DepositionLicesnsed_Armes_Other");
                            tp.DepositionLicesnsed_Armes_Total = c.getString("DepositionLicesnsed_Armes_Total");
                            tp.Verification_Of_Licensed_Armes_Other_Wepon = c.getString("Verification_Of_Licensed_Armes_Other_Wepon");
                            tp.VehicleChecking_Fine_EMEMO = c.getString("VehicleChecking_Fine_EMEMO");
                            tp.VehicleChecking_Fine_On_the_Spot = c.getString("VehicleChecking_Fine_On_the_Spot");
                            tp.VehicleChecking_Fine_RTO = c.getString("VehicleChecking_Fine_RTO");
                            tp.VehicleChecking_Fine_Total = c.getString("VehicleChecking_Fine_Total");
                            tp.PreventiveAction_Chapter_Case = c.getString("PreventiveAction_Chapter_Case");
                            tp.PreventiveAction_Exterament = c.getString("PreventiveAction_Exterament");
                            tp.PreventiveAction_PASA = c.getString("PreventiveAction_PASA");
                            tp.PreventiveAction_Total = c.getString("PreventiveAction_Total");
                            tp.PreventiveAction_BondExecute_116 = c.getString("PreventiveAction_BondExecute_116");
                            tp.CCA_US_12 = c.getString("CCA_US_12");
                            tp.CCA_US_3 = c.getString("CCA_US_3");
                            tp.CountryLiquor_Amount = c.getString("CountryLiquor_Amount");
                            tp.IMFL_Amount = c.getString("IMFL_Amount");
                            tp.IMFL_Number_Bottel = c.getString("IMFL_Number_Bottel");
                            tp.Cartridge = c.getString("Cartridge");
                            tp.Explosive = c.getString("Explosive");
                            tp.Total_Amount = c.getString("Total_Amount");
                            row_array.add(tp);
                        }
                        // B rows are appended after all the A rows. With one A object and one B
                        // object, row_array ends as [A, B], its size is 2 and flag becomes 1. With
                        // two A objects, index 1 would be the second A row, so the layout depends
                        // on exactly one A object.
                        JSONArray ArmedLicenseArray1 = contant.getJSONArray("lstElectionStatementB");
                        for (int i = 0; i < ArmedLicenseArray1.length(); i++) {
                            weekly_reports_get_set tp = new weekly_reports_get_set();
                            JSONObject c = ArmedLicenseArray1.getJSONObject(i);

                            tp.NBWEP_Pending_M6 = c.getString("NBWEP_Pending_M6");
                            tp.NBWEP_Recieved_M6 = c.getString("NBWEP_Recieved_M6");
                            tp.NBWEP_Disposed_M6 = c.getString("NBWEP_Disposed_M6");
                            tp.NBWEP_Pending_At_End_M6 = c.getString("NBWEP_Pending_At_End_M6");
                            tp.NBWEP_Pending_L6 = c.getString("NBWEP_Pending_L6");
                            tp.NBWEP_Recieved_L6 = c.getString("NBWEP_Recieved_L6");
                            tp.NBWEP_Disposed_L6 = c.getString("NBWEP_Disposed_L6");
                            tp.NBWEP_Pending_At_End_L6 = c.getString("NBWEP_Pending_At_End_L6");
                            tp.SUMMONS_Pending_M6 = c.getString("SUMMONS_Pending_M6");
                            tp.SUMMONS_Received_M6 = c.getString("SUMMONS_Received_M6");
                            tp.SUMMONS_Disposed_M6 = c.getString("SUMMONS_Disposed_M6");
                            tp.SUMMONS_Pending_At_End_M6 = c.getString("SUMMONS_Pending_At_End_M6");
                            tp.SUMMONS_Pending_L6 = c.getString("SUMMONS_Pending_L6");
                            tp.SUMMONS_Received_L6 = c.getString("SUMMONS_Received_L6");
                            tp.SUMMONS_Disposed_L6 = c.getString("SUMMONS_Disposed_L6");
                            tp.SUMMONS_Pending_At_End_L6 = c.getString("SUMMONS_Pending_At_End_L6");

                            row_array.add(tp);
                        }


                        // flag becomes 1 only after both arrays are parsed without an exception and
                        // hold the A row and a B row that onPostExecute reads at index 0 and 1.
                        // That makes it the single signal that row_array holds a complete
                        // response for the rendering in onPostExecute.
                        flag = row_array.size() > 1 ? 1 : 0;
                    } else if (jr.getString("Success").equalsIgnoreCase("false")) {


                        // A reply reporting failure clears flag, but still reads the headers so
                        // that the server's title and description are shown.
                        flag = 0;

                        msg = jr.getString("Headers");
                        ti_main = jr.getString("Header_Title");
                        ti_sub = jr.getString("Header_Desc");

                    } else {

                        // Any other Success value only clears flag. ti_main and ti_sub keep their
                        // earlier values and are shown again.
                        flag = 0;


                    }


                } catch (JSONException e) {
                    // A missing key or a value of the wrong type stops parsing at that point. flag
                    // keeps its earlier value, and row_array keeps the rows added before the
                    // failure, since the clear above already ran.
                    e.printStackTrace();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Runs one request: onPreExecute shows a progress dialog on the UI thread, doInBackground
     * calls getStoreQuestion off it, and onPostExecute dismisses the dialog and renders the shared
     * fields.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the request URL passed from the Go click.
         */
        String StoreId;


        public GetQuestioneRequest(String StoreId) {
            this.StoreId = StoreId;

        }

        /**
         * Each run assigns a new dialog to the shared field, which onPostExecute and onDestroy
         * then use.
         */
        protected void onPreExecute() {

            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        /**
         * Any Throwable from the request or the parsing is caught and logged here, so
         * onPostExecute still runs and renders whatever state getStoreQuestion left.
         */
        protected Void doInBackground(Void... arg0) {
            try {


                getStoreQuestion(StoreId);
            } catch (Throwable throwable) {
                Log.d("error", throwable.getMessage());

            }

            // AsyncTask<Void, Void, Void> has nothing to return, so the result is null, and
            // onPostExecute reads its data from the fragment's fields instead.
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {


            // Dismisses only a dialog that is still showing.
            if (dialog.isShowing()) {

                dialog.dismiss();
            }

            // getStoreQuestion writes flag, ti_main, ti_sub and row_array on the worker
            // thread. AsyncTask runs onPostExecute on the UI thread after doInBackground returns,
            // so these reads see the values it left.
            if (flag == 1) {

                // Titles are set before the values, the same as on the failure path.
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

                // Each field is built as a small HTML string with the label in main_color and the
                // value in sub_color. For a Country Liquor case value of 12 the source is <font
                // color=#3385da>label </font><font color=#353535> 12</font>, with label being the
                // case_w string.
                txt_cc.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.case_w) + " </font><font color=" + sub_color + "> " + row_array.get(0).getCountryLiquor_Case() + "</font>"));
                txt_cq.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.quanti) + " </font><font color=" + sub_color + "> " + row_array.get(0).getCountryLiquor_Quantity() + "</font>"));
                txt_cl_amount.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.amount) + " </font><font color=" + sub_color + "> " + row_array.get(0).getCountryLiquor_Amount() + "</font>"));


                // The amount label string is reused for both the country liquor and the IMFL
                // amount fields. Only the getter differs.
                txt_imfl_amount.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.amount) + " </font><font color=" + sub_color + "> " + row_array.get(0).getIMFL_Amount() + "</font>"));
                txt_imfl_bottal.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.imkl_botal) + " </font><font color=" + sub_color + "> " + row_array.get(0).getIMFL_Number_Bottel() + "</font>"));

                txt_arms_carteg.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.cartridge) + " </font><font color=" + sub_color + "> " + row_array.get(0).getCartridge() + "</font>"));
                txt_arms_excul.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.explosive) + " </font><font color=" + sub_color + "> " + row_array.get(0).getExplosive() + "</font>"));

                txt_tot_amount.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.amount_total_wd) + " </font><font color=" + sub_color + "> " + row_array.get(0).getTotal_Amount() + "</font>"));


                txt_imfl_c.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.case_w) + " </font><font color=" + sub_color + "> " + row_array.get(0).getIMFLCase() + "</font>"));
                txt_imfl_q.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.quanti) + " </font><font color=" + sub_color + "> " + row_array.get(0).getIMFL_Quantity() + "</font>"));

                txt_tot_c.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.case_w) + " </font><font color=" + sub_color + "> " + row_array.get(0).getTotal_Case() + "</font>"));
                txt_tot_q.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.quanti) + " </font><font color=" + sub_color + "> " + row_array.get(0).getTotal_Quantity() + "</font>"));

                txt_arms_c.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.case_w) + " </font><font color=" + sub_color + "> " + row_array.get(0).getIllegalArmesCase() + "</font>"));
                txt_arms_q.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.quanti) + " </font><font color=" + sub_color + "> " + row_array.get(0).getIllegalArmesQuantity() + "</font>"));

                // The deposition fields use their own small, other_w and total_wd labels. The
                // total_wd label is reused below for the vehicle checking and preventive action
                // totals.
                txt_small.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.small) + " </font><font color=" + sub_color + "> " + row_array.get(0).getDepositionLicesnsed_Armes_Small() + "</font>"));
                txt_other.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.other_w) + " </font><font color=" + sub_color + "> " + row_array.get(0).getDepositionLicesnsed_Armes_Other() + "</font>"));
                txt_total_d.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.total_wd) + " </font><font color=" + sub_color + "> " + row_array.get(0).getDepositionLicesnsed_Armes_Total() + "</font>"));

                // The txt_other_v text is set here, and the same view is also clickable through
                // onClick.
                txt_other_v.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.other_ww) + " </font><font color=" + sub_color + "> " + row_array.get(0).getVerification_Of_Licensed_Armes_Other_Wepon() + "</font>"));
                txt_ememo.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.e_memo) + " </font><font color=" + sub_color + "> " + row_array.get(0).getVehicleChecking_Fine_EMEMO() + "</font>"));
                txt_on_sport.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.on_the_spot) + " </font><font color=" + sub_color + "> " + row_array.get(0).getVehicleChecking_Fine_On_the_Spot() + "</font>"));
                txt_rto.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.rto) + " </font><font color=" + sub_color + "> " + row_array.get(0).getVehicleChecking_Fine_RTO() + "</font>"));
                txt_total_n.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.total_wd) + " </font><font color=" + sub_color + "> " + row_array.get(0).getVehicleChecking_Fine_Total() + "</font>"));


                // The preventive action and CCA fields also come from the A row at index 0.
                txt_chapt_case.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.chapter) + " </font><font color=" + sub_color + "> " + row_array.get(0).getPreventiveAction_Chapter_Case() + "</font>"));
                txt_extern.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.extera) + " </font><font color=" + sub_color + "> " + row_array.get(0).getPreventiveAction_Exterament() + "</font>"));
                txt_pasa.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pasa) + " </font><font color=" + sub_color + "> " + row_array.get(0).getPreventiveAction_PASA() + "</font>"));
                txt_total_p.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.total_wd) + " </font><font color=" + sub_color + "> " + row_array.get(0).getPreventiveAction_Total() + "</font>"));
                txt_bond.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.bond_ex) + " </font><font color=" + sub_color + "> " + row_array.get(0).getPreventiveAction_BondExecute_116() + "</font>"));

                txt_us_one.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.us_one) + " </font><font color=" + sub_color + "> " + row_array.get(0).getCCA_US_12() + "</font>"));
                txt_us_tree.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.us_three) + " </font><font color=" + sub_color + "> " + row_array.get(0).getCCA_US_3() + "</font>"));


                // NBWEP
                txt_pending_a.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pending) + " </font><font color=" + sub_color + "> " + row_array.get(1).getNBWEP_Pending_M6() + "</font>"));
                // From here on, values come from row_array index 1. The M6 fields fill the views
                // ending in _a.
                txt_recive_a.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.received) + " </font><font color=" + sub_color + "> " + row_array.get(1).getNBWEP_Recieved_M6() + "</font>"));
                txt_depo_a.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.disposed) + " </font><font color=" + sub_color + "> " + row_array.get(1).getNBWEP_Disposed_M6() + "</font>"));
                txt_p_week_a.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pending_at) + " </font><font color=" + sub_color + "> " + row_array.get(1).getNBWEP_Pending_At_End_M6() + "</font>"));


                // The L6 versions of the same NBWEP counts fill the views ending in _b, with the
                // same four labels in the same order.
                txt_pending_b.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pending) + " </font><font color=" + sub_color + "> " + row_array.get(1).getNBWEP_Pending_L6() + "</font>"));
                txt_recive_b.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.received) + " </font><font color=" + sub_color + "> " + row_array.get(1).getNBWEP_Recieved_L6() + "</font>"));
                txt_depo_b.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.disposed) + " </font><font color=" + sub_color + "> " + row_array.get(1).getNBWEP_Disposed_L6() + "</font>"));
                txt_p_week_b.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pending_at) + " </font><font color=" + sub_color + "> " + row_array.get(1).getNBWEP_Pending_At_End_L6() + "</font>"));


                // The SUMMONS M6 counts fill the _sa views and the L6 counts fill the _sb views,
                // again from index 1.
                txt_pending_sa.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pending) + " </font><font color=" + sub_color + "> " + row_array.get(1).getSUMMONS_Pending_M6() + "</font>"));
                txt_recive_sa.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.received) + " </font><font color=" + sub_color + "> " + row_array.get(1).getSUMMONS_Received_M6() + "</font>"));
                txt_depo_sa.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.disposed) + " </font><font color=" + sub_color + "> " + row_array.get(1).getSUMMONS_Disposed_M6() + "</font>"));
                txt_p_week_sa.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pending_at) + " </font><font color=" + sub_color + "> " + row_array.get(1).getSUMMONS_Pending_At_End_M6() + "</font>"));

                txt_pending_sb.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pending) + " </font><font color=" + sub_color + "> " + row_array.get(1).getSUMMONS_Pending_L6() + "</font>"));
                txt_recive_sb.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.received) + " </font><font color=" + sub_color + "> " + row_array.get(1).getSUMMONS_Received_L6() + "</font>"));
                txt_depo_sb.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.disposed) + " </font><font color=" + sub_color + "> " + row_array.get(1).getSUMMONS_Disposed_L6() + "</font>"));
                txt_p_week_sb.setText(Html.fromHtml("<font color=" + main_color + ">" + getResources().getString(R.string.pending_at) + " </font><font color=" + sub_color + "> " + row_array.get(1).getSUMMONS_Pending_At_End_L6() + "</font>"));


            } else if (flag == 0) {

                // Only the titles change. The value views keep the text from the last successful
                // load, or the layout's own text if none has succeeded.
                txt_ti_main.setText(ti_main);
                txt_ti_sub.setText(ti_sub);

            }


        }
    }

    /**
     * Opens the library date picker on today's date, with this fragment as the callback.
     * setMaxDate blocks future dates, so both ends of the range are today or earlier.
     */
    private void selectdate() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based and is passed as is. onDateSet adds one back when
        // formatting.
        DatePickerDialog dpd = DatePickerDialog.newInstance(Weekly_reports_Fragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.vibrate(true);
        // The same hex value as main_color, written as a literal, so changing main_color does not
        // recolour the picker.
        dpd.setAccentColor(Color.parseColor("#3385da"));
        dpd.setTitle(getResources().getString(R.string.select_Birth_d));
        dpd.setMaxDate(Calendar.getInstance());
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Formats the picked date as dd/MM/yyyy, padding the day and month to two digits. For example,
     * monthOfYear 2 and dayOfMonth 7 become "07/03/" followed by the four-digit year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String month = String.valueOf(monthOfYear + 1);
        String day = String.valueOf(dayOfMonth);
        if (month.length() == 1)
            month = "0" + month;
        if (day.length() == 1)
            day = "0" + day;

        // The branch depends on da_k, which the from and to click handlers set just before opening
        // the picker.
        if (da_k.equalsIgnoreCase("f")) {
            fdate = "";

            fdate = day + "/" + month + "/" + year;
            // The picked date goes only into the field and fdate. It reaches preferences only when
            // Go or a section is tapped.
            txt_fdate.setText("" + fdate);
        } else {
            tdate = "";
            tdate = day + "/" + month + "/" + year;
            // Same as the from branch, but for the to field. A to date earlier than the from date
            // is accepted as is.
            txt_tdate.setText("" + tdate);
        }

    }
}
