/*
 * Shows one card per arji_get_set entry with four label-and-value lines, and lets the user send a
 * remark from a dialog opened by tapping any card. The dialog's views, the chosen BitId in
 * nikal_submit, the spinner dialog3 and the server reply in result are adapter fields shared
 * between the click listeners and GetDataTask_final. As a result, the latest opened dialog and the
 * latest button press decide what is sent. A button press sets nikal_submit, checks connectivity
 * and starts the task; the task shows a spinner, posts JSON on a background thread, then parses
 * the reply on the UI thread. A reply with Success 1 ends in violation_responce, which restarts
 * MainActivity.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.arji_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;

import dmax.dialog.SpotsDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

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
 * Row list of applications. Tapping a row opens a full-screen dialog, and its two buttons post the
 * typed remark with different BitId values.
 */
public class Arji_Adapter extends RecyclerView.Adapter<Arji_Adapter.ViewHolder> {
    public ArrayList<arji_get_set> row_list;
    public static float total = 0;
    /**
     * Raw body of the last server reply. PostMethod clears it to an empty string before each
     * request, so an earlier reply is never read again when a request fails.
     */
    public String result;
    Dialog dialog3;
    private Activity mContext;
    int cat_a, flag = 0;
    private DefaultHttpClient client;
    private HttpPost httppost;
    private HttpGet httpget;
    private HttpResponse resp;
    private StringEntity se;
    Dialog dialog_edit ;
    EditText edit_remark;
    TextView txt_submit,txt_nikal;
    @NonNull
    String nikal_submit  = "";
    public Arji_Adapter(Activity mContext, ArrayList<arji_get_set> row_list, int cat_a) {
        this.mContext = mContext;
        this.row_list = row_list;
        this.cat_a = cat_a;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_width and layout_height set on the root of
        // row_arji are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_arji, null);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each line is Html text with the resource label in main_color and the row value in
        // sub_color; a null value shows as the text null.
        holder.txt_LiquorCase.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.arajdar_name_address) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+row_list.get(position).getArajdarName_Address() +"</font>"));
        holder.txt_LiquorQuantity.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.reson) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+row_list.get(position).getReason() +"</font>"));
        holder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.remarkss) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+row_list.get(position).getRemarks() +"</font>"));
        holder.txt_total.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.short_details) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+row_list.get(position).getShortDetails()+"</font>"));
        // A new Dialog is built on every tap and replaces dialog_edit, edit_remark, txt_submit and
        // txt_nikal. Nothing from the tapped row is read here or in the request, so every card
        // opens the same form.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_edit = new Dialog(mContext, R.style.AppTheme);
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The transparent window background and no-title feature leave only what
                // dialog_arji draws itself, shown with the AppTheme style.
                dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_edit.setContentView(R.layout.dialog_arji);
                ImageView img_close = dialog_edit.findViewById(R.id.img_close_up);
                edit_remark = dialog_edit.findViewById(R.id.edit_remark_a);
                txt_submit = dialog_edit.findViewById(R.id.txt_submit);
                txt_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nikal_submit = "2";
                        // When offline, only Internet_Dialog is shown and no task starts, though
                        // nikal_submit keeps the new value. The dialog stays open in either case.
                        if (isNetworkAvailable())  new GetDataTask_final(0).execute();
                        else Internet_Dialog.showDialog(mContext);
                    }
                });
                txt_nikal = dialog_edit.findViewById(R.id.txt_nikal);
                txt_nikal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nikal_submit = "1";
                        if (isNetworkAvailable())  new GetDataTask_final(0).execute();
                        else Internet_Dialog.showDialog(mContext);
                    }
                });
                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps the soft keyboard hidden as the dialog is cancelled. The typed
                        // remark is dropped with it, since the next tap builds a fresh dialog.
                        dialog_edit.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_edit.cancel();
                    }
                });
                dialog_edit.show();
            }
        });
    }
    @Override
    public int getItemCount() {
        return row_list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_LiquorCase, txt_LiquorQuantity, txt_poli_Liquor, txt_total;
        LinearLayout lin_a;
        View vie;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_LiquorCase = itemView.findViewById(R.id.txt_LiquorCase);
            txt_LiquorQuantity = itemView.findViewById(R.id.txt_LiquorQuantity);
            txt_poli_Liquor = itemView.findViewById(R.id.txt_poli_Liquor);
            txt_total = itemView.findViewById(R.id.txt_total);
            lin_a = itemView.findViewById(R.id.lin_a);
            vie = itemView.findViewById(R.id.vie);
        }
    }
    /**
     * Shown after a successful post. The alert cannot be dismissed by back or an outside touch.
     * Its OK button starts MainActivity in a fresh task with location_status set to from_detail,
     * clearing the existing task, and then finishes this activity.
     */
    public void violation_responce(String Exception_r) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(Exception_r);
        builder.setCancelable(false);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Intent mIntent = new Intent(mContext, MainActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mIntent.putExtra("location_status", "from_detail");
                        mContext.startActivity(mIntent);
                        mContext.finish();
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * False when no network is active, and also when getSystemService or getActiveNetworkInfo
     * throws SecurityException, since activeNetworkInfo then stays null.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * One task per button press: onPreExecute and onPostExecute run on the UI thread around
     * PostMethod in doInBackground. Each run replaces the shared dialog3, so onPostExecute cancels
     * whichever spinner was shown last.
     */
    class GetDataTask_final extends AsyncTask<Void, Void, Void> {
        String jsonObject;
        String message = "";
        private int API_NO;
        private GetDataTask_final(int i) {
            this.API_NO = i;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog3 = new SpotsDialog(mContext, mContext.getString(R.string.plzwait));
            dialog3.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            PostMethod(mContext, mContext.getResources().getString(R.string.mcr_base_url) + "");
            return null;
        }
        /**
         * Builds the JSON body from the remark text read from edit_remark, the stored EmployeeId
         * under both UserId and EmployeeId, PostTypeId fixed at 26, empty FollowUpDate and
         * CreatedDate, and BitId from nikal_submit. The body is sent by POST as a UTF-8 string
         * entity, and the whole response body is kept in result.
         */
        public void PostMethod(Context con, String url) {
            result = "";
            try {
                JSONObject json = new JSONObject();
                json.put("Remark", edit_remark.getText().toString()); // Remarks
                json.put("UserId", ApplicationPreferences.getValue("EmployeeId",mContext));
                json.put("PostTypeId", "26");
                json.put("EmployeeId", ApplicationPreferences.getValue("EmployeeId",mContext));
                json.put("FollowUpDate", "");
                json.put("CreatedDate", "");
                json.put("BitId", nikal_submit);
                httppost = new HttpPost(url);
                se = new StringEntity(json.toString(), "UTF-8");
                httppost.setEntity(se);
                client = new DefaultHttpClient();
                resp = client.execute(httppost);
                result = EntityUtils.toString(resp.getEntity());
                Log.e("", "------->" + result);
            }catch(final UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
                ((Activity) con).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if(dialog3.isShowing()) dialog3.cancel();
                if (dialog3.isShowing()) {
                    dialog3.cancel();
                }
                System.out.println("Res : " + result);
                // On network failure result is "": the failure is told and the dialog stays open with
                // the typed remark, so it can be sent again.
                if (!result.equals("")) {
                    // The reply must be an object holding InsertImageDataResult with an integer
                    // Success and a string Exception. For Success 1 the Exception text is shown by
                    // violation_responce. For any other value, such as 0, it is shown by
                    // General_Dialog and the form stays open. A reply that fails to parse is
                    // caught below with no message shown, after the spinner has already closed.
                    JSONObject jresponse = new JSONObject(result);
                    JSONObject object = jresponse.getJSONObject("InsertImageDataResult");
                    int success = object.getInt("Success");
                    message = object.getString("Exception");
                    if (success == 1) {
                        violation_responce(message);
                    }else{
                        General_Dialog.showDialog(mContext,message);
                    }
                } else {
                    General_Dialog.showDialog(mContext, mContext.getString(R.string.send_failed));
                }
            } catch (JSONException e) {
            }
        }
    }
}
