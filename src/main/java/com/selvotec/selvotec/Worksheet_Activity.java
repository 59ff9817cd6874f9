/*
 * Shows a four-step worksheet form and posts every entry to a server as one JSON object. The Next
 * and Back buttons move between the section containers lin_a to lin_d. They work out the current
 * step only from which container is visible, and they restyle the step indicators to match. On the
 * last section, Submit starts GetDataTask_final. Its doInBackground calls PostMethod, which reads
 * all the EditTexts, adds two stored preference values and writes the raw response into the shared
 * field result. onPostExecute then parses that response and shows a success, error or try-again
 * dialog. init must run before either button is used, because the listeners and PostMethod use the
 * views it looks up.
 */
package com.selvotec.selvotec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.ServiceHandler;

import dmax.dialog.SpotsDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The isNetworkAvailable check used before each submission is not declared here, so it comes from
 * Base_Activity.
 */
public class Worksheet_Activity extends Base_Activity {

    /**
     * These inputs, like the other EditText groups below, are read only in PostMethod. Each one's
     * text goes into its own JSON key exactly as typed, with no parsing or checking of numbers.
     */
    EditText edit_p_t_pared, edit_seromoni, edit_gems_pared, edit_aropi_court_mudat_kedi_party, edit_aropi_sarvar_kedi_party, edit_aropi_fg_mg_sa_kedi_party,
            edit_janaral_bandobast, edit_vvip_bandobast, edit_combing_n_r, edit_janaral_night_round, edit_gamdani_visit, edit_maholani_visit, edit_first_part, edit_second_part, edit_thired_party, edit_a_moat_report,
            edit_janavajog_report, edit_araji_nikal;

    EditText edit_one_seven_mujab, edit_one_seven_one_five_one_mujab, edit_one_nine_mujab, edit_one_one_mujab, edit_one_two_two_mujab, edit_prohi_nine_three_mujab, edit_tadipar, edit_passa,

    edit_n_c, edit_diten, edit_dandani_rakam, edit_dandani_sankhya, edit_vahan_checking, edit_R_t_p;

    EditText edit_samans_bajvel, edit_samans_non_bajvel, edit_jaminlayak_bajavel, edit_jaminlayak_none_bajvel, edit_vorant_bajvel, edit_vorant_none_bajvel, edit_notice_bajvel, edit_notice_none_bajvel;

    EditText edit_a_role, edit_b_role;

    /**
     * edit_ename is sent under the key Prize and edit_shiksha under the key Shiksha.
     */
    EditText edit_foot_petroling, edit_petroling, edit_c_l_raja, edit_laab_raja, edit_haaak_raja, edit_sikk_raja, edit_gear_raja, edit_prasansniy_kamgiri,edit_ename,edit_shiksha;

    TextView txt_back, txt_submit;

    /**
     * txt_a to txt_d are the step markers and view_a to view_c are the connectors between them.
     * Moving forward fills a connector and the next marker, and moving back restores the outline
     * style. txt_a is never restyled because the first step is always reached.
     */
    TextView txt_a, txt_b, txt_c, txt_d;

    View view_a, view_b, view_c;

    /**
     * At most one of these containers should be visible at a time. Both listeners test them in the
     * order a, b, c, d and act on the first visible one.
     */
    LinearLayout lin_a, lin_b, lin_c, lin_d;

    ServiceHandler sh;

    /**
     * Progress dialog owned by the activity but created and shown by each GetDataTask_final run,
     * then cancelled in its onPostExecute.
     */
    Dialog dialog3;

    Context mContext;

    String imagepath1 = "";

    private int REQUEST_CAMERA = 0;

    private static String mCurrentPhoto;

    Calendar now;

    private DefaultHttpClient client;
    private HttpPost httppost;
    private HttpGet httpget;
    private HttpResponse resp;

    private StringEntity se;


    /**
     * Reset to empty at the start of every PostMethod call, so it only holds a body if this
     * request got one. onPostExecute treats an empty value as the try-again case. It is written on
     * the AsyncTask worker thread and read afterwards in onPostExecute on the main thread.
     */
    public String result;

    String msg = "";

    int flag = 0;
    public static float total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worksheet);

        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the system back button and leaves the activity. It
        // does not step back through the form sections.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }


    /**
     * Sets up the toolbar, looks up every form view and attaches the two step listeners.
     * setSupportActionBar must run before getSupportActionBar, or the title and up-arrow calls
     * would have no action bar to act on.
     */
    private void init() {
        Toolbar mActionBarToolbar = findViewById(R.id.toolbar);
        mActionBarToolbar.setTitleTextColor(Color.WHITE);
        mActionBarToolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.worksheet));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mContext = this;

        sh = new ServiceHandler();

        edit_p_t_pared = findViewById(R.id.edit_p_t_pared);
        edit_seromoni = findViewById(R.id.edit_seromoni);
        edit_gems_pared = findViewById(R.id.edit_gems_pared);
        edit_aropi_court_mudat_kedi_party = findViewById(R.id.edit_aropi_court_mudat_kedi_party);
        edit_aropi_sarvar_kedi_party = findViewById(R.id.edit_aropi_sarvar_kedi_party);
        edit_aropi_fg_mg_sa_kedi_party = findViewById(R.id.edit_aropi_fg_mg_sa_kedi_party);
        edit_janaral_bandobast = findViewById(R.id.edit_janaral_bandobast);
        edit_vvip_bandobast = findViewById(R.id.edit_vvip_bandobast);
        edit_combing_n_r = findViewById(R.id.edit_combing_n_r);
        edit_janaral_night_round = findViewById(R.id.edit_janaral_night_round);
        edit_gamdani_visit = findViewById(R.id.edit_gamdani_visit);
        edit_maholani_visit = findViewById(R.id.edit_maholani_visit);
        edit_first_part = findViewById(R.id.edit_first_part);
        edit_second_part = findViewById(R.id.edit_second_part);
        edit_thired_party = findViewById(R.id.edit_thired_party);
        edit_a_moat_report = findViewById(R.id.edit_a_moat_report);
        edit_janavajog_report = findViewById(R.id.edit_janavajog_report);
        edit_araji_nikal = findViewById(R.id.edit_araji_nikal);
        edit_one_seven_mujab = findViewById(R.id.edit_one_seven_mujab);
        edit_one_seven_one_five_one_mujab = findViewById(R.id.edit_one_seven_one_five_one_mujab);
        edit_one_nine_mujab = findViewById(R.id.edit_one_nine_mujab);
        edit_one_one_mujab = findViewById(R.id.edit_one_one_mujab);
        edit_one_two_two_mujab = findViewById(R.id.edit_one_two_two_mujab);
        edit_prohi_nine_three_mujab = findViewById(R.id.edit_prohi_nine_three_mujab);
        edit_tadipar = findViewById(R.id.edit_tadipar);
        edit_passa = findViewById(R.id.edit_passa);
        edit_n_c = findViewById(R.id.edit_n_c);
        edit_diten = findViewById(R.id.edit_diten);
        edit_dandani_rakam = findViewById(R.id.edit_dandani_rakam);
        edit_dandani_sankhya = findViewById(R.id.edit_dandani_sankhya);
        edit_vahan_checking = findViewById(R.id.edit_vahan_checking);
        edit_R_t_p = findViewById(R.id.edit_R_t_p);
        edit_samans_bajvel = findViewById(R.id.edit_samans_bajvel);
        edit_samans_non_bajvel = findViewById(R.id.edit_samans_non_bajvel);
        edit_jaminlayak_bajavel = findViewById(R.id.edit_jaminlayak_bajavel);
        edit_jaminlayak_none_bajvel = findViewById(R.id.edit_jaminlayak_none_bajvel);
        edit_vorant_bajvel = findViewById(R.id.edit_vorant_bajvel);
        edit_vorant_none_bajvel = findViewById(R.id.edit_vorant_none_bajvel);
        edit_notice_bajvel = findViewById(R.id.edit_notice_bajvel);
        edit_notice_none_bajvel = findViewById(R.id.edit_notice_none_bajvel);
        edit_a_role = findViewById(R.id.edit_a_role);
        edit_b_role = findViewById(R.id.edit_b_role);
        edit_foot_petroling = findViewById(R.id.edit_foot_petroling);
        edit_petroling = findViewById(R.id.edit_petroling);
        edit_c_l_raja = findViewById(R.id.edit_c_l_raja);
        edit_laab_raja = findViewById(R.id.edit_laab_raja);
        edit_haaak_raja = findViewById(R.id.edit_haaak_raja);
        edit_sikk_raja = findViewById(R.id.edit_sikk_raja);
        edit_gear_raja = findViewById(R.id.edit_gear_raja);
        edit_prasansniy_kamgiri = findViewById(R.id.edit_prasansniy_kamgiri);
        edit_ename= findViewById(R.id.edit_ename);
        edit_shiksha= findViewById(R.id.edit_shiksha);

        txt_a = findViewById(R.id.txt_a);
        txt_b = findViewById(R.id.txt_b);
        txt_c = findViewById(R.id.txt_c);
        txt_d = findViewById(R.id.txt_d);

        view_a = findViewById(R.id.view_a);
        view_b = findViewById(R.id.view_b);
        view_c = findViewById(R.id.view_c);

        lin_a = findViewById(R.id.lin_a);
        lin_b = findViewById(R.id.lin_b);
        lin_c = findViewById(R.id.lin_c);
        lin_d = findViewById(R.id.lin_d);

        txt_back = findViewById(R.id.txt_back);

        // Starts on the first section, with no Back button because there is no earlier step. This
        // method does not hide the other three sections, so their starting state comes from the
        // layout.
        lin_a.setVisibility(View.VISIBLE);
        txt_back.setVisibility(View.GONE);

        txt_submit = findViewById(R.id.txt_submit);
        // This label is only the starting text. The forward listener changes it to NEXT or SUBMIT
        // as the steps change.
        txt_submit.setText("Next");
        txt_back.setText("Back");

        // Steps forward through the four form sections; the last one submits
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 1 to step 2: shows lin_b, reveals Back, and marks the first connector and
                // the second marker as reached.
                if (lin_a.getVisibility() == View.VISIBLE) {
                    lin_a.setVisibility(View.GONE);
                    lin_b.setVisibility(View.VISIBLE);
                    lin_c.setVisibility(View.GONE);
                    lin_d.setVisibility(View.GONE);

                    txt_back.setVisibility(View.VISIBLE);

                    view_a.setBackgroundColor(getResources().getColor(R.color.app_color));
                    txt_b.setBackground(getResources().getDrawable(R.drawable.round_full_blue));
                    txt_b.setTextColor(getResources().getColor(R.color.white));

                    txt_submit.setText("NEXT");
                } else if (lin_b.getVisibility() == View.VISIBLE) {
                    lin_a.setVisibility(View.GONE);
                    lin_b.setVisibility(View.GONE);
                    lin_c.setVisibility(View.VISIBLE);
                    lin_d.setVisibility(View.GONE);

                    view_b.setBackgroundColor(getResources().getColor(R.color.app_color));
                    txt_c.setBackground(getResources().getDrawable(R.drawable.round_full_blue));
                    txt_c.setTextColor(getResources().getColor(R.color.white));

                    txt_submit.setText("NEXT");
                } else if (lin_c.getVisibility() == View.VISIBLE) {

                    // Step 3 to step 4: this is the last section, so the button label becomes
                    // SUBMIT and the next tap submits the form.
                    lin_a.setVisibility(View.GONE);
                    lin_b.setVisibility(View.GONE);
                    lin_c.setVisibility(View.GONE);
                    lin_d.setVisibility(View.VISIBLE);

                    view_c.setBackgroundColor(getResources().getColor(R.color.app_color));
                    txt_d.setBackground(getResources().getDrawable(R.drawable.round_full_blue));
                    txt_d.setTextColor(getResources().getColor(R.color.white));

                    txt_submit.setText("SUBMIT");
                } else if (lin_d.getVisibility() == View.VISIBLE) {
                    if (isNetworkAvailable()) {
                        new GetDataTask_final(0).execute();
                    } else {
                        Internet_Dialog.showDialog(mContext);
                    }
                }

            }
        });

        // Steps back through the form sections
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first section there is no earlier step, so this branch only makes sure
                // Submit is visible and Back is hidden.
                if (lin_a.getVisibility() == View.VISIBLE) {
                    txt_submit.setVisibility(View.VISIBLE);
                    txt_back.setVisibility(View.GONE);
                } else if (lin_b.getVisibility() == View.VISIBLE) {
                    lin_a.setVisibility(View.VISIBLE);
                    lin_b.setVisibility(View.GONE);
                    lin_c.setVisibility(View.GONE);
                    lin_d.setVisibility(View.GONE);

                    txt_b.setBackground(getResources().getDrawable(R.drawable.round_border_blue));
                    view_a.setBackgroundColor(getResources().getColor(R.color.hide_color));
                    txt_b.setTextColor(getResources().getColor(R.color.app_color));

                    txt_back.setVisibility(View.GONE);

                    txt_submit.setText("NEXT");
                } else if (lin_c.getVisibility() == View.VISIBLE) {
                    lin_a.setVisibility(View.GONE);
                    lin_b.setVisibility(View.VISIBLE);
                    lin_c.setVisibility(View.GONE);
                    lin_d.setVisibility(View.GONE);

                    view_b.setBackgroundColor(getResources().getColor(R.color.hide_color));
                    txt_c.setBackground(getResources().getDrawable(R.drawable.round_border_blue));
                    txt_c.setTextColor(getResources().getColor(R.color.app_color));

                    txt_submit.setText("NEXT");
                } else if (lin_d.getVisibility() == View.VISIBLE) {
                    lin_a.setVisibility(View.GONE);
                    lin_b.setVisibility(View.GONE);
                    lin_c.setVisibility(View.VISIBLE);
                    lin_d.setVisibility(View.GONE);

                    view_c.setBackgroundColor(getResources().getColor(R.color.hide_color));
                    txt_d.setBackground(getResources().getDrawable(R.drawable.round_border_blue));
                    txt_d.setTextColor(getResources().getColor(R.color.app_color));

                    txt_submit.setText("NEXT");
                }

            }
        });
    }


    /**
     * Runs on the AsyncTask worker thread. It builds the request body from every input, POSTs it
     * to url and leaves the response body in result. context is used only to reach the UI thread
     * in the network-failure branch. On any exception, result keeps the empty value set at the
     * start, which onPostExecute reads as a failed attempt.
     */
    public void PostMethod(Context context, String url) {

        result = "";

        try {
            JSONObject json = new JSONObject();

            json.put("PostTypeID", "28");
            // Read from stored preferences with an empty default, so a missing value is sent as an
            // empty string and not as null.
            json.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", "", this));

            // Every input is sent as a string taken from getText(). A field the user left blank is
            // sent as an empty string, not left out.
            json.put("PT_Pared", edit_p_t_pared.getText().toString());
            json.put("Seremoniya", edit_seromoni.getText().toString());
            json.put("Games_Pared", edit_gems_pared.getText().toString());
            json.put("Aaropini_CourtMudat_Kediparty", edit_aropi_court_mudat_kedi_party.getText().toString());
            json.put("Aaropini_Sarvar_Kediparty", edit_aropi_sarvar_kedi_party.getText().toString());
            json.put("Aaropini_AG_MG_Kediparty", edit_aropi_fg_mg_sa_kedi_party.getText().toString());
            json.put("General_Bandobast", edit_janaral_bandobast.getText().toString());
            json.put("VVIP_Bandobast", edit_vvip_bandobast.getText().toString());
            json.put("Combing_NightRound", edit_combing_n_r.getText().toString());
            json.put("General_NightRound", edit_janaral_night_round.getText().toString());
            json.put("Village_Visit", edit_gamdani_visit.getText().toString());
            json.put("Maholla_Visit", edit_maholani_visit.getText().toString());
            json.put("GeneralCrime_First_Part", edit_first_part.getText().toString());
            json.put("GenerelCrime_SecondPart", edit_second_part.getText().toString());
            json.put("GeneralCrime_ThirdPart", edit_thired_party.getText().toString());
            json.put("GeneralCrime_Amot", edit_a_moat_report.getText().toString());
            json.put("GeneralCrime_Janvajog", edit_janavajog_report.getText().toString());
            json.put("GeneralCrime_ArjiNikal", edit_araji_nikal.getText().toString());

            json.put("Atkayati_107", edit_one_seven_mujab.getText().toString());
            json.put("Atkayati_151", edit_one_seven_one_five_one_mujab.getText().toString());
            json.put("Atkayati_109", edit_one_nine_mujab.getText().toString());
            json.put("Atkayati_110G", edit_one_one_mujab.getText().toString());
            json.put("Atkayati_122", edit_one_two_two_mujab.getText().toString());
            json.put("AtkayatiPagla_Prohi93", edit_prohi_nine_three_mujab.getText().toString());
            json.put("AtkayatiPagla_Tadipar", edit_tadipar.getText().toString());
            json.put("AtkayatiPagla_Pasa", edit_passa.getText().toString());
            json.put("VehicleChecking", edit_vahan_checking.getText().toString());
            json.put("RTP", edit_R_t_p.getText().toString());
            json.put("NC", edit_n_c.getText().toString());
            json.put("Detain", edit_diten.getText().toString());
            json.put("Dand_Rakam", edit_dandani_rakam.getText().toString());
            json.put("Dand_Number", edit_dandani_sankhya.getText().toString());

            json.put("Samans_Bajel", edit_samans_bajvel.getText().toString());
            json.put("Samans_Non_Bajel", edit_samans_non_bajvel.getText().toString());
            json.put("Jaminlayak_Bajel", edit_jaminlayak_bajavel.getText().toString());
            json.put("Jaminlayak_Non_Bajel", edit_jaminlayak_none_bajvel.getText().toString());
            json.put("Warrent_Bajel", edit_vorant_bajvel.getText().toString());
            json.put("Warrent_Non_Bajel", edit_vorant_none_bajvel.getText().toString());
            json.put("Notice_Bajel", edit_notice_bajvel.getText().toString());
            json.put("Notice_Non_Bajel", edit_notice_none_bajvel.getText().toString());

            json.put("A_Role", edit_a_role.getText().toString());
            json.put("B_Role", edit_b_role.getText().toString());

            // This form has no inputs for these ten check counts, so the keys are always sent with
            // empty values.
            json.put("NumberOf_BankCheck", "");
            json.put("NumberOf_ATMCheck", "");
            json.put("NumberOf_AangadiyaCheck", "");
            json.put("NumberOf_JwelleryShopCheck", "");
            json.put("NumberOf_DharmikPlaceCheck", "");
            json.put("NumberOf_BagBagicha_Check", "");
            json.put("NumberOf_SchoolCollage_Check", "");
            json.put("NumberOf_TheaterCheck", "");
            json.put("NumberOf_ShopCheck", "");
            json.put("NumberOf_Hotelcheck", "");

            json.put("Foot_Petrolling", edit_foot_petroling.getText().toString());
            json.put("Petrolling", edit_petroling.getText().toString());

            json.put("CL_Raja", edit_c_l_raja.getText().toString());
            json.put("Labh_Raja", edit_laab_raja.getText().toString());
            json.put("Haq_Raja", edit_haaak_raja.getText().toString());
            json.put("Shik_Raja", edit_sikk_raja.getText().toString());
            json.put("GerHajar", edit_gear_raja.getText().toString());
            json.put("Prashanshniy_Kamagiri", edit_prasansniy_kamgiri.getText().toString());
            json.put("Prize", edit_ename.getText().toString());
            json.put("Shiksha", edit_shiksha.getText().toString());
            // Uses the two-argument getValue overload, which has no default argument, unlike the
            // police-station lookup above.
            json.put("UserId", ApplicationPreferences.getValue("EmployeeId", this));

            // The JSON is sent as a UTF-8 string entity. A new DefaultHttpClient is created on
            // every call and stored in a field, so nothing is reused between submissions.
            httppost = new HttpPost(url);
            se = new StringEntity(json.toString(), "UTF-8");
            httppost.setEntity(se);

            client = new DefaultHttpClient();
            resp = client.execute(httppost);

            // Reads the whole response body into a string. This is the only assignment that can
            // make result non-empty.
            result = EntityUtils.toString(resp.getEntity());


            Log.e("", "------->" + result);

        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shown when the server reports Success 1. It cannot be cancelled, so OK is the only way out.
     * OK opens MainActivity with NEW_TASK and CLEAR_TASK, which removes this activity and
     * everything else from the task stack. It passes location_status = from_detail, then finishes
     * this activity.
     */
    public void violation_responce(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent i = new Intent(mContext, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("location_status", "from_detail");
                startActivity(i);
                finish();
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Shown when no response body arrived. OK checks the connection again and starts a new
     * submission with the current field values. Unlike the success dialog this one can be
     * cancelled, and cancelling it does no retry and leaves the form as it was.
     */
    public void dialog_tryagain(String tryagain) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(tryagain);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (isNetworkAvailable()) {
                    new GetDataTask_final(0).execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * A non-static inner task, so it shares the activity's dialog3, mContext and result.
     * onPreExecute shows the progress dialog, doInBackground sends the post, and onPostExecute
     * dismisses the dialog and acts on the response.
     */
    class GetDataTask_final extends AsyncTask<Void, Void, Void> {

        String jsonObject;

        String message = "";

        private int API_NO;

        private GetDataTask_final(int apiNo) {
            API_NO = apiNo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new progress dialog replaces the field's previous value on every run.
            dialog3 = new SpotsDialog(mContext, getString(R.string.plzwait));
            dialog3.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Adding "" to the resource string changes nothing; the URL is exactly the
            // mcr_base_url string resource.
            PostMethod(mContext, "" + getResources().getString(R.string.mcr_base_url));

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);

            try {
                // The progress dialog is dismissed before any result handling, so it closes on
                // success, error and retry alike.
                if (dialog3.isShowing()) {
                    dialog3.cancel();
                }

                if (dialog3.isShowing()) {
                    dialog3.cancel();
                }

                System.out.println("Res : " + result);
                // The expected body looks like {"InsertImageDataResult": {"Success": n,
                // "Exception": "text"}}. For example, Success 1 opens the closing dialog with the
                // Exception text, while Success 0 shows that text through General_Dialog and keeps
                // the user on the form.
                if (!result.equals("")) {

                    // This local JSONObject hides the task's String field of the same name.
                    JSONObject jsonObject = new JSONObject(result);

                    JSONObject jobj = jsonObject.getJSONObject("InsertImageDataResult");

                    int success = jobj.getInt("Success");
                    message = jobj.getString("Exception");
                    // Any Success value other than 1 counts as a server-side rejection. The form
                    // stays open with all its entries, so the user can change them and submit
                    // again.
                    if (success == 1) {

                        violation_responce(message);

                    } else {

                        // If the body is not JSON of the expected shape, the lookups above throw
                        // JSONException. The catch below then ends the method, so no dialog
                        // follows the dismissed progress dialog.
                        General_Dialog.showDialog(mContext, message);
                    }
                } else {
                    // Reached only when PostMethod left result empty. message has not been
                    // assigned in this branch, so the try-again dialog shows the field's initial
                    // value.
                    dialog_tryagain(message);
                }
            } catch (JSONException e) {
            }
        }
    }
}
