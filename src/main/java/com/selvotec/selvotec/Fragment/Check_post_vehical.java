/*
 * Fetches check posts for the user's police station and a list of check post categories from web
 * services, then fills two spinners with them. It also lets the user take a photo, which is kept
 * as Base64, and posts the form as JSON. init starts both list tasks when the network is up. Each
 * parse writes into its own pair of parallel lists and into the shared flag field. The spinner
 * listeners store the chosen ids, and the submit task reads those ids, the text fields and the
 * photo string on its background thread. It then shows the server's message in a dialog.
 */
package com.selvotec.selvotec.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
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

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.selvotec.selvotec.helper.JSONUtility;
import com.selvotec.selvotec.helper.ServiceHandler;
import com.squareup.okhttp.Response;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Timer;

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

public class Check_post_vehical extends Fragment_Base_Fragment {

    private static Response response;
    /**
     * Holds the "file:" path of the photo file most recently handed to the camera.
     * getOutputMediaFile sets it, and onCaptureImageResult parses it back into a Uri after the
     * camera returns. It is static, so every instance of the fragment shares it.
     */
    private static String mCurrentPhoto;
    public static float total;
    View view;
    TextView txt_submit, txt_name;
    EditText edit_remarks, edit_comment, edit_m_name, edit_m_sankhya;
    ImageView img_user, img_camera_open;
    LinearLayout lin_spin_buth, lin_spin_check;
    Spinner spinner_buth, spinner_check;
    /**
     * Holds the Base64 JPEG of the last captured photo, sent as Image1. It stays empty when no
     * photo was taken or decoding failed, and each new capture resets it first.
     */
    String imagepath1 = "";
    private Context mContext;
    String name;
    private DefaultHttpClient client;
    private HttpPost httppost;
    private HttpGet httpget;
    private HttpResponse resp;
    private StringEntity se;
    private ProgressDialog dialog1;
    private Uri outputFileUri;
    boolean isGPSEnabled, isNetworkEnabled;
    ServiceHandler sh;
    /**
     * task holds either the category list task or the latest submit task, and task2 holds the
     * check post list task; onDestroy cancels whichever of them is still running.
     */
    AsyncTask<Void, Void, Void> task, task2;
    LocationManager service;
    ProgressDialog pDialog;
    String Longitude_f, Latitude_f;
    String buth_id, buth;
    String url, url2;
    /**
     * Parallel lists filled by getStoreQuestion_get: the name at index i belongs to the id at the
     * same index, so one spinner position picks both.
     */
    ArrayList<String> list_category_state;
    ArrayList<String> list_category_id;
    String category_response;
    String jsonresponse;
    String id_b;
    /**
     * This is the request code passed to startActivityForResult, and onActivityResult handles only
     * results that carry it.
     */
    private int REQUEST_CAMERA = 0;
    /**
     * Holds the absolute path of the file the camera was told to write. An empty value, or the
     * text "null", makes onCaptureImageResult skip decoding.
     */
    String pictureImagePathss = "";
    /**
     * Set to 1 only after a "Success": "true" response was fully parsed, and 0 in every other
     * case. Each list task keeps the value its own parse left, and fills its spinner only when
     * that is 1, whatever the other task's parse sets here meanwhile.
     */
    int flag = 0;
    int cat;
    /**
     * These are static, so onDestroy can dismiss the wait dialogs the list tasks created. The
     * dialog field belongs to the check post task and dialog2 to the category task.
     */
    static Dialog dialog, dialog2;
    public Timer timer;
    int count = 0;
    boolean select = true;
    String lat;
    String l_long;
    double latitude = 0;
    double longitude = 0;
    Location location;
    boolean spi = false;
    int time_ = 0;
    /**
     * Holds the raw body of the last submit response. PostMethod sets it to empty first, so an
     * empty value after the call means nothing was received.
     */
    public String result;
    String msg = "";
    /**
     * Parallel lists filled by getStoreQuestion_check; index i of the names matches index i of the
     * ids.
     */
    ArrayList<String> CheckpostCategoryId;
    ArrayList<String> CheckPostCategoryName;
    /**
     * Holds the id of the chosen category, sent as AttendanceTypeId. It stays empty until the
     * category spinner reports a selection.
     */
    String CheckpostCategoryId_v = "";
    String CheckPostCategoryName_v = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.check_post_vehical, null);
        init(view);
        return view;
    }

    /**
     * Binds the views and starts both list requests. It wires submit so each tap posts the current
     * form.
     */
    private void init(View root) {
        list_category_state = new ArrayList<>();
        list_category_id = new ArrayList<>();
        CheckpostCategoryId = new ArrayList<>();
        CheckPostCategoryName = new ArrayList<>();
        mContext = getActivity();
        sh = new ServiceHandler();
        dialog1 = new ProgressDialog(mContext);
        dialog1.setCancelable(false);
        dialog1.setMessage("Getting your location...");
        dialog1.setIndeterminate(true);
        img_user = root.findViewById(R.id.img_user);
        edit_remarks = root.findViewById(R.id.edit_remark);
        edit_comment = root.findViewById(R.id.edit_comment);
        edit_m_name = root.findViewById(R.id.edit_m_name);
        edit_m_sankhya = root.findViewById(R.id.edit_m_sankhya);
        lin_spin_buth=root.findViewById(R.id.lin_spin_buth);
        spinner_buth=root.findViewById(R.id.spinner_buth);
        spinner_check=root.findViewById(R.id.spinner_check);
        lin_spin_check=root.findViewById(R.id.lin_spin_check);
        // Lets a tap anywhere on the row open the spinner's dropdown, not just a tap on the
        // spinner itself.
        lin_spin_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_check.performClick();
            }
        });
        lin_spin_buth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner_buth.performClick();
            }
        });

        txt_name = root.findViewById(R.id.txt_name);
        img_camera_open = root.findViewById(R.id.img_camera_open);
        img_camera_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openBackCamera();
            }
        });
        // Both list downloads start only when a network is available; otherwise one alert is shown
        // and the spinners stay empty.
        if (isNetworkAvailable()) {
            // The check post URL ends with the PoliceStationId saved in preferences, so the list
            // is limited to that station.
            url = getResources().getString(R.string.base_url_admin) + "apiCheckPostMaster/GetCheckPost?PoliceStationId="  + ApplicationPreferences.getValue("PoliceStationId",getActivity());
            task2 = new GetQuestioneRequest_get(url).execute();

            url2 = getResources().getString(R.string.base_url_admin) + "apiCheckPostCategory/GetCheckPostCategory";
            task = new GetQuestioneRequest_check(url2).execute();
        } else {
            internet_connection();
        }
        txt_submit = root.findViewById(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    // Each tap starts a new submit task and overwrites task, so only the latest
                    // submission is cancelled in onDestroy.
                    task = new GetDataTask_final(0).execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            }
        });
    }

    /**
     * Shows a dismissible alert only; it does not retry the list downloads.
     */
    public void internet_connection() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("No Internet Connection !");
        alertDialogBuilder.setMessage("Please connect to working internet connection.");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a task that has not finished is cancelled, with its wait dialog. Passing true also
        // interrupts its background thread.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }
        if (task2 != null && task2.getStatus() != AsyncTask.Status.FINISHED) {
            task2.cancel(true);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }


    /**
     * The alert cannot be cancelled by tapping outside. OK sends the host activity a back press
     * before closing the dialog.
     */
    public void violation_responcedd(String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        getActivity().onBackPressed();
                        dialog.cancel();
                    }

                });

        alertDialogBuilder.show();
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The soft keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The output Uri is created first, so pictureImagePathss and mCurrentPhoto already point at
     * the file the camera will fill. The grant flags let the camera app read and write a content
     * Uri.
     */
    private void openBackCamera() {
        Intent intent;
        outputFileUri = getOutputMediaFileUridd();
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * From API 21 it returns a FileProvider content Uri under the given authority; below that, a
     * plain file Uri. Both cases create a new timestamped file name.
     */
    public Uri getOutputMediaFileUridd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(getActivity(),
                    "dmax.dialog.provider", getOutputMediaFile());
        } else {
            return Uri.fromFile(getOutputMediaFile());
        }
    }

    private File getOutputMediaFile() {
        // The current time in milliseconds makes each name unique, giving a file named
        // IMG_f<millis>.jpg in the .Temp folder under the public Pictures directory.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String mediaStorageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File mediaStorageDir2 = new File(mediaStorageDir + '/'
                + ".Temp");
        // The camera writes into this folder, so it is made when missing.
        mediaStorageDir2.mkdirs();
        pictureImagePathss = mediaStorageDir2.getAbsolutePath() + "/IMG_f"
                + timeStamp + ".jpg";
        File mediaFile = new File(pictureImagePathss);
        Uri.fromFile(mediaFile);
        mCurrentPhoto = "file:" + mediaFile.getAbsolutePath();
        return mediaFile;
    }

    /**
     * The intent is not used; the photo is read back from the file the camera wrote. If the
     * capture was cancelled, the file may not exist and decodeFile then returns null. Any
     * exception leaves imagepath1 empty or partly set, exactly as far as the code got.
     */
    private void onCaptureImageResult(Intent data) {
        imagepath1 = "";
        if (pictureImagePathss != null && !pictureImagePathss.isEmpty() && !pictureImagePathss.equals("null")) {
            try {
                outputFileUri = Uri.parse(mCurrentPhoto);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The decoder rounds a sample size down to a power of two, so 5 acts as 4. For
                // example, a 4000x3000 photo decodes to about 1000x750 before it is shown and
                // encoded at JPEG quality 75.
                options.inSampleSize = 5;
                Bitmap thumbnail = BitmapFactory.decodeFile(outputFileUri.getPath(), options);
                img_user.setImageBitmap(thumbnail);
                imagepath1 = encodeToBase64(thumbnail, Bitmap.CompressFormat.JPEG, 75);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code, including a cancelled capture, goes to onCaptureImageResult.
        if (requestCode == REQUEST_CAMERA)
            onCaptureImageResult(data);
    }


    /**
     * Called from GetDataTask_final.doInBackground, so it runs off the UI thread while it reads
     * the text fields and the chosen ids. buth_id and CheckpostCategoryId_v hold whatever the
     * spinners last reported, and may be empty or null if nothing was loaded. The response body
     * lands in result for onPostExecute to read.
     */
    public void PostMethod(Context context, String urrl) {

        result = "";
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", getActivity()));
            jsonObject.put("MCRID", buth_id);
            jsonObject.put("AttendanceTypeId", CheckpostCategoryId_v);
            jsonObject.put("No_Of_Meeting", edit_m_name.getText().toString());
            jsonObject.put("No_Of_Present_Person", edit_m_sankhya.getText().toString());
            jsonObject.put("Remark", edit_remarks.getText().toString());
            jsonObject.put("Comment", edit_comment.getText().toString());
            jsonObject.put("UserId", ApplicationPreferences.getValue("EmployeeId", getActivity()));
            jsonObject.put("Image1", imagepath1);
            jsonObject.put("PostTypeId", "16");

            httppost = new HttpPost(urrl);
            // The body is sent as UTF-8, so text typed in any script survives the post.
            se = new StringEntity(jsonObject.toString(), "UTF-8");
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);

            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException
                | ConnectTimeoutException e) {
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
     * OK only checks connectivity and shows the internet dialog when offline; nothing is resent.
     */
    public void dialog_tryagain(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        if (isNetworkAvailable()) {

                        } else {
                            Internet_Dialog.showDialog(mContext);
                        }
                        dialog.cancel();

                    }

                });

        alertDialogBuilder.show();
    }

    /**
     * Used after a successful submit. OK starts MainActivity, finishes the host activity and
     * closes the progress dialog. The alert cannot be cancelled any other way.
     */
    public void violation_responce(String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent(mContext, MainActivity.class);
                        startActivity(i);
                        getActivity().finish();
                        dialog1.dismiss();
                        dialog.cancel();

                    }

                });

        alertDialogBuilder.show();
    }



    /**
     * Loads check posts in the background. StoreId here carries the full request URL.
     */
    private class GetQuestioneRequest_get extends AsyncTask<Void, Void, Void> {

        String Question;
        String StoreId;

        public GetQuestioneRequest_get(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            // The wait dialog is stored in the static field so onDestroy can dismiss it if the
            // fragment goes away mid-load.
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        int loaded;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                getStoreQuestion_get(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            // Copies the flag that getStoreQuestion_get left, for onPostExecute to test on the UI
            // thread.
            loaded = flag;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing())
                dialog.dismiss();
            if (loaded == 1) {
                ArrayAdapter<String>  regArea2 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list_category_state);
                regArea2.setDropDownViewResource(R.layout.spinner_item);
                spinner_buth.setAdapter(regArea2);
                // The spinner reports its first position once the adapter is laid out, so the
                // first check post becomes buth_id without a tap.
                spinner_buth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        buth = "";
                        buth_id = "";
                        buth = list_category_state.get(position);
                        buth_id = list_category_id.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                if (flag == 0) {
                }
            }
        }
    }

    /**
     * Entries are appended, and these lists are never cleared here. For example,
     * {"Success":"true","Headers":"h","content":[{"CheckpostName":"A","CheckpostId":"7"}]} adds
     * "A" and "7" and leaves flag at 1. If an entry lacks a key, the JSONException ends the loop.
     * The entries added before it stay, and flag stays 0.
     */
    private void getStoreQuestion_get(String url) {
        JSONObject jsonObject = JSONUtility.requestWebService_json(url);
        int j;
        // The flag is reset before the request, so a null or unreadable response leaves it at 0
        // and the spinner is not filled.
        flag = 0;
        if (jsonObject != null) {
            try {
                msg = "";
                try {
                    // Success is compared as text, ignoring case. A missing Success or Headers key
                    // throws before flag can become 1.
                    if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                        this.msg = jsonObject.getString("Headers");

                        flag = 0;

                        JSONArray jsonarray = jsonObject.getJSONArray("content");
                        for (j = 0; j < jsonarray.length(); j++) {
                            JSONObject ouc = jsonarray.getJSONObject(j);

                            list_category_state.add(ouc.getString("CheckpostName"));
                            list_category_id.add(ouc.getString("CheckpostId"));

                        }
                        flag = 1;
                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        this.msg = jsonObject.getString("Headers");
                    } else {
                        flag = 0;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Loads check post categories the same way, with its own lists and wait dialog. StoreId
     * carries the request URL.
     */
    private class GetQuestioneRequest_check extends AsyncTask<Void, Void, Void> {

        String Question;
        String StoreId;

        public GetQuestioneRequest_check(String StoreId) {
            this.StoreId = StoreId;
        }

        @Override
        protected void onPreExecute() {
            dialog2 = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog2.show();
        }

        int loaded;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                getStoreQuestion_check(StoreId);
            } catch (Throwable e) {
                Log.d("error", e.getMessage());
            }
            // Copies the flag that getStoreQuestion_check left, so onPostExecute fills the
            // category spinner only after a complete parse.
            loaded = flag;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog2.isShowing())
                dialog2.dismiss();
            if (loaded == 1) {
                ArrayAdapter<String> regArea2 = new ArrayAdapter<String>(getActivity(),R.layout.spinner_item, CheckPostCategoryName);
                regArea2.setDropDownViewResource(R.layout.spinner_item);
                spinner_check.setAdapter(regArea2);
                // As with the check post spinner, the first category is reported on layout and
                // becomes CheckpostCategoryId_v without a tap.
                spinner_check.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        CheckpostCategoryId_v = "";
                        CheckPostCategoryName_v = "";
                        CheckpostCategoryId_v = CheckpostCategoryId.get(position);
                        CheckPostCategoryName_v = CheckPostCategoryName.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                if (flag == 0) {
                }
            }
        }
    }

    /**
     * This mirrors getStoreQuestion_get but reads CheckPostCategoryName and CheckpostCategoryId
     * into the category lists, again appending without clearing.
     */
    private void getStoreQuestion_check(String url) {
        JSONObject jsonObject = JSONUtility.requestWebService_json(url);
        int j;
        // A null response leaves flag at 0, so the category spinner keeps no adapter.
        flag = 0;
        if (jsonObject != null) {
            try {
                msg = "";
                try {
                    if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                        this.msg = jsonObject.getString("Headers");

                        flag = 0;

                        JSONArray jsonarray = jsonObject.getJSONArray("content");
                        for (j = 0; j < jsonarray.length(); j++) {
                            JSONObject ouc = jsonarray.getJSONObject(j);

                            CheckPostCategoryName.add(ouc.getString("CheckPostCategoryName"));
                            CheckpostCategoryId.add(ouc.getString("CheckpostCategoryId"));

                        }
                        flag = 1;
                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        this.msg = jsonObject.getString("Headers");
                    } else {
                        flag = 0;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts the form and shows the outcome. The progress dialog is shown before the post and
     * dismissed in onPostExecute before the response is read.
     */
    class GetDataTask_final extends AsyncTask<Void, Void, Void> {
        String jsonObject;
        private int API_NO;
        String message = "";

        private GetDataTask_final(int apino) {
            this.API_NO = apino;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new progress dialog replaces the one built in init, and the field now points to
            // this one, which violation_responce later dismisses.
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The post goes to the mcr_base_url resource, apart from the admin base URL used by
            // the list requests.
            PostMethod(mContext, "" + getResources().getString(R.string.mcr_base_url));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                dialog1.dismiss();
                System.out.println("Res : " + Check_post_vehical.this.result);
                // An empty result, from a network failure or an empty body, shows the send failed
                // message instead of parsing.
                if (!Check_post_vehical.this.result.equals("")) {

                    // The body must look like
                    // {"InsertImageDataResult":{"Success":1,"Exception":"text"}}. Success 1 counts
                    // as success; any other number shows the Exception text in a general dialog.
                    // If parsing fails, no dialog appears after the progress dialog closes.
                    JSONObject jsonObject = new JSONObject(
                            Check_post_vehical.this.result).getJSONObject("InsertImageDataResult");
                    boolean Success = jsonObject.getInt("Success") == 1;
                    message = jsonObject.getString("Exception");

                    if (Success) {
                        violation_responce(message);

                    } else {
                        General_Dialog.showDialog(mContext, message);
                    }
                } else {
                    dialog_tryagain(getString(R.string.send_failed));
                }
            } catch (JSONException e) {
            }
        }
    }
}
