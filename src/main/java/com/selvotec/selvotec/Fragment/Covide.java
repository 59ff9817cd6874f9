/*
 * Collects fifteen text fields, posts them to a server as one JSON object and reports the server's
 * reply in a dialog. Tapping submit while a network is available starts GetDataTask_final. Its
 * onPreExecute shows the blocking progress dialog dialog1, its doInBackground calls PostMethod off
 * the main thread, and its onPostExecute reads the shared result field that PostMethod filled.
 * PostMethod clears result first, so an empty value afterwards marks a failed request and leads to
 * a retry prompt. A parsed reply leads either to violation_responce, which returns to
 * MainActivity, or to General_Dialog. onDestroy cancels a task that is still running.
 */
package com.selvotec.selvotec.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.ServiceHandler;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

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

public class Covide extends Fragment_Base_Fragment {
    static Dialog dialog;
    View view;
    private Context mContext;
    private DefaultHttpClient client;
    private HttpPost httppost;
    private StringEntity se;
    private HttpResponse resp;
    private HttpGet httpget;
    /**
     * Written by PostMethod on the background thread and read by onPostExecute on the main thread.
     * AsyncTask runs onPostExecute only after doInBackground returns, so the read sees the
     * finished value.
     */
    public String result;
    /**
     * Shared by GetDataTask_final, onDestroy and violation_responce. Each submit replaces it with
     * a new dialog in onPreExecute.
     */
    private ProgressDialog dialog1;

    EditText edit_vord_n, edit_vord_prabhari, edit_samavist, edit_skim_mujab, edit_hakikat, edit_singal_ha, edit_singal_na, edit_police, edit_hg, edit_ajrojna, edit_kul_gunha, edit_saif, edit_ajubaju_ha, edit_ajubaju_na, edit_saif_today;

    TextView txt_submit;

    Location location;

    private Uri outputFileUri;

    String imagepath1 = "";
    private static String mCurrentPhoto;

    private int REQUEST_CAMERA = 0;
    String pictureImagePathss = "";


    int flag = 0;
    public static float total;

    ProgressDialog pDialog;

    ServiceHandler sh;
    String msg = "";
    /**
     * Kept so onDestroy can cancel a request that is still in flight when the fragment goes away.
     */
    AsyncTask<Void, Void, Void> task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.covide, null);

        init(view);

        return view;
    }

    private void init(View view) {

        mContext = getActivity();
        // Created here, but the request in PostMethod uses its own DefaultHttpClient rather than
        // this handler.
        sh = new ServiceHandler();

        edit_vord_n = view.findViewById(R.id.edit_vord_n);
        edit_vord_prabhari = view.findViewById(R.id.edit_vord_prabhari);

        edit_samavist = view.findViewById(R.id.edit_samavist);
        edit_police = view.findViewById(R.id.edit_police);
        edit_hg = view.findViewById(R.id.edit_hg);

        edit_skim_mujab = view.findViewById(R.id.edit_skim_mujab);
        edit_hakikat = view.findViewById(R.id.edit_hakikat);

        edit_singal_ha = view.findViewById(R.id.edit_singal_ha);
        edit_singal_na = view.findViewById(R.id.edit_singal_na);

        edit_ajrojna = view.findViewById(R.id.edit_ajrojna);
        edit_kul_gunha = view.findViewById(R.id.edit_kul_gunha);

        edit_saif = view.findViewById(R.id.edit_saif);

        edit_ajubaju_ha = view.findViewById(R.id.edit_ajubaju_ha);

        edit_ajubaju_na = view.findViewById(R.id.edit_ajubaju_na);

        edit_saif_today = view.findViewById(R.id.edit_saif_today);

        txt_submit = view.findViewById(R.id.txt_submit);

        // During a request the non-cancelable dialog1 covers the screen, so this button cannot be
        // tapped again until onPostExecute closes it.
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    // The constructor argument is stored in API_NO. PostMethod always posts to the
                    // same address whatever its value.
                    task = new GetDataTask_final(0).execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            }
        });
    }




    public void internet_connection() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("No Internet Connection !");
        builder.setMessage("Please connect to working internet connection.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


                dialog.cancel();
            }
        });
        builder.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only an unfinished task is cancelled. AsyncTask then skips onPostExecute, so dialog1
        // must be dismissed here or it would stay on screen.
        if (task != null) {
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        }
    }


    /**
     * Because the dialog cannot be cancelled, OK is the only way out, and it closes the screen
     * through onBackPressed.
     */
    public void violation_responcedd(String responce) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setMessage(responce);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    /**
     * Hiding Virtual keyboard
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);

        // getCurrentFocus returns null when no view holds focus, and the window token could not be
        // read then.
        if (getActivity().getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                    .getWindowToken(), 0);
    }

    private void requestFocus(View view1) {
        // The keyboard is forced visible only when the view actually accepted focus.
        if (view1.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Builds the request body from the current field text without validation, so an empty field is
     * sent as an empty string. It blocks until the server answers, so it must run off the main
     * thread, as doInBackground does. On any failure, result stays as the empty string set first.
     */
    public void PostMethod(Context context, String address) {
        result = "";
        try {
            JSONObject object = new JSONObject();

            object.put("WardNo", edit_vord_n.getText().toString());
            // Both ids come from values stored under these keys in ApplicationPreferences rather
            // than from the form.
            object.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", getActivity()));
            object.put("WardPrabhariName_ContactNo", edit_vord_prabhari.getText().toString());

            object.put("TotalContentmentZone", edit_samavist.getText().toString());
            object.put("SkimMujabContentmentZonema_KetlaGharAavelChhe", edit_skim_mujab.getText().toString());
            object.put("Hakikatma_Zonema_Ketla_GharChhe", edit_hakikat.getText().toString());

            object.put("SingleEntryExist_Yes", edit_singal_ha.getText().toString());
            object.put("SingleEntryExist_No", edit_singal_na.getText().toString());

            object.put("KetlaBandobast_POLICE_SRP", edit_police.getText().toString());
            object.put("KetlaBandobast_HG_GRD_TRB", edit_hg.getText().toString());

            object.put("TotalContentmentZone_Gunha_Aajroj", edit_ajrojna.getText().toString());
            object.put("TotalContentmentZone_Gunha_TotalGunha", edit_kul_gunha.getText().toString());

            object.put("TotalDownloadPerson_SafeGujarat", edit_saif.getText().toString());
            object.put("Todays_DownloadPerson_SafeGujarat", edit_saif_today.getText().toString());

            object.put("SocietyMeeting_Yes", edit_ajubaju_ha.getText().toString());
            object.put("SocietyMeeting_No", edit_ajubaju_na.getText().toString());
            object.put("UserId", ApplicationPreferences.getValue("EmployeeId", getActivity()));
            // Sent as a JSON number, while every form value is sent as text.
            object.put("PostTypeId", 32);
            httppost = new HttpPost(address);
            // Encoded as UTF-8 so that non-ASCII text typed in the fields keeps its characters in
            // the body.
            se = new StringEntity(object.toString(), "UTF-8");

            httppost.setEntity(se);
            client = new DefaultHttpClient();

            resp = client.execute(httppost);

            // Reads the whole response body into result, which onPostExecute then parses.
            result = EntityUtils.toString(resp.getEntity());

            Log.e("", "------->" + result);
        } catch (UnknownHostException | SocketTimeoutException
                | HttpHostConnectException | ConnectTimeoutException ee) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        } catch (Exception e) {
            // Other failures, such as an unreadable body, are only logged, and result keeps
            // whatever was assigned before the throw.
            e.printStackTrace();
        }
    }

    /**
     * The dialog stays cancelable. On OK it re-checks the network and adds the Internet_Dialog
     * only when the device is offline.
     */
    public void dialog_tryagain(String responce) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        alertDialogBuilder.setMessage(responce);

        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!isNetworkAvailable()) {
                            Internet_Dialog.showDialog(mContext);
                        }
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    public void violation_responce(String responce) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        alertDialogBuilder.setMessage(responce);

        alertDialogBuilder.setCancelable(false);
        // OK starts MainActivity and finishes the hosting activity. dialog1 was already cancelled
        // in onPostExecute, so the dismiss call here has no visible effect.
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent btn_check = new Intent(mContext, MainActivity.class);
                        startActivity(btn_check);
                        getActivity().finish();
                        dialog1.dismiss();
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }


    class GetDataTask_final extends AsyncTask<Void, Void, Void> {
        String message = "";
        String jsonObject;
        private int API_NO;

        private GetDataTask_final(int api_number) {
            API_NO = api_number;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fresh dialog for each run, made non-cancelable so the user cannot leave or
            // resubmit while PostMethod is blocking.
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The address comes from the mcr_base_url string resource. The empty-string prefix
            // only turns it into a new String.
            PostMethod(mContext, "" + getResources().getString(R.string.mcr_base_url));
            return null;
        }

        @Override
        protected void onPostExecute(Void result1) {
            super.onPostExecute(result1);
            try {
                // Closed before parsing so that no outcome below, including a parse failure,
                // leaves the progress dialog open.
                dialog1.cancel();
                System.out.println("Res : " + result);

                // An empty result comes from a failed request in PostMethod. The form keeps its
                // contents for another submit.
                if (!result.equals("")) {

                    JSONObject jsonObject = new JSONObject(result);
                    // The reply must wrap its fields in InsertImageDataResult. For example,
                    // {"InsertImageDataResult":{"Success":1,"Exception":"Saved"}} gives status 1
                    // and shows "Saved" through violation_responce, while Success 0 shows the same
                    // text through General_Dialog.
                    JSONObject jobbb = jsonObject.getJSONObject("InsertImageDataResult");

                    int status = jobbb.getInt("Success");
                    String responce = jobbb.getString("Exception");
                    message = responce;

                    if (status == 1) {
                        violation_responce(responce);
                    } else {
                        General_Dialog.showDialog(mContext, message);
                    }
                } else {
                    dialog_tryagain(getString(R.string.send_failed));
                }

            } catch (JSONException Je) {

            }
        }
    }
}
