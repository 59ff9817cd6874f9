/*
 * Shows a four-step form for recording checks done on a chosen bit, then posts every entry as one
 * JSON object. On start it fetches the bit list for the user's role, zone, division and police
 * station held in ApplicationPreferences, and fills a spinner whose positions map to bit ids. At
 * the same time it tries to read a network-provider location, showing a progress dialog and
 * running a one-second timer that gives up after 20 seconds and then offers a single GPS read.
 * Next and Back move between panels lin_a to lin_d by switching their visibility; Next on the last
 * panel runs GetDataTask_final, which sends the bit id, coordinates, chosen date and every text
 * field, and on success returns to MainActivity. The fields flag, msg, result, latitude, longitude
 * and time_ are shared between the background tasks, the timer and the UI callbacks.
 */
package com.selvotec.selvotec;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;
import com.selvotec.selvotec.helper.ServiceHandler;

import dmax.dialog.SpotsDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LocationListener so that the requestLocationUpdates and removeUpdates calls in this
 * class can pass this; all four listener callbacks below are empty.
 */
public class Bit_Activity extends Base_Activity implements LocationListener {
    /**
     * Built in init for the bit list request and handed to GetQuestioneRequest_Bit; the form post
     * builds its own URL from resources instead.
     */
    String url;
    ServiceHandler sh;
    TextView txt_a, txt_b, txt_c, txt_d;
    View view;
    /**
     * Step indicator: the connectors view_a to view_c and the markers txt_b to txt_d take the app
     * colour when Next moves past them and lose it again when Back returns.
     */
    View view_a, view_b, view_c;
    /**
     * The four step panels. The Next and Back handlers find the current step by testing visibility
     * in the order a, b, c, d, so the first visible panel wins; each move shows one panel and
     * hides the other three.
     */
    LinearLayout lin_a, lin_b, lin_c, lin_d;
    LinearLayout lin_spin_bit;
    Spinner spinner_bit;
    TextView txt_date, txt_back, txt_submit;
    EditText edit_rtp_ni_kamgiri, edit_rtp_ni_kamgiri_remarks;
    EditText edit_benk_check_kareal_sankhya, edit_benk_check_kareal_remarks;
    EditText edit_atm_check_karel_sankhya, edit_atm_check_karel_remarks;
    EditText edit_angadiya_pedi_check_karel_sankhya, edit_angadiya_pedi_check_karel_remarks;
    EditText edit_jawaler_shope_check_karel_sankhya, edit_jawaler_shope_check_karel_remarks;
    EditText edit_dharmik_check_karel_sankhya, edit_dharmik_check_karel_remarks;
    EditText edit_baag_bagicha_check_karel_sankhya, edit_baag_bagicha_check_karel_remarks;
    EditText edit_school_collge_check_karel_sankhya, edit_school_collge_check_karel_remarks;
    EditText edit_vepari_mandal_meeting, edit_vepari_mandal_meeting_remarks;
    EditText edit_hote_gesthouse_dhabha_check_sankhya, edit_hote_gesthouse_dhabha_check_sankhya_remarks;
    EditText edit_vaetal_estoleation_check_karel_sankhya, edit_vaetal_estoleation_check_karel_sankhya_remarks;
    EditText edit_dukan_laari_check_sankhya, edit_dukan_laari_check_sankhya_remarks;
    EditText edit_jupadpati_check_karel_sankhya, edit_jupadpati_check_karel_sankhya_remarks;
    EditText edit_eklarehta_ciniearcitization_check_sankhya, edit_eklarehta_ciniearcitization_check_sankhya_remarks;
    EditText edit_shanti_samitina_sabhyo_satheni_metting_sankhya, edit_shanti_samitina_sabhyo_satheni_metting_sankhya_remarks;
    EditText edit__private_secureti_check_sankhya, edit__private_secureti_check_sankhya_remarks;
    EditText edit__jaminpar_chutela_aropi_check_sankhya, edit__jaminpar_chutela_aropi_check_sankhya_remarks;
    EditText edit__salam_or_nabala_visatar_lidhel_metting_sankhya, edit__salam_or_nabala_visatar_lidhel_metting_sankhya_remarks;
    EditText edit__vivid_jahernama_angeni_kamgiri, edit__vivid_jahernama_angeni_kamgiri_remarks;
    EditText edit__surksha_setu_rath_fervya_kamgiri, edit__surksha_setu_rath_fervya_kamgiri_remarks;
    EditText edit__remarks;
    /**
     * Wait dialog for the form post, created in GetDataTask_final.onPreExecute and cancelled in
     * its onPostExecute.
     */
    Dialog dialog3;
    /**
     * Set in getLocation and reused by getGpsLocation, the timer task and onDestroy.
     */
    LocationManager service;
    boolean isGPSEnabled;
    boolean isNetworkEnabled;
    /**
     * Holds the last known fix read in getLocation or getGpsLocation; while it is non-null,
     * getLocation skips its provider request.
     */
    Location location;
    Context mContext;
    /**
     * 1 after a bit list reply with Success true, otherwise 0; written by getStoreQuestion_Bit on
     * the background thread and read in GetQuestioneRequest_Bit.onPostExecute to choose between
     * filling the spinner and leaving the screen.
     */
    int flag = 0;
    /**
     * Text from the Headers key of the bit list reply, shown as a toast when the fetch fails.
     */
    String msg = "";
    /**
     * Parallel lists: the name at index i is shown in the spinner and the id at the same index is
     * what gets posted for that choice.
     */
    ArrayList<String> list_Category_bit = new ArrayList<>();
    ArrayList<String> list_Category_bit_id = new ArrayList<>();
    /**
     * Posted as they stand; they stay 0 unless a non-null last known fix is read.
     */
    double latitude = 0, longitude = 0;
    private ProgressDialog dialog1;
    /**
     * Set only by the spinner selection listener; until that listener fires the field is null.
     */
    String bit_category_id;
    boolean spi = false;
    boolean select = true;
    /**
     * Created in getLocation to drive the 20-second location wait; cancelled on a fix, on timeout
     * or in onDestroy.
     */
    public Timer timer;
    public MyTimerTask myTimerTask;
    /**
     * Milliseconds of location wait so far, increased by 1000 on each timer tick and reset to 0
     * when the wait ends.
     */
    int time_ = 0;
    /*
 * http post
 */
    private HttpPost httppost;
    private HttpGet httpget;
    private StringEntity se;
    private HttpResponse resp;
    private DefaultHttpClient client;
    /**
     * Raw response body of the form post; PostMethod resets it to empty first, so empty means no
     * reply was read.
     */
    public String result;
    /**
     * Starting date for the date picker, refreshed from the current date on each click.
     */
    private int mMonth, mYear, mDay;
    /**
     * Used once, in init, to fill the date text with today's date.
     */
    Calendar now;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bit_new);
        // init does all setup, including the two network-dependent starts: the bit list fetch and
        // the location wait.
        init();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves the same as the device back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // The title comes from resources; the up arrow enabled here is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setTitle(getResources().getString(R.string.bit_check));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each EditText bound here is read only once, in PostMethod, where its text goes into the
        // JSON body under a fixed key.
        edit_rtp_ni_kamgiri = findViewById(R.id.edit_rtp_ni_kamgiri);
        edit_rtp_ni_kamgiri_remarks = findViewById(R.id.edit_rtp_ni_kamgiri_remarks);
        edit_benk_check_kareal_sankhya = findViewById(R.id.edit_benk_check_kareal_sankhya);
        edit_atm_check_karel_sankhya = findViewById(R.id.edit_atm_check_karel_sankhya);
        edit_angadiya_pedi_check_karel_sankhya = findViewById(R.id.edit_angadiya_pedi_check_karel_sankhya);
        edit_jawaler_shope_check_karel_sankhya = findViewById(R.id.edit_jawaler_shope_check_karel_sankhya);
        edit_dharmik_check_karel_sankhya = findViewById(R.id.edit_dharmik_check_karel_sankhya);
        edit_baag_bagicha_check_karel_sankhya = findViewById(R.id.edit_baag_bagicha_check_karel_sankhya);
        edit_school_collge_check_karel_sankhya = findViewById(R.id.edit_school_collge_check_karel_sankhya);
        edit_benk_check_kareal_remarks = findViewById(R.id.edit_benk_check_kareal_remarks);
        edit_atm_check_karel_remarks = findViewById(R.id.edit_atm_check_karel_remarks);
        edit_angadiya_pedi_check_karel_remarks = findViewById(R.id.edit_angadiya_pedi_check_karel_remarks);
        edit_jawaler_shope_check_karel_remarks = findViewById(R.id.edit_jawaler_shope_check_karel_remarks);
        edit_dharmik_check_karel_remarks = findViewById(R.id.edit_dharmik_check_karel_remarks);
        edit_baag_bagicha_check_karel_remarks = findViewById(R.id.edit_baag_bagicha_check_karel_remarks);
        edit_school_collge_check_karel_remarks = findViewById(R.id.edit_school_collge_check_karel_remarks);
        edit_vepari_mandal_meeting = findViewById(R.id.edit_vepari_mandal_meeting);
        edit_vepari_mandal_meeting_remarks = findViewById(R.id.edit_vepari_mandal_meeting_remarks);
        edit_hote_gesthouse_dhabha_check_sankhya = findViewById(R.id.edit_hote_gesthouse_dhabha_check_sankhya);
        edit_hote_gesthouse_dhabha_check_sankhya_remarks = findViewById(R.id.edit_hote_gesthouse_dhabha_check_sankhya_remarks);
        edit_vaetal_estoleation_check_karel_sankhya = findViewById(R.id.edit_vaetal_estoleation_check_karel_sankhya);
        edit_vaetal_estoleation_check_karel_sankhya_remarks = findViewById(R.id.edit_vaetal_estoleation_check_karel_sankhya_remarks);
        edit_dukan_laari_check_sankhya = findViewById(R.id.edit_dukan_laari_check_sankhya);
        edit_dukan_laari_check_sankhya_remarks = findViewById(R.id.edit_dukan_laari_check_sankhya_remarks);
        edit_jupadpati_check_karel_sankhya = findViewById(R.id.edit_jupadpati_check_karel_sankhya);
        edit_jupadpati_check_karel_sankhya_remarks = findViewById(R.id.edit_jupadpati_check_karel_sankhya_remarks);
        edit_eklarehta_ciniearcitization_check_sankhya = findViewById(R.id.edit_eklarehta_ciniearcitization_check_sankhya);
        edit_eklarehta_ciniearcitization_check_sankhya_remarks = findViewById(R.id.edit_eklarehta_ciniearcitization_check_sankhya_remarks);
        edit_shanti_samitina_sabhyo_satheni_metting_sankhya = findViewById(R.id.edit_shanti_samitina_sabhyo_satheni_metting_sankhya);
        edit_shanti_samitina_sabhyo_satheni_metting_sankhya_remarks = findViewById(R.id.edit_shanti_samitina_sabhyo_satheni_metting_sankhya_remarks);
        edit__private_secureti_check_sankhya = findViewById(R.id.edit__private_secureti_check_sankhya);
        edit__private_secureti_check_sankhya_remarks = findViewById(R.id.edit__private_secureti_check_sankhya_remarks);
        edit__jaminpar_chutela_aropi_check_sankhya = findViewById(R.id.edit__jaminpar_chutela_aropi_check_sankhya);
        edit__jaminpar_chutela_aropi_check_sankhya_remarks = findViewById(R.id.edit__jaminpar_chutela_aropi_check_sankhya_remarks);
        edit__salam_or_nabala_visatar_lidhel_metting_sankhya = findViewById(R.id.edit__salam_or_nabala_visatar_lidhel_metting_sankhya);
        edit__salam_or_nabala_visatar_lidhel_metting_sankhya_remarks = findViewById(R.id.edit__salam_or_nabala_visatar_lidhel_metting_sankhya_remarks);
        edit__vivid_jahernama_angeni_kamgiri_remarks = findViewById(R.id.edit__vivid_jahernama_angeni_kamgiri_remarks);
        edit__vivid_jahernama_angeni_kamgiri = findViewById(R.id.edit__vivid_jahernama_angeni_kamgiri);
        edit__surksha_setu_rath_fervya_kamgiri = findViewById(R.id.edit__surksha_setu_rath_fervya_kamgiri);
        edit__surksha_setu_rath_fervya_kamgiri_remarks = findViewById(R.id.edit__surksha_setu_rath_fervya_kamgiri_remarks);
        edit__remarks = findViewById(R.id.edit__remarks);
        spinner_bit = findViewById(R.id.spinner_bit);

        lin_spin_bit = findViewById(R.id.lin_spin_bit);
        // A tap anywhere on the row opens the spinner's list, not only a tap on the spinner
        // widget.
        lin_spin_bit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_bit.performClick();
            }
        });

        // mContext must be set before any dialog or task below uses it; the dialog builders,
        // dialog1 and the submit task all take it as their context.
        mContext = this;
        sh = new ServiceHandler();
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

        txt_date = findViewById(R.id.txt_date);
        txt_back = findViewById(R.id.txt_back);
        // The form starts on step a with Back hidden; the button label reads Next at first, NEXT
        // after the first move and SUBMIT on step d.
        lin_a.setVisibility(View.VISIBLE);
        txt_back.setVisibility(View.GONE);
        txt_submit = findViewById(R.id.txt_submit);
        txt_submit.setText("Next");
        txt_back.setText("Back");
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forward move from step a: also reveals Back, colours the connector before step b
                // and fills its marker.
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
                    lin_a.setVisibility(View.GONE);
                    lin_b.setVisibility(View.GONE);
                    lin_c.setVisibility(View.GONE);
                    lin_d.setVisibility(View.VISIBLE);
                    view_c.setBackgroundColor(getResources().getColor(R.color.app_color));
                    txt_d.setBackground(getResources().getDrawable(R.drawable.round_full_blue));
                    txt_d.setTextColor(getResources().getColor(R.color.white));
                    txt_submit.setText("SUBMIT");
                } else if (lin_d.getVisibility() == View.VISIBLE) {

                    // On step d the button submits instead of moving; the panels stay as they are,
                    // so a failed post leaves the filled form in place for another try.
                    if (isNetworkAvailable()) {
                        new GetDataTask_final(0).execute();
                    } else {
                        Internet_Dialog.showDialog(mContext);
                    }
                }
            }
        });
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is hidden while step a shows, so this branch only restores the two buttons.
                if (lin_a.getVisibility() == View.VISIBLE) {
                    txt_submit.setVisibility(View.VISIBLE);
                    txt_back.setVisibility(View.GONE);
                } else if (lin_b.getVisibility() == View.VISIBLE) {
                    // Each backward move undoes the indicator colours that the matching forward
                    // move set, and returning to step a hides Back again.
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
                    // Back from c to b, resetting view_b and txt_c.
                    lin_a.setVisibility(View.GONE);
                    lin_b.setVisibility(View.VISIBLE);
                    lin_c.setVisibility(View.GONE);
                    lin_d.setVisibility(View.GONE);
                    view_b.setBackgroundColor(getResources().getColor(R.color.hide_color));
                    txt_c.setBackground(getResources().getDrawable(R.drawable.round_border_blue));
                    txt_c.setTextColor(getResources().getColor(R.color.app_color));
                    txt_submit.setText("NEXT");
                } else if (lin_d.getVisibility() == View.VISIBLE) {
                    // Back from d to c; the button label returns to NEXT because the next press
                    // moves forward instead of submitting.
                    lin_b.setVisibility(View.GONE);
                    lin_a.setVisibility(View.GONE);
                    lin_c.setVisibility(View.VISIBLE);
                    lin_d.setVisibility(View.GONE);
                    view_c.setBackgroundColor(getResources().getColor(R.color.hide_color));
                    txt_d.setBackground(getResources().getDrawable(R.drawable.round_border_blue));
                    txt_d.setTextColor(getResources().getColor(R.color.app_color));
                    txt_submit.setText("NEXT");
                }
            }
        });

        // Today's date as dd/MM/yyyy. Calendar.MONTH is zero based, hence the +1; for day 7 in the
        // third month setZero gives 07 and 03, so the text starts 07/03/ followed by the
        // four-digit year.
        now = Calendar.getInstance();
        txt_date.setText(setZero(now.get(Calendar.DATE)) + "/"+ setZero((now.get(Calendar.MONTH)+1))+ "/" + now.get(Calendar.YEAR));
        txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on today's date, not on the date already in the text.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dpd = new DatePickerDialog(Bit_Activity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Writes the picked date in the same dd/MM/yyyy form as the default, and
                        // PostMethod sends this text as CreatedDate.
                        txt_date.setText(setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/" + year);
                    }
                }, mYear, mMonth, mDay);
                // Dates after the current moment cannot be picked.
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpd.show();
            }
        });

        // PostmanStationId aside, the request carries RoleId, ZoneId and DivisionId read with the
        // two-argument getValue; PoliceStationId uses the overload that takes an explicit default.
        if (isNetworkAvailable()) {
            url = getResources().getString(R.string.base_url_admin) + "ApiBitMaster/GetBitMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", this) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", this) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", this) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", "", this);
            // The task runs the request off the main thread and fills the spinner when it returns.
            new GetQuestioneRequest_Bit(url).execute();
        } else {
            Internet_Dialog.showDialog(this);
        }

        // dialog1 has to exist before getLocation runs, because getLocation shows it and the timer
        // or a fix closes it; it is not cancelable, so only code closes it.
        dialog1 = new ProgressDialog(mContext);
        dialog1.setCancelable(false);
        dialog1.setMessage("Getting your location...");
        dialog1.setIndeterminate(true);
        // Without a network the no-internet alert shows instead, and no timer or progress dialog
        // starts.
        if (isNetworkAvailable()) {
            getLocation();
        } else {
            internet_connection();
        }
    }

    /**
     * Success dialog after a post. It cannot be dismissed without OK, which starts MainActivity in
     * a cleared task with location_status set to from_detail and finishes this screen.
     */
    public void violation_responce(String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("location_status", "from_detail");
                startActivity(intent);
                finish();
                dialog.cancel();
            }
        });
        alert.show();
    }

    /**
     * Shown when the post produced no reply. OK also raises the shared no-internet dialog when the
     * network is still down; the screen and the form stay as they are.
     */
    public void dialog_tryagain(String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setMessage(msg);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (!isNetworkAvailable()) {
                    Internet_Dialog.showDialog(mContext);
                }
                dialog.cancel();
            }
        });
        alert.show();
    }

    /**
     * Runs on the task's background thread. The argument is the full request URL, passed to
     * JSONUtility.requestWebService_json, and the parsed reply becomes the two bit lists plus flag
     * and msg.
     */
    private void getStoreQuestion_Bit(String StoreId) {
        JSONObject jsonObject = JSONUtility.requestWebService_json(StoreId);
        try {
            // Both lists are cleared before the reply is checked, so a failed fetch leaves them
            // empty.
            list_Category_bit.clear();
            list_Category_bit_id.clear();
            // On a null reply nothing below runs: flag and msg keep their earlier values, which on
            // the first fetch are 0 and empty.
            if (jsonObject != null) {
                msg = "";
                try {
                    // Success is compared as a string with case ignored, so true and TRUE both
                    // count.
                    if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                        msg = jsonObject.getString("Headers");
                        // flag is set before the array is read, so a JSONException part way
                        // through leaves flag at 1 with the entries added so far, still paired at
                        // the same indexes.
                        flag = 1;
                        JSONArray dataArray = jsonObject.getJSONArray("content");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject obj = dataArray.getJSONObject(i);
                            // Name and id go in at the same index: spinner position i later
                            // selects list_Category_bit_id at i.
                            list_Category_bit.add(obj.getString("BitName"));
                            list_Category_bit_id.add(obj.getString("BitId"));
                            flag = 1;
                        }
                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jsonObject.getString("Headers");
                    } else {
                        // Any other Success value also fails, with msg left as it was.
                        flag = 0;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Fetches the bit list in the background and, back on the UI thread, either fills the spinner
     * or leaves the screen.
     */
    private class GetQuestioneRequest_Bit extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest_Bit(String BitID) {
            this.StoreId = BitID;
        }

        @Override
        protected void onPreExecute() {
            // The wait dialog is stored in the static Durga_sakti_Activity.dialog_a, a field
            // shared with that class, and dismissed in onPostExecute.
            Durga_sakti_Activity.dialog_a = new SpotsDialog(Bit_Activity.this, getString(R.string.plzwait));
            Durga_sakti_Activity.dialog_a.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Any Throwable from the fetch is logged, and onPostExecute still runs with
                // whatever flag holds.
                getStoreQuestion_Bit(StoreId);
            } catch (Throwable t) {
                Log.d("error", t.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if (Durga_sakti_Activity.dialog_a.isShowing()) {
                Durga_sakti_Activity.dialog_a.dismiss();
            }
            // On success the adapter shows list_Category_bit in spinner_item rows for both the
            // closed view and the drop-down.
            if (flag == 1) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Bit_Activity.this, R.layout.spinner_item, list_Category_bit);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_bit.setAdapter(adapter);
                spinner_bit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Maps the chosen position to the id at the same index of the parallel id
                        // list.
                        bit_category_id = list_Category_bit_id.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } else if (flag == 0) {
                // On failure the Headers text is toasted and the screen is left through the same
                // path as the back button.
                toast(msg);
                onBackPressed();
            }
        }
    }

    /**
     * Left-pads with one zero below 10: 7 gives 07, while 12 gives 12.
     */
    private String setZero(int s) {
        if (s < 10) {
            return "0" + s;
        } else {
            return s + "";
        }
    }


    /**
     * Starts the location wait: if a provider is on, it shows dialog1, starts the one-second timer
     * and tries one network-provider read; every exception here is swallowed.
     */
    private void getLocation() {
        try {
            service = (LocationManager) getSystemService(LOCATION_SERVICE);
            isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off, only the settings alert shows; no timer or progress dialog
            // starts.
            if (!isGPSEnabled && !isNetworkEnabled) {
                showSettingsAlert();
            } else {
                dialog1.show();
                timer = new Timer();
                myTimerTask = new MyTimerTask();
                // First tick after 10 ms, then every 1000 ms; MyTimerTask counts the ticks in
                // time_ and ends the wait at 20000.
                timer.schedule(myTimerTask, 10, 1000);
                if (isNetworkAvailable()) {
                    // Once location holds a fix, this block is skipped.
                    if (location == null) {
                        // Without either location permission this returns with dialog1 showing and
                        // the timer running; the timer then closes the dialog at 20 seconds but
                        // returns before the try-again alert because of its own permission check.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // Registers this activity for network-provider updates; its callbacks are
                        // empty, so the value used is the last known fix read right after.
                        service.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (service != null) {
                            location = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                System.out.println("latitude:" + latitude);
                                System.out.println("longitude:" + longitude);
                                // A fix at exactly 0.0 on either axis counts as no fix, so the
                                // wait goes on until the timer ends it.
                                if (latitude != 0.0 && longitude != 0.0) {
                                    dialog1.cancel();
                                    timer.cancel();
                                    time_ = 0;
                                    // The fix is taken, so the provider updates stop too.
                                    service.removeUpdates(this);
                                }
                            } else {
                                // No last known network fix: the dialog and the timer keep running
                                // until the 20-second timeout.
                                System.out.println("Location Null:");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shown after the 20-second wait. Try again reads the GPS provider once through
     * getGpsLocation. The dialog cannot be dismissed without a button.
     */
    public void showTryAgainAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("Location not found !");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location not found ! please try again or enter location menually.");
        alertDialog.setPositiveButton("Try again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // getGpsLocation reads once and does not restart the timer or dialog1, so no
                // message reports whether this read found a fix.
                getGpsLocation();
                dialog.cancel();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Reuses service from getLocation, which always runs before the timer that leads here. Only a
     * non-null last GPS fix changes latitude and longitude; otherwise the earlier values, 0 if
     * none, stay.
     */
    private void getGpsLocation() {
        isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            // Without either permission nothing is read and the coordinates keep their current
            // values.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            service.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            Log.d("Network", "Network");
            if (service != null) {
                location = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }
    }

    /**
     * Timer runs this on its own thread; the body is posted to the UI thread, so time_, the timer
     * and the dialogs are only touched there.
     */
    class MyTimerTask extends TimerTask {
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After 20 ticks time_ reaches 20000, about 20 seconds after the 10 ms first
                    // run.
                    time_ = time_ + 1000;
                    System.out.println("time_:" + time_);
                    if (time_ == 20000) {
                        // Reset so that a later wait starts counting from zero.
                        time_ = 0;
                        timer.cancel();
                        dialog1.dismiss();
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // mContext is this activity, so the cast gives back the same listener
                        // registered in getLocation and getGpsLocation. Removing it stops further
                        // provider updates.
                        service.removeUpdates((LocationListener) mContext);
                        showTryAgainAlert();
                    }
                }
            });
        }
    }

    /**
     * Shown when neither GPS nor network location is on. Settings opens the system location
     * settings with request code 12; neither button starts a new location attempt.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("GPS is not enabled. Please enable GPS from setting to get address.");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 12);
                dialog.cancel();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Also closes dialog1 if it happens to be showing.
                dialog.cancel();
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Shown from init when the network is down at start; unlike the other alerts it can be
     * dismissed by tapping outside.
     */
    public void internet_connection() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("No Internet Connection !");
        alertDialog.setMessage("Please connect to working internet connection.");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location wait ends with the screen: its timer and the provider updates stop.
        if (timer != null) {
            timer.cancel();
        }
        if (service != null) {
            service.removeUpdates(this);
        }
    }

    /**
     * The listener methods are empty. Coordinates are read only from getLastKnownLocation in
     * getLocation and getGpsLocation. If no fix is ever read, latitude and longitude stay 0 and are
     * posted as 0.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * Empty, as are the other listener callbacks below.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Posts the whole form in the background and, on the UI thread, shows the outcome dialog.
     */
    class GetDataTask_final extends AsyncTask<Void, Void, Void> {
        /**
         * Text for the outcome dialogs, taken from the reply; it stays empty when no reply
         * arrives.
         */
        String message = "", jsonObject;
        /**
         * Set from the constructor; the submit button passes 0.
         */
        private int API_NO;

        private GetDataTask_final(int API_NO) {
            this.API_NO = API_NO;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Stored in the activity field dialog3 so that onPostExecute can cancel it.
            dialog3 = new SpotsDialog(mContext, getString(R.string.plzwait));
            dialog3.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The post goes to the mcr_base_url resource as it stands, with no path or query
            // added; the whole call runs on the background thread.
            PostMethod(mContext, "" + getResources().getString(R.string.mcr_base_url));

            return null;
        }

        /**
         * Builds the JSON body from the current form state and posts it, leaving the response text
         * in the activity field result.
         */
        public void PostMethod(final Context _activity, String url) {
            // Reset first, so any failure below leaves result empty, which onPostExecute treats as
            // no reply.
            result = "";
            try {
                JSONObject object = new JSONObject();
                // BitId comes from the spinner choice and PostTypeID is the fixed string 25; the
                // station and user ids come from preferences, with UserId read from the EmployeeId
                // key.
                object.put("BitId", bit_category_id);
                object.put("PostTypeID", "25");
                object.put("PoliceStationId", "" + ApplicationPreferences.getValue("PoliceStationId", Bit_Activity.this));
                object.put("UserId", "" + ApplicationPreferences.getValue("EmployeeId", Bit_Activity.this));
                // Coordinates go in as numbers; they are 0 when no fix was read.
                object.put("Longitude", longitude);
                object.put("Latittude", latitude);
                // CreatedDate is the dd/MM/yyyy text shown in txt_date, whether it is the default
                // today or a picked date.
                object.put("CreatedDate", txt_date.getText().toString());

                // Every field is sent as the raw text of its EditText, so counts travel as
                // strings, blank fields send empty strings, and nothing is checked before sending.
                object.put("RTP_Kamgiri", edit_rtp_ni_kamgiri.getText().toString());
                object.put("RTP_Remarks", edit_rtp_ni_kamgiri_remarks.getText().toString());
                object.put("NumberOf_BankCheck", edit_benk_check_kareal_sankhya.getText().toString());
                object.put("NumberOf_ATMCheck", edit_atm_check_karel_sankhya.getText().toString());
                object.put("NumberOf_AangadiyaCheck", edit_angadiya_pedi_check_karel_sankhya.getText().toString());
                object.put("NumberOf_JwelleryShopCheck", edit_jawaler_shope_check_karel_sankhya.getText().toString());
                object.put("NumberOf_DharmikPlaceCheck", edit_dharmik_check_karel_sankhya.getText().toString());
                object.put("NumberOf_BagBagicha_Check", edit_baag_bagicha_check_karel_sankhya.getText().toString());
                object.put("NumberOf_SchoolCollage_Check", edit_school_collge_check_karel_sankhya.getText().toString());

                object.put("NumberOf_BankCheck_Remarks", edit_benk_check_kareal_remarks.getText().toString());
                object.put("NumberOf_ATMCheck_Remarks", edit_atm_check_karel_remarks.getText().toString());
                object.put("NumberOf_AangadiyaCheck_Remarks", edit_angadiya_pedi_check_karel_remarks.getText().toString());

                object.put("NumberOf_JwelleryShopCheck_Remarks", edit_jawaler_shope_check_karel_remarks.getText().toString());
                object.put("NumberOf_DharmikPlaceCheck_Remarks", edit_dharmik_check_karel_remarks.getText().toString());
                object.put("NumberOf_BagBagicha_Check_Remarks", edit_baag_bagicha_check_karel_remarks.getText().toString());
                object.put("NumberOf_SchoolCollage_Check_Remarks", edit_school_collge_check_karel_remarks.getText().toString());
                object.put("NumberOf_BusinessMen_Meeting_Check", edit_vepari_mandal_meeting.getText().toString());

                object.put("NumberOf_BusinessMen_Meeting_Check_Remarks", edit_vepari_mandal_meeting_remarks.getText().toString());
                object.put("NumberOf_Hotelcheck", edit_hote_gesthouse_dhabha_check_sankhya.getText().toString());
                object.put("NumberOf_Hotelcheck_Remarks", edit_hote_gesthouse_dhabha_check_sankhya_remarks.getText().toString());
                object.put("NumberOf_VitalInstallationCheck", edit_vaetal_estoleation_check_karel_sankhya.getText().toString());
                object.put("NumberOf_VitalInstallationCheck_Remarks", edit_vaetal_estoleation_check_karel_sankhya_remarks.getText().toString());

                object.put("NumberOf_ShopCheck", edit_dukan_laari_check_sankhya.getText().toString());
                object.put("NumberOf_ShopCheck_Remarks", edit_dukan_laari_check_sankhya_remarks.getText().toString());
                object.put("NumberOf_Slum_Check", edit_jupadpati_check_karel_sankhya.getText().toString());
                object.put("NumberOf_Slum_Check_Remarks", edit_jupadpati_check_karel_sankhya_remarks.getText().toString());
                object.put("SeniorCitizen_Check", edit_eklarehta_ciniearcitization_check_sankhya.getText().toString());

                object.put("SeniorCitizen_Check_Remarks", edit_eklarehta_ciniearcitization_check_sankhya_remarks.getText().toString());
                object.put("ShantiSamiti_Check", edit_shanti_samitina_sabhyo_satheni_metting_sankhya.getText().toString());
                object.put("ShantiSamiti_Check_Remarks", edit_shanti_samitina_sabhyo_satheni_metting_sankhya_remarks.getText().toString());
                object.put("PrivateSecurity_Check", edit__private_secureti_check_sankhya.getText().toString());
                object.put("PrivateSecurity_Check_Remarks", edit__private_secureti_check_sankhya_remarks.getText().toString());

                object.put("ZaminAaropi_Check", edit__jaminpar_chutela_aropi_check_sankhya.getText().toString());
                object.put("ZaminAaropi_Check_Remarks", edit__jaminpar_chutela_aropi_check_sankhya_remarks.getText().toString());
                object.put("Slum_PlaceMeeting", edit__salam_or_nabala_visatar_lidhel_metting_sankhya.getText().toString());
                object.put("Slum_PlaceMeeting_Remarks", edit__salam_or_nabala_visatar_lidhel_metting_sankhya_remarks.getText().toString());

                object.put("JahernamaDetails", edit__vivid_jahernama_angeni_kamgiri.getText().toString());
                object.put("JahernamaDetails_Remarks", edit__vivid_jahernama_angeni_kamgiri_remarks.getText().toString());
                object.put("SurakshaSetu_Details", edit__surksha_setu_rath_fervya_kamgiri.getText().toString());
                object.put("SurakshaSetu_Details_Remarks", edit__surksha_setu_rath_fervya_kamgiri_remarks.getText().toString());
                object.put("Remarks", edit__remarks.getText().toString());

                // The body is the JSON text encoded as UTF-8, and the whole response body becomes
                // result.
                httppost = new HttpPost(url);
                se = new StringEntity(object.toString(), "UTF-8");
                httppost.setEntity(se);
                client = new DefaultHttpClient();
                resp = client.execute(httppost);
                result = EntityUtils.toString(resp.getEntity());
                Log.e("", "------->" + result);

            } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
                ((Activity) _activity).runOnUiThread(new Runnable() {
                    // Host, connection and timeout failures run an empty UI action, leaving result
                    // empty.
                    public void run() {

                    }
                });
            } catch (Exception e) {
                // Other exceptions are only printed; result keeps whatever it held, which is empty
                // unless the response was already read.
                e.printStackTrace();
            }

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The second check finds the dialog already cancelled and does nothing.
                if (dialog3.isShowing()) {
                    dialog3.cancel();
                }
                if (dialog3.isShowing()) {
                    dialog3.cancel();
                }
                System.out.println("Res : " + Bit_Activity.this.result);
                // Empty result means no reply: dialog_tryagain shows message, which is still its
                // initial empty text.
                if (!Bit_Activity.this.result.equals("")) {
                    // Expects an InsertImageDataResult object whose Success is an int. Success 1
                    // leads to violation_responce, and any other value such as 0 to
                    // General_Dialog; both show the text of the Exception key. A reply without
                    // that shape throws JSONException, which is swallowed, so only the closed
                    // progress dialog shows the attempt ended.
                    JSONObject jsonObj = new JSONObject(Bit_Activity.this.result).getJSONObject("InsertImageDataResult");

                    if (jsonObj.getInt("Success") == 1) {
                        message = jsonObj.getString("Exception");
                        violation_responce(message);
                    } else {
                        message = jsonObj.getString("Exception");
                        General_Dialog.showDialog(mContext, message);
                    }
                } else {
                    dialog_tryagain(message);
                }

            } catch (JSONException jsonEx) {

            }
        }
    }


}
