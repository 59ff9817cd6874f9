/*
 * Searches police records of one kind, chosen by the integer fragment argument "catt", and lists
 * the results in a single-column RecyclerView. On creation it loads the police stations into a
 * spinner through a background task and, for cat 23, also loads bit categories into a second
 * spinner. For the typed searches, the search icon builds a query URL for the cat from the
 * selected station and the text fields. GetQuestioneRequest then parses the response into that
 * cat's list and attaches the matching adapter. For cat 22 and 23 there is no typed search: in cat
 * 23 a station choice lists its bits, and in cat 22 the station, point and agency choices chain
 * one load into the next until the guards are listed. All tasks share the flag, msg, url and task
 * fields and the static wait dialogs, so each onPostExecute acts on whatever flag the last parse
 * left.
 */
package com.selvotec.selvotec.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotec.selvotec.Adapter.Bit_Adapter;
import com.selvotec.selvotec.Adapter.HR_search_Adapter;
import com.selvotec.selvotec.Adapter.Ndps_Adapter;
import com.selvotec.selvotec.Adapter.Security_Search_Adapter;
import com.selvotec.selvotec.Adapter.absconder_Adapter;
import com.selvotec.selvotec.Adapter.ams_search_Adapter;
import com.selvotec.selvotec.Adapter.butlegar_Adapter;
import com.selvotec.selvotec.Adapter.jugari_search_Adapter;
import com.selvotec.selvotec.Adapter.mcr_search_Adapter;
import com.selvotec.selvotec.Adapter.tapori_search_Adapter;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.Hr_search_get_set;
import com.selvotec.selvotec.get_set.absconder_get_set;
import com.selvotec.selvotec.get_set.ams_search_get_set;
import com.selvotec.selvotec.get_set.bit_get_set;
import com.selvotec.selvotec.get_set.butlegar_get_set;
import com.selvotec.selvotec.get_set.jugari_get_set;
import com.selvotec.selvotec.get_set.mcr_search_get_set;
import com.selvotec.selvotec.get_set.ndps_search_get_set;
import com.selvotec.selvotec.get_set.security_get_set;
import com.selvotec.selvotec.get_set.tapori_search_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;
import com.selvotec.selvotec.helper.ServiceHandler;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is set up only through the "catt" argument read in init; the same cat value is then
 * tested again in the click listener, the parser and the search task, and those branches have to
 * stay in step.
 */
public class Mcr_Search extends Fragment_Base_Fragment {

    private Context mContext;
    /**
     * Category code from the "catt" argument, 0 when absent. The values 1, 2, 3, 4, 7, 8, 10, 15,
     * 22 and 23 each pick a hint set or hidden row, a request URL, a parser branch and an adapter.
     */
    int cat;
    ImageView img_search;
    EditText edit_vihical, edit_name;
    RecyclerView recycle_mcr;
    TextView txt_row_count;
    /**
     * Shared result flag that every task writes on its background thread and reads in
     * onPostExecute: 1 means the last parsed response filled its lists, 0 means it did not, and 2
     * that a search found no rows. Tasks that run at the same time, such as the bit and police
     * loads for cat 23, write the same field.
     */
    int flag = 0;
    /**
     * Headers text from the last parsed response; GetQuestioneRequest shows it only for flag 2,
     * and the spinner loaders clear it before parsing.
     */
    String msg = "";
    ServiceHandler sh;
    /**
     * Built on the main thread just before each task starts and passed to that task's constructor,
     * so overwriting it later does not change the address of a task already running.
     */
    String jsonresponse, url;
    View view;
    ProgressDialog pDialog;
    /**
     * Static, so shared by all instances of this fragment. The bit-category task uses dialog_a and
     * every other task uses dialog, so for cat 23 the bit task's wait dialog is not lost when the
     * police task, started right after it, reassigns dialog.
     */
    static Dialog dialog, dialog_a;
    /**
     * Holds only the most recently started task; starting another one drops the reference to the
     * previous one.
     */
    AsyncTask<Void, Void, Void> task;
    Spinner spinner_police_station, spinner_SecurityAgency, spinner_PointMaster;
    /**
     * Station names and their ids at matching indexes, with the placeholder at index 0 carrying id
     * "0123", so a spinner position selects its id directly.
     */
    ArrayList<String> list_category_state, list_category_id;
    /**
     * Id of the selected police station; it stays empty until the station spinner reports its
     * first selection.
     */
    String category = "";
    LinearLayout lin_spin_currency, lin_name, lin_spin_SecurityAgency, lin_spin_PointMaster, lin_search_main;
    /**
     * One result list per cat, cleared and refilled by getStoreQuestion and handed by reference to
     * a new adapter in GetQuestioneRequest.onPostExecute.
     */
    ArrayList<mcr_search_get_set> mcr_array = new ArrayList<>();
    ArrayList<Hr_search_get_set> hr_array = new ArrayList<>();
    ArrayList<ams_search_get_set> ams_array = new ArrayList<>();
    ArrayList<tapori_search_get_set> tapori_array = new ArrayList<>();
    ArrayList<jugari_get_set> jugari_array = new ArrayList<>();
    ArrayList<butlegar_get_set> butleger_array = new ArrayList<>();
    ArrayList<ndps_search_get_set> ndps_array = new ArrayList<>();
    ArrayList<absconder_get_set> absconder_array = new ArrayList<>();
    ArrayList<security_get_set> security_array = new ArrayList<>();
    ArrayList<bit_get_set> Bit_array = new ArrayList<>();
    /**
     * Parallel name and id lists for the cascading spinners; after a successful load, index 0
     * holds a placeholder whose id is "000".
     */
    ArrayList<String> list_SecurityAgency = new ArrayList<>(), list_SecurityAgency_id = new ArrayList<>();
    ArrayList<String> list_PointMaster = new ArrayList<String>(), list_PointMaster_id = new ArrayList<String>();
    ArrayList<String> list_Category_bit = new ArrayList<String>(), list_Category_bit_id = new ArrayList<String>();
    ImageView img_spin_SecurityAgency, img_spin_PointMaster;
    /**
     * Id of the bit category last chosen in the cat 23 category spinner, "000" for its placeholder
     * row; being static, it outlives this fragment instance and is shared by all of them.
     */
    public static String bit_category_id = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent view; init then wires every view before the root is returned.
        view = inflater.inflate(R.layout.search_mcr, null);
        init(view);
        return view;
    }

    /**
     * Binds the views, reads cat, shapes the form for it and starts the first loads. cat must be
     * read before the hint branches and the cat 23 bit load, while the search listener reads cat
     * and category only when it is clicked.
     */
    private void init(View v) {
        mContext = getActivity();
        sh = new ServiceHandler();

        img_search = v.findViewById(R.id.img_search);
        edit_vihical = v.findViewById(R.id.edit_vihical);
        edit_name = v.findViewById(R.id.edit_name);
        recycle_mcr = v.findViewById(R.id.recycle_mcr);
        txt_row_count = v.findViewById(R.id.txt_row_count);
        spinner_police_station = v.findViewById(R.id.spinner_police_station);
        lin_spin_currency = v.findViewById(R.id.lin_spin_currency);
        lin_name = v.findViewById(R.id.lin_name);
        list_category_state = new ArrayList<>();
        list_category_id = new ArrayList<>();

        // Lets a tap anywhere on the station row open the dropdown, not only a tap on the spinner
        // itself.
        lin_spin_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_police_station.performClick();
            }
        });

        spinner_SecurityAgency = v.findViewById(R.id.spinner_SecurityAgency);
        spinner_PointMaster = v.findViewById(R.id.spinner_PointMaster);
        lin_spin_SecurityAgency = v.findViewById(R.id.lin_spin_SecurityAgency);
        lin_spin_PointMaster = v.findViewById(R.id.lin_spin_PointMaster);
        lin_search_main = v.findViewById(R.id.lin_search_main);
        img_spin_SecurityAgency = v.findViewById(R.id.img_spin_SecurityAgency);
        img_spin_PointMaster = v.findViewById(R.id.img_spin_PointMaster);

        // A span count of 1 gives a one-column list.
        WrappableGridLayoutManager linearLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycle_mcr.setLayoutManager(linearLayoutManager);
        recycle_mcr.setNestedScrollingEnabled(false);

        // With no arguments or no "catt" key, cat stays 0 and matches none of the branches below,
        // so both text rows keep their layout hints.
        Bundle b = getArguments();
        if (b != null) {
            try {
                cat = b.getInt("catt", 0);
            } catch (Exception ex) {
            }
        }

        // Both cascading rows start hidden. Only cat 23 shows the point row here, and cat 22
        // reveals the point and agency rows as the chained selections happen.
        lin_spin_SecurityAgency.setVisibility(View.GONE);
        lin_spin_PointMaster.setVisibility(View.GONE);

        // cat 1 and cat 3 search by two fields, a number in edit_vihical and a name in edit_name;
        // the other listed categories hide the name row and use edit_vihical for the name.
        if (cat == 1) {
            edit_name.setHint("Enter Name");
            edit_vihical.setHint("Enter MCR Number");
        } else if (cat == 2) {
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        } else if (cat == 3) {
            edit_name.setHint("Enter Name");
            edit_vihical.setHint("Enter Parvana Number");
        } else if (cat == 4) {
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        } else if (cat == 7) {
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        } else if (cat == 8) {
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        } else if (cat == 10) {
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        } else if (cat == 15) {
            lin_name.setVisibility(View.GONE);
            edit_vihical.setHint("Enter Name");
        } else if (cat == 22) {
            // cat 22 and cat 23 have no typed search: the whole search row is hidden and results
            // come from spinner selections instead.
            lin_name.setVisibility(View.GONE);
            lin_search_main.setVisibility(View.GONE);
        } else if (cat == 23) {
            lin_name.setVisibility(View.GONE);
            lin_search_main.setVisibility(View.GONE);
            lin_spin_PointMaster.setVisibility(View.VISIBLE);

            // For cat 23 the bit categories are loaded into spinner_PointMaster, whose row was
            // just shown; this task is started before the police task below.
            if (isNetworkAvailable()) {
                url = getResources().getString(R.string.base_url_admin) + "ApiBitCategoryMaster/GetBitCategory";
                task = new GetQuestioneRequest_Bit(url).execute();
            } else {
                Internet_Dialog.showDialog(getActivity());
            }
        }

        // Every category loads the police station list, because the search URLs and the chained
        // loads all need the station id it provides.
        if (isNetworkAvailable()) {
            url = getResources().getString(R.string.base_url_admin) + "apiPoliceStation/GetPoliceStation";
            task = new GetQuestioneRequest_police(url).execute();
        } else {
            Internet_Dialog.showDialog(getActivity());
        }


        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search is refused while no station is selected: the placeholder row's "0123",
                // or the empty string held before the station list has loaded.
                if (category.equalsIgnoreCase("000") || category.equalsIgnoreCase("0123") || category.isEmpty()) {
                    toast("Please Select Police Station");
                } else {
                    // Reset so that a response which is null or fails to parse leaves flag at 0;
                    // onPostExecute then keeps the list already on screen.
                    flag = 0;
                    if (isNetworkAvailable()) {
                        if (cat == 1) {
                            // Role, zone and division come from ApplicationPreferences, and the
                            // typed text goes through Uri.encode so that spaces and reserved
                            // characters survive the query string; an empty field sends an empty
                            // parameter such as "&name=".
                            url = getResources().getString(R.string.base_url_admin) + "apiMCRCheck/GetDataFromMCR?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + category + "&McrNumber=" + Uri.encode(edit_vihical.getText().toString()) + "&name=" + Uri.encode(edit_name.getText().toString());
                        } else if (cat == 2) {
                            url = getResources().getString(R.string.base_url_admin) + "apiHistorySheeter/GetHistorySheeter?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + category + "&name=" + Uri.encode(edit_vihical.getText().toString());
                        } else if (cat == 3) {
                            url = getResources().getString(R.string.base_url_admin) + "apiArmedLicenceChecked/GetArmedLicence?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + category + "&ParvanaNumber=" + Uri.encode(edit_vihical.getText().toString()) + "&name=" + Uri.encode(edit_name.getText().toString());
                        } else if (cat == 4) {
                            url = getResources().getString(R.string.base_url_admin) + "apiTapori/GetTaporiMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + category + "&name=" + Uri.encode(edit_vihical.getText().toString());
                        } else if (cat == 7) {
                            url = getResources().getString(R.string.base_url_admin) + "apiJugariMaster/GetJugariMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + category + "&Accuse_Name=" + Uri.encode(edit_vihical.getText().toString());
                        } else if (cat == 8) {
                            url = getResources().getString(R.string.base_url_admin) + "ApiProhi_bootlagger/GetProhi_bootlaggersIdMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + category + "&Accuse_Name=" + Uri.encode(edit_vihical.getText().toString());
                        } else if (cat == 10) {
                            // cat 10 sends only the station id and the accused name, with no role,
                            // zone or division.
                            url = getResources().getString(R.string.base_url_admin) + "apiNDPSCheck/GetDataFromNDPS?PoliceStationId=" + category + "&AccusedName=" + Uri.encode(edit_vihical.getText().toString());
                        } else if (cat == 15) {
                            url = getResources().getString(R.string.base_url_admin) + "apiNastaFarataMaster/GetNastaFarataMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + category + "&Name=" + Uri.encode(edit_vihical.getText().toString());
                        }
                        // The same search task serves every typed category; the parser and
                        // onPostExecute branch on cat to pick the list and adapter.
                        task = new GetQuestioneRequest(url).execute();
                    } else {
                        // This path shows the local AlertDialog, while init uses Internet_Dialog
                        // for the same condition.
                        internet_connection();
                    }
                }
            }
        });

    }

    /**
     * Shows a modal alert with a single OK button that only cancels it; the request is not
     * retried.
     */
    public void internet_connection() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());   //show dialog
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
    public void onDestroy() {
        super.onDestroy();
        // A task still running is cancelled with its wait dialog, so it never reaches the
        // detached fragment.
        if (task != null) {
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
                // Both static dialogs are checked, since for cat 23 the bit and police loads can
                // each have a wait dialog open.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (dialog_a != null) {
                    dialog_a.dismiss();
                }
            }
        }
    }

    /**
     * Hides the keyboard through the window token of the focused view; when nothing has focus
     * there is no token, so nothing is done.
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        Activity activity = getActivity();
        if (activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Forces the soft keyboard visible for the window only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Runs on the background thread of GetQuestioneRequest. It fetches JSON from the given URL
     * and, for Success "true" with rows, fills the current cat's list and sets flag 1; for
     * example, three content rows in cat 2 clear hr_array, add three items and end with flag 1. A
     * null object leaves flag and msg as they were.
     */
    private void getStoreQuestion(String StoreId) {
        JSONObject jsonobj = JSONUtility.requestWebService_json(StoreId);
        if (jsonobj != null) {
            try {
                try {
                    // Success is compared without regard to case, so "True" also counts as
                    // success.
                    if (jsonobj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                        // getJSONArray throws when content is missing, and the catch below leaves
                        // flag at 0.
                        JSONArray jArr = jsonobj.getJSONArray("content");
                        // An empty content array sets flag 2: onPostExecute shows Headers in place
                        // of the previous results and record count.
                        if (jArr.length() == 0) {
                            msg = jsonobj.getString("Headers");
                            flag = 2;
                        } else {
                            // Only the list of the current cat is cleared and refilled; the lists
                            // of other categories keep their contents.
                            if (cat == 1) {
                                mcr_array.clear();

                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    mcr_search_get_set itemz = new mcr_search_get_set();

                                    // getString throws JSONException for a missing key, which
                                    // leaves the loop before flag is set to 1, so onPostExecute
                                    // shows nothing new for that response.
                                    itemz.Criminal_name = jObj.getString("Criminal_name");
                                    itemz.IPC_section = jObj.getString("IPC_section");
                                    itemz.Local_MOB_no = jObj.getString("Local_MOB_no");
                                    itemz.Criminal_address = jObj.getString("Criminal_address");
                                    itemz.Sub_MO = jObj.getString("Sub_MO");
                                    itemz.Criminal_no = jObj.getString("Criminal_no");
                                    itemz.McrCheckNumber = jObj.getString("McrCheckNumber");
                                    mcr_array.add(itemz);
                                }
                            } else if (cat == 2) {
                                hr_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    Hr_search_get_set itemz = new Hr_search_get_set();

                                    itemz.AccusedName_Address = jObj.getString("AccusedName_Address");
                                    itemz.PoliceStationName = jObj.getString("PoliceStationName");
                                    itemz.HistorySheeterId = jObj.getString("HistorySheeterId");
                                    hr_array.add(itemz);
                                }
                            } else if (cat == 3) {
                                ams_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    ams_search_get_set itemz = new ams_search_get_set();

                                    itemz.Name = jObj.getString("Name");
                                    itemz.ArmesNumber = jObj.getString("ArmesNumber");
                                    itemz.Address = jObj.getString("Address");
                                    itemz.ArmedLicence = jObj.getString("ArmedLicence");
                                    itemz.PoliceStationName = jObj.getString("PoliceStationName");
                                    itemz.ArmesDetails = jObj.getString("ArmesDetails");
                                    ams_array.add(itemz);
                                }
                            } else if (cat == 4) {
                                tapori_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    tapori_search_get_set itemz = new tapori_search_get_set();

                                    itemz.Name = jObj.getString("Name");
                                    itemz.DivisionName = jObj.getString("DivisionName");
                                    itemz.Address = jObj.getString("Address");
                                    itemz.TaporiId = jObj.getString("TaporiId");
                                    itemz.PoliceStationName = jObj.getString("PoliceStationName");
                                    itemz.Images = jObj.getString("Images");
                                    tapori_array.add(itemz);
                                }
                            } else if (cat == 7) {
                                jugari_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    jugari_get_set itemz = new jugari_get_set();

                                    itemz.Accuse_Name = jObj.getString("Accuse_Name");
                                    itemz.Address = jObj.getString("Address");
                                    itemz.PoliceStationName = jObj.getString("PoliceStationName");
                                    itemz.JugariId = jObj.getString("JugariId");
                                    jugari_array.add(itemz);
                                }
                            } else if (cat == 8) {
                                butleger_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    butlegar_get_set itemz = new butlegar_get_set();

                                    itemz.Accuse_Name = jObj.getString("Accuse_Name");
                                    itemz.Address = jObj.getString("Address");
                                    itemz.PoliceStationName = jObj.getString("PoliceStationName");
                                    itemz.Prohi_bootlaggersId = jObj.getString("Prohi_bootlaggersId");
                                    butleger_array.add(itemz);
                                }
                            } else if (cat == 10) {
                                ndps_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    ndps_search_get_set itemz = new ndps_search_get_set();

                                    itemz.AccusedName = jObj.getString("AccusedName");
                                    itemz.Address = jObj.getString("Address");
                                    itemz.PoliceStationName = jObj.getString("PoliceStationName");
                                    itemz.GunhaRegisterNumber = jObj.getString("GunhaRegisterNumber");
                                    itemz.NDPSID = jObj.getString("NDPSID");
                                    itemz.Image = jObj.getString("Image");
                                    ndps_array.add(itemz);
                                }
                            } else if (cat == 15) {
                                absconder_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    absconder_get_set itemz = new absconder_get_set();

                                    itemz.NastaFarata_Id = jObj.getString("NastaFarata_Id");
                                    itemz.Address = jObj.getString("Address");
                                    itemz.PoliceStationName = jObj.getString("PoliceStationName");
                                    itemz.Name = jObj.getString("Name");
                                    itemz.PosteGunaNumber = jObj.getString("PosteGunaNumber");
                                    itemz.District = jObj.getString("District");
                                    itemz.AddressDistrict = jObj.getString("AddressDistrict");
                                    itemz.City = jObj.getString("City");
                                    itemz.CRPC70 = jObj.getString("CRPC70");
                                    itemz.CRPC299 = jObj.getString("CRPC299");
                                    itemz.CRPC82 = jObj.getString("CRPC82");
                                    itemz.CRPC83 = jObj.getString("CRPC83");
                                    itemz.CasePages = jObj.getString("CasePages");
                                    absconder_array.add(itemz);
                                }
                            } else if (cat == 22) {
                                security_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    security_get_set itemz = new security_get_set();

                                    itemz.GuardName = jObj.getString("GuardName");
                                    itemz.SecurityGuardId = jObj.getString("SecurityGuardId");
                                    security_array.add(itemz);
                                }
                            } else if (cat == 23) {
                                Bit_array.clear();
                                for (int i = 0; i < jArr.length(); i++) {
                                    JSONObject jObj = jArr.getJSONObject(i);
                                    bit_get_set bit_get_Set = new bit_get_set();

                                    bit_get_Set.BitName = jObj.getString("BitName");
                                    bit_get_Set.BitId = jObj.getString("BitId");
                                    Bit_array.add(bit_get_Set);
                                }
                            }
                            // Reached only when every row parsed. A cat outside the listed values
                            // also arrives here with no list changed, and onPostExecute then
                            // matches no branch.
                            flag = 1;
                        }

                    } else if (jsonobj.getString("Success").equalsIgnoreCase("false")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                    } else {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception t) {

            }
        }

    }

    /**
     * Fills the parallel station lists for the spinner: the placeholder pair first, then one name
     * and id per content row, and flag 1 once all rows parse. For example, two stations in content
     * give three entries, the placeholder at index 0 and the stations at 1 and 2.
     */
    private void getStoreQuestion_police(String StoreId) {
        JSONObject jsonobj = JSONUtility.requestWebService_json(StoreId);
        if (jsonobj != null) {
            try {
                msg = "";
                try {
                    if (jsonobj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                        JSONArray jArr = jsonobj.getJSONArray("content");

                        // add(0, ...) puts the placeholder first; its id "0123" is one of the
                        // values the search click refuses.
                        list_category_state.add(0, "-- Select Police Station --");
                        list_category_id.add(0, "0123");

                        for (int i = 0; i < jArr.length(); i++) {
                            JSONObject jObj = jArr.getJSONObject(i);

                            list_category_state.add(jObj.getString("PoliceStationName"));
                            list_category_id.add(jObj.getString("PoliceStationId"));
                        }

                        flag = 1;
                    } else if (jsonobj.getString("Success").equalsIgnoreCase("false")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                    } else {
                        // msg stays empty on this branch, since it was cleared above.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception t) {
            }
        }
    }

    /**
     * Same pattern as the station loader, with placeholder id "000", but both lists are cleared
     * first, so choosing another point replaces the agencies.
     */
    private void getStoreQuestion_SecurityAgency(String StoreId) {
        JSONObject jsonobj = JSONUtility.requestWebService_json(StoreId);
        try {

            // Cleared before the null check, so a failed fetch leaves both lists empty.
            list_SecurityAgency.clear();
            list_SecurityAgency_id.clear();
            if (jsonobj != null) {
                msg = "";
                try {
                    if (jsonobj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                        JSONArray jArr = jsonobj.getJSONArray("content");

                        list_SecurityAgency.add(0, "-- Select Security Agency --");
                        list_SecurityAgency_id.add(0, "000");

                        for (int i = 0; i < jArr.length(); i++) {
                            JSONObject jObj = jArr.getJSONObject(i);

                            list_SecurityAgency.add(jObj.getString("SecurityAgencyName"));
                            list_SecurityAgency_id.add(jObj.getString("SecurityAgencyId"));
                        }

                        flag = 1;
                    } else if (jsonobj.getString("Success").equalsIgnoreCase("false")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception t) {
        }
    }

    /**
     * Loads the points of the selected station into parallel lists with placeholder id "000",
     * clearing them first like the agency loader.
     */
    private void getStoreQuestion_PointMaster(String StoreId) {
        JSONObject jsonobj = JSONUtility.requestWebService_json(StoreId);
        try {
            list_PointMaster.clear();
            list_PointMaster_id.clear();
            if (jsonobj != null) {
                msg = "";
                try {
                    if (jsonobj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                        JSONArray jArr = jsonobj.getJSONArray("content");

                        list_PointMaster.add(0, "-- Select Point Name --");
                        list_PointMaster_id.add(0, "000");

                        for (int i = 0; i < jArr.length(); i++) {
                            JSONObject jObj = jArr.getJSONObject(i);

                            // Each point is labelled by PointName_Address and identified by
                            // PointId.
                            list_PointMaster.add(jObj.getString("PointName_Address"));
                            list_PointMaster_id.add(jObj.getString("PointId"));
                        }

                        flag = 1;
                    } else if (jsonobj.getString("Success").equalsIgnoreCase("false")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception t) {
        }
    }

    /**
     * Loads the bit categories for cat 23. It also clears the point lists; in cat 23
     * spinner_PointMaster shows these categories rather than points.
     */
    private void getStoreQuestion_Bit(String StoreId) {
        JSONObject jsonobj = JSONUtility.requestWebService_json(StoreId);
        try {
            list_PointMaster.clear();
            list_PointMaster_id.clear();
            list_Category_bit.clear();
            list_Category_bit_id.clear();
            if (jsonobj != null) {
                msg = "";
                try {
                    if (jsonobj.getString("Success").equalsIgnoreCase("true")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                        JSONArray jArr = jsonobj.getJSONArray("content");

                        // Placeholder "000" at index 0; choosing it sets bit_category_id to "000".
                        list_Category_bit.add(0, "-- Select Category --");
                        list_Category_bit_id.add(0, "000");

                        for (int i = 0; i < jArr.length(); i++) {
                            JSONObject jObj = jArr.getJSONObject(i);

                            list_Category_bit.add(jObj.getString("CategoryName"));
                            list_Category_bit_id.add(jObj.getString("CategoryId"));
                        }

                        flag = 1;
                    } else if (jsonobj.getString("Success").equalsIgnoreCase("false")) {
                        msg = jsonobj.getString("Headers");
                        flag = 0;
                    } else {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception t) {
        }
    }

    /**
     * Search task: shows a wait dialog, runs getStoreQuestion off the main thread, then binds the
     * cat's result list to recycle_mcr. It serves the typed searches, the cat 22 guard list and
     * the cat 23 bit list.
     */
    private class GetQuestioneRequest extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        /**
         * The argument is the full request URL, which is stored in StoreId.
         */
        public GetQuestioneRequest(String className) {
            StoreId = className;
        }

        @Override
        protected void onPreExecute() {
            // Assigns the static dialog before showing it, so onDestroy and the delayed dismiss
            // below reach this dialog until another task replaces it.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Any Throwable from fetching or parsing is logged here, so the task still completes
            // and onPostExecute runs unless the task was cancelled.
            try {
                getStoreQuestion(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // With flag 0, the list and count are left as they were, and msg is not shown here.
            // With flag 2, the server found nothing: msg replaces the count and the list empties.
            if (flag == 1) {
                // Each branch builds a fresh adapter over its cat's list and sets the count; five
                // rows, for example, give "5 Record Found".
                if (cat == 1) {
                    txt_row_count.setText((mcr_array.size() + " Record Found"));
                    mcr_search_Adapter adapter = new mcr_search_Adapter(getActivity(), mcr_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 2) {
                    txt_row_count.setText((hr_array.size() + " Record Found"));
                    HR_search_Adapter adapter = new HR_search_Adapter(getActivity(), hr_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 3) {
                    txt_row_count.setText((ams_array.size() + " Record Found"));
                    ams_search_Adapter adapter = new ams_search_Adapter(getActivity(), ams_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 4) {
                    txt_row_count.setText((tapori_array.size() + " Record Found"));
                    tapori_search_Adapter adapter = new tapori_search_Adapter(getActivity(), tapori_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 7) {
                    txt_row_count.setText((jugari_array.size() + " Record Found"));
                    jugari_search_Adapter adapter = new jugari_search_Adapter(getActivity(), jugari_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 8) {
                    txt_row_count.setText((butleger_array.size() + " Record Found"));
                    butlegar_Adapter adapter = new butlegar_Adapter(getActivity(), butleger_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 10) {
                    txt_row_count.setText((ndps_array.size() + " Record Found"));
                    Ndps_Adapter adapter = new Ndps_Adapter(getActivity(), ndps_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 15) {
                    txt_row_count.setText((absconder_array.size() + " Record Found"));
                    absconder_Adapter adapter = new absconder_Adapter(getActivity(), absconder_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 22) {
                    txt_row_count.setText((security_array.size() + " Record Found"));
                    Security_Search_Adapter adapter = new Security_Search_Adapter(getActivity(), security_array);
                    recycle_mcr.setAdapter(adapter);
                } else if (cat == 23) {
                    txt_row_count.setText((Bit_array.size() + " Record Found"));
                    Bit_Adapter adapter = new Bit_Adapter(getActivity(), Bit_array);
                    recycle_mcr.setAdapter(adapter);
                }
            } else if (flag == 2) {
                // msg holds the server's Headers text from the empty response.
                txt_row_count.setText(msg);
                // A null adapter clears the rows on screen.
                recycle_mcr.setAdapter(null);
            }

            // Closes the keyboard left open from typing the search text.
            hideSoftKeyboard();

            // The wait dialog closes two seconds after the results are bound. The static field is
            // read when the runnable fires, so it dismisses whichever dialog dialog holds at that
            // moment.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, 2000);
        }

    }

    /**
     * Loads the station list and, on success, attaches it to spinner_police_station. Its listener
     * records the chosen id in category and starts the cat 22 and cat 23 follow-up loads.
     */
    private class GetQuestioneRequest_police extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest_police(String className) {
            StoreId = className;
        }

        @Override
        protected void onPreExecute() {

            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                getStoreQuestion_police(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismissed at once, unlike the search task's delayed dismiss.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // With flag 0 the spinner gets no adapter, category stays empty and the search click
            // refuses to run.
            if (flag == 1) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_category_state);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_police_station.setAdapter(adapter);
                spinner_police_station.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i maps straight to list_category_id because both lists were
                        // filled in the same order. A Spinner also reports its initial position
                        // once an adapter is set, so this runs for the placeholder row with id
                        // "0123" too.
                        category = list_category_id.get(i);

                        // cat 22: each station choice shows the point row and loads that station's
                        // points, which replace the point spinner's adapter.
                        if (cat == 22) {
                            if (isNetworkAvailable()) {
                                if (cat == 22) {
                                    if (isNetworkAvailable()) {
                                        lin_spin_PointMaster.setVisibility(View.VISIBLE);
                                        url = getResources().getString(R.string.base_url_admin) + "ApiPointMaster/GetPoint?PoliceStationId=" + category;
                                        task = new GetQuestioneRequest_PointMaster(url).execute();
                                    } else {
                                        Internet_Dialog.showDialog(getActivity());
                                    }
                                }
                            } else {
                                Internet_Dialog.showDialog(getActivity());
                            }
                        }

                        // cat 23: each station choice loads that station's bits straight into the
                        // result list through the search task, without the search button.
                        if (cat == 23) {
                            if (isNetworkAvailable()) {
                                // Reads the same id as category, taken from the list by position.
                                url = getResources().getString(R.string.base_url_admin) + "ApiBitMaster/GetBitMater?PolicestationId=" + list_category_id.get(i);
                                task = new GetQuestioneRequest(url).execute();
                            } else {
                                internet_connection();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {

            }
        }

    }

    /**
     * Loads the security agencies of a chosen point into spinner_SecurityAgency; in cat 22,
     * choosing an agency runs the search task for its guards.
     */
    private class GetQuestioneRequest_SecurityAgency extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest_SecurityAgency(String className) {
            StoreId = className;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                getStoreQuestion_SecurityAgency(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // With flag 0 the agency spinner keeps whatever adapter it had before.
            if (flag == 1) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_SecurityAgency);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_SecurityAgency.setAdapter(adapter);
                spinner_SecurityAgency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Guards are listed through GetQuestioneRequest, whose cat 22 branch
                        // parses GuardName and SecurityGuardId into security_array.
                        if (cat == 22) {
                            url = getResources().getString(R.string.base_url_admin) + "ApiPoint_WiseGuardMaster/GetSecurityGuard?SecurityAgencyId=" + list_SecurityAgency_id.get(i);
                            task = new GetQuestioneRequest(url).execute();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {

            }
        }

    }

    /**
     * Loads the points of a station into spinner_PointMaster. Choosing a point shows the agency
     * row and loads its agencies, which continues the cat 22 chain.
     */
    private class GetQuestioneRequest_PointMaster extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest_PointMaster(String className) {
            StoreId = className;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                getStoreQuestion_PointMaster(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            if (flag == 1) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_PointMaster);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_PointMaster.setAdapter(adapter);
                spinner_PointMaster.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Runs for every position, including the placeholder id "000" and the
                        // spinner's initial selection.
                        if (isNetworkAvailable()) {
                            lin_spin_SecurityAgency.setVisibility(View.VISIBLE);
                            url = getResources().getString(R.string.base_url_admin) + "ApiSecurityAgency/GetSecurity?PointId=" + list_PointMaster_id.get(i);
                            task = new GetQuestioneRequest_SecurityAgency(url).execute();
                        } else {
                            internet_connection();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {

            }
        }

    }

    /**
     * Loads the bit categories for cat 23 into spinner_PointMaster. The chosen category id only
     * goes into the static bit_category_id and starts no request.
     */
    private class GetQuestioneRequest_Bit extends AsyncTask<Void, Void, Void> {
        String StoreId, Question;

        public GetQuestioneRequest_Bit(String className) {
            StoreId = className;
        }

        @Override
        protected void onPreExecute() {
            // Uses dialog_a, so the police task started right after this one in init, which
            // assigns dialog, cannot replace this reference before it is dismissed.
            dialog_a = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog_a.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                getStoreQuestion_Bit(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog_a.isShowing()) {
                dialog_a.dismiss();
            }

            if (flag == 1) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_Category_bit);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_PointMaster.setAdapter(adapter);
                spinner_PointMaster.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i maps to list_Category_bit_id because both lists were built
                        // together; only this static field changes.
                        bit_category_id = list_Category_bit_id.get(i);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {

            }
        }

    }
}
