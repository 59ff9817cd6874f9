/*
 * Collects a location fix and the details of a report, then posts them to a server together with
 * up to four images. On start it reads the image paths, captions and a type code from the
 * launching Intent, adapts the form to that code, drops the last image path, and starts a location
 * wait: a progress dialog, network-provider updates, and a one-second Timer that gives up after
 * twenty ticks. Tapping textView7 runs GetDataTask_final only when both coordinates are non-zero.
 * Its PostMethod writes the server reply into the shared result field, and onPostExecute parses
 * that field to choose a success or error dialog. The fields latitude, longitude, timer, service,
 * time_ and dialog1 are shared by the wait, the timer and the upload, so each path reads and
 * resets the same state.
 */
package com.selvotec.selvotec;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotec.selvotec.Adapter.ImageAdapter_a;
import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.Fragment.Fragment_Base_Fragment;
import com.selvotec.selvotec.Fragment.Mcr_Search;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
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
 * The activity is its own click listener and the LocationListener registered with LocationManager,
 * so removeUpdates(this) and removeUpdates((LocationListener) mContext) both unregister this same
 * object.
 */
public class Location_Activity_report extends Base_Activity implements View.OnClickListener, LocationListener {
    private Context mContext;
    private ImageView img_location;
    TextInputLayout txt_input;
    RecyclerView recycale_location;
    ImageView img_back_location;
    /**
     * Passed as the JPEG quality argument to every encodeToBase64 call in PostMethod.
     */
    int qulity = 15;
    private EditText edit_mcr_number, edit_remark, edit_location,edit_name;
    TextInputLayout txt_name;
    ProgressDialog dialog1;
    /**
     * Replaced in init by the Intent extra "img_list", whose last entry is then removed before the
     * grid and the upload use it.
     */
    ArrayList<String> array_image_path = new ArrayList<>();
    ArrayList<String> array_caption = new ArrayList<>();
    TextView textView7;
    private HttpPost httppost;
    private HttpGet httpget;
    private DefaultHttpClient client;
    private HttpResponse resp;
    String name, number, id;
    Response response;
    /**
     * Body of the last server reply; PostMethod resets it to "" first, so after the task an empty
     * value means no reply was read.
     */
    public String result;
    private StringEntity se;
    /**
     * A value of 0 means no fix yet; submit and the end of the wait both test that both values are
     * non-zero.
     */
    double latitude, longitude;
    LocationManager service;
    boolean canGetLocation = false;
    boolean isGPSEnabled;
    boolean isNetworkEnabled;
    public MyTimerTask myTimerTask;
    public Timer timer;
    /**
     * Milliseconds counted by MyTimerTask in steps of 1000; reset to 0 when a fix ends the wait or
     * the wait times out.
     */
    int time_ = 0;
    public double lang, lat;
    private GridView gridView;
    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_activity_report);
        init();

    }

    private void init() {
        mContext = this;
        dialog1 = new ProgressDialog(mContext);
        dialog1.setCancelable(false);
        dialog1.setMessage("Getting your location...");
        dialog1.setIndeterminate(true);
        gridView = findViewById(R.id.gridView);
        img_location = findViewById(R.id.img_location);
        txt_input = findViewById(R.id.txt_input);
        img_location.setOnClickListener(this);
        edit_location = findViewById(R.id.edit_location);
        edit_mcr_number = findViewById(R.id.edit_mcr_number);
        edit_remark = findViewById(R.id.edit_remark);
        img_back_location = findViewById(R.id.img_back_location);
        edit_name=findViewById(R.id.edit_name);
        txt_name=findViewById(R.id.txt_name);
        textView7 = findViewById(R.id.textView7);
        textView7.setOnClickListener(this);
        // Both lists come from the launching Intent and replace the empty lists created with the
        // fields.
        array_image_path = getIntent().getStringArrayListExtra("img_list");
        array_caption = getIntent().getStringArrayListExtra("caption_list");

        name = getIntent().getExtras().getString("name");
        number = getIntent().getExtras().getString("number");
        id = getIntent().getExtras().getString("id");
        // The "name" extra selects the form layout. For example, "22" hides both the input layout
        // and the number field, "23" sets a mobile-number hint and shows the name field, and "21"
        // also hides the remark. Any value not listed leaves the inflated layout as it is and does
        // not fill the number field.
        if (name.equalsIgnoreCase("2")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText("" + number);
        } else
            if (name.equalsIgnoreCase("3")) {
            txt_input.setHint("Enter Parvana  no");
            edit_mcr_number.setText("" + number);
        } else if (name.equalsIgnoreCase("4")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText("" + number);
        } else if (name.equalsIgnoreCase("1")) {
            edit_mcr_number.setText("" + number);
            txt_input.setHint("Enter MCR no");
        } else if (name.equalsIgnoreCase("5")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText("" + number);
        } else if (name.equalsIgnoreCase("21")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText("" + number);
            edit_remark.setVisibility(View.GONE);
        } else if (name.equalsIgnoreCase("15")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText("" + number);
        } else if (name.equalsIgnoreCase("22")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setVisibility(View.GONE);
        }
        else if (name.equalsIgnoreCase("23")) {
            txt_input.setHint("Enter Mobile No");
            txt_name.setVisibility(View.VISIBLE);
        }
        // The list must hold at least one path here, since remove(size() - 1) on an empty list
        // would throw.
        array_image_path.remove(array_image_path.size() - 1);
        // A location attempt starts only while the network is available; otherwise the user gets
        // the no-internet dialog and no wait starts.
        if (isNetworkAvailable()) {
            getLocation();
        } else {
            internet_connection();
        }
        // The grid gets the trimmed list, so it shows the same images that PostMethod encodes.
        ImageAdapter_a adapter_a = new ImageAdapter_a(mContext, array_image_path);
        gridView.setAdapter(adapter_a);
    }

    @Override
    public void onClick(View v) {
        if (v == img_location) {
            if (isNetworkAvailable()) {
                getLocation();
            } else {
                internet_connection();
            }
        } else if (v == textView7) {
            // A coordinate that is exactly 0 counts as missing. In that case the tap starts a new
            // location attempt instead of posting.
            if (latitude != 0 && longitude != 0) {
                if (isNetworkAvailable()) {
                    new GetDataTask_final(0).execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            } else {
                getLocation();
            }
        }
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

    @Override
    public void onLocationChanged(Location location) {
        // The coordinates are stored even when they are zero, so a zero reading overwrites an
        // earlier fix.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        System.out.println("latitude:>>>>" + location.getLatitude());
        System.out.println("longitude:>>>>>" + location.getLongitude());
        // A non-zero fix ends the wait before MyTimerTask reaches 20000, so no try-again alert
        // follows.
        if (latitude != 0 && longitude != 0) {
            dialog1.cancel();
            timer.cancel();
            time_ = 0;
        }
        // With the permissions granted, updates are removed after the first callback, even one
        // with a zero coordinate, so each attempt yields at most one pushed fix.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        service.removeUpdates((LocationListener) mContext);
    }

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
     * Starts one location attempt, either showing the settings alert when both providers are off
     * or starting the wait and asking the network provider.
     */
    private void getLocation() {
        try {
            service = (LocationManager) getSystemService(LOCATION_SERVICE);
            isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNetworkEnabled) {
                showSettingsAlert();
            } else {
                dialog1.show();
                // A new Timer is created on each call. Its task first runs after 10 ms and then
                // every 1000 ms.
                timer = new Timer();
                myTimerTask = new MyTimerTask();
                timer.schedule(myTimerTask, 10, 1000);
                // Only the network provider is asked here; the GPS provider is used only from the
                // "Try again" path in getGpsLocation(). Each call asks again, also after a Location
                // was stored, so the wait that was just started can end.
                if (isNetworkEnabled) {
                    // If neither permission is granted, this returns after the dialog and timer
                    // have started. The twentieth tick then closes the dialog and returns at the
                    // same permission check, so no try-again alert appears.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    service.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (service != null) {
                        // A cached fix can end the wait at once. The updates registered just above
                        // stay active until onLocationChanged removes them.
                        location = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            System.out.println("latitude:" + latitude);
                            System.out.println("longitude:" + longitude);
                            if (latitude != 0 && longitude != 0) {
                                dialog1.cancel();
                                timer.cancel();
                                time_ = 0;
                            }
                        } else {
                            System.out.println("Location Null:");
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Informs the user that no connection is available; closing it starts nothing.
     */
    public void internet_connection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("No Internet Connection !");
        builder.setMessage("Please connect to working internet connection.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /////This method inflate dialog to alert user for enable the gps of their device.
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("GPS is not enabled. Please enable GPS from setting to get address.");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 12 is matched in onActivityResult, which restarts the location
                // attempt when the user comes back from the settings screen.
                startActivityForResult(intent, 12);
                dialog.cancel();
            }
        });
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The location progress dialog can be showing here when onActivityResult
                        // showed it before getLocation found the providers still off.
                        if (dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    }
                });
        alertDialog.show();
    }

    /**
     * Shown only by MyTimerTask after a timed-out wait. "Try again" switches to the GPS provider,
     * and Cancel leaves the coordinates unchanged.
     */
    public void showTryAgainAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("Location not found !");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location not found ! please try again or enter location menually.");
        alertDialog.setPositiveButton("Try again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getGpsLocation();
                dialog.cancel();
            }
        });
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    /**
     * Uses the LocationManager stored by getLocation. It starts no progress dialog or timer, so a
     * fix from here only updates the coordinates, which the submit check reads.
     */
    private void getGpsLocation() {
        isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            service.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            Log.d("Network", "Network");
            if (service != null) {
                // Unlike getLocation, a cached GPS fix is stored without the non-zero test and
                // without touching the wait state.
                location = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 12 is the return from the settings screen. getLocation may show the progress dialog
        // again, or show the settings alert again if both providers are still off.
        if (requestCode == 12) {
            try {
                dialog1.show();
                getLocation();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the request synchronously on the calling thread, so it is called from
     * GetDataTask.doInBackground. It returns the body parsed as a JSON object, or null on an I/O
     * or JSON failure.
     */
    public JSONObject getDataFromWeb() {
        try {
            Request request = new Request.Builder()
                    .build();
            response = new OkHttpClient().newCall(request).execute();
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            Log.e("", "" + e.getLocalizedMessage());
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills edit_location with the "formatted_address" of the first entry in the reply's "results"
     * array, behind a non-cancelable progress dialog.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        String message = "";
        ProgressDialog dialog;

        String address = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                dialog = new ProgressDialog(mContext);
                dialog.setMessage("Fatching Address....");
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception e) {

            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            JSONObject obj = getDataFromWeb();
            System.out.println("Res:-" + obj);
            if (obj != null) {
                try {
                    JSONArray array = obj.getJSONArray("results");
                    System.out.println("Array Langht:-" + array.length());
                    // An empty "results" array makes getJSONObject(0) throw a JSONException, which
                    // is caught below. The address then stays "", and onPostExecute clears the
                    // field.
                    JSONObject object1 = array.getJSONObject(0);
                    address = object1.getString("formatted_address");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                dialog.dismiss();
            } catch (Exception e) {

            }
            System.out.println("Address:-" + address);
            edit_location.setText(address);
        }
    }

    /**
     * Runs on GetDataTask_final's background thread. It builds one JSON object from the form, the
     * images and the coordinates, posts it as a UTF-8 string entity, and stores the reply body in
     * result. On any failure result keeps the "" it was reset to.
     */
    public void PostMethod(Context activity, String urlString) {
        result = "";
        try {
            String imageString, imageString1, imageString2, imageString3;
            imageString = imageString1 = imageString2 = imageString3 = "";
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The decoder returns each dimension divided by 8, so a 4000×3000 photo is decoded as
            // 500×375 before JPEG encoding.
            options.inSampleSize = 8;
            final Bitmap bitmap;
            // Up to four images fill Image1–Image4 in list order, each decoded at 1/8 of its size,
            // and unused slots stay "". With zero images, or more than four, all four slots are
            // sent empty.
            if (array_image_path.size() == 1) {
                bitmap = BitmapFactory.decodeFile(array_image_path.get(0), options);
                imageString = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, qulity);
                imageString1 = "";
                imageString2 = "";
                imageString3 = "";
            } else if (array_image_path.size() == 2) {
                bitmap = BitmapFactory.decodeFile(array_image_path.get(0), options);
                imageString = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, qulity);
                imageString1 = Fragment_Base_Fragment.encodeToBase64(BitmapFactory.decodeFile(array_image_path.get(1), options), Bitmap.CompressFormat.JPEG, qulity);
                imageString2 = "";
                imageString3 = "";
            } else if (array_image_path.size() == 3) {
                bitmap = BitmapFactory.decodeFile(array_image_path.get(0), options);
                imageString = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, qulity);
                imageString1 = Fragment_Base_Fragment.encodeToBase64(BitmapFactory.decodeFile(array_image_path.get(1), options), Bitmap.CompressFormat.JPEG, qulity);
                imageString2 = Fragment_Base_Fragment.encodeToBase64(BitmapFactory.decodeFile(array_image_path.get(2), options), Bitmap.CompressFormat.JPEG, qulity);
                imageString3 = "";
            } else if (array_image_path.size() == 4) {
                bitmap = BitmapFactory.decodeFile(array_image_path.get(0), options);
                imageString = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, qulity);
                imageString1 = Fragment_Base_Fragment.encodeToBase64(BitmapFactory.decodeFile(array_image_path.get(1), options), Bitmap.CompressFormat.JPEG, qulity);
                imageString2 = Fragment_Base_Fragment.encodeToBase64(BitmapFactory.decodeFile(array_image_path.get(2), options), Bitmap.CompressFormat.JPEG, qulity);
                imageString3 = Fragment_Base_Fragment.encodeToBase64(BitmapFactory.decodeFile(array_image_path.get(3), options), Bitmap.CompressFormat.JPEG, qulity);
            }

            JSONObject data = new JSONObject();
            // The user id is the "EmployeeId" value read from ApplicationPreferences for this
            // activity.
            data.put("UserId", ApplicationPreferences.getValue("EmployeeId", this));
            data.put("PostTypeId", name);
            data.put("MCRID", id);
            data.put("McrCheckNumber", edit_mcr_number.getText().toString());
            data.put("Image1", imageString);
            data.put("Image2", imageString1);
            data.put("Image3", imageString2);
            data.put("Image4", imageString3);
            data.put("Address", edit_location.getText().toString());
            // The coordinates are sent as strings, for example "28.6" rather than a JSON number.
            data.put("Latitude", String.valueOf(latitude));
            data.put("Longitude", String.valueOf(longitude));
            data.put("Remark", edit_remark.getText().toString());
            data.put("Comment", "");
            // Type "23" adds two fields: StatusId, taken from Mcr_Search's static bit_category_id,
            // and AccusedNameAddress, from the name field that init shows only for this type.
            if(name.equalsIgnoreCase("23")){
                data.put("StatusId",Mcr_Search.bit_category_id);
                data.put("AccusedNameAddress",edit_name.getText().toString());
            }
            // A new DefaultHttpClient is created for each post, and the whole reply entity is read
            // into result.
            httppost = new HttpPost(urlString);
            se = new StringEntity(data.toString(), "UTF-8");
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
            // Other exceptions, such as a JSON or decoding error, are printed, and result keeps
            // its reset value "".
            e.printStackTrace();
        }
    }

    /**
     * Shown when no reply was read. OK runs the upload again if the network is available,
     * otherwise it shows Internet_Dialog.
     */
    public void dialog_tryagain(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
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
     * Success path. OK opens MainActivity with NEW_TASK and CLEAR_TASK so this screen is not kept
     * in the back stack, passes location_status "from_detail", and finishes this activity.
     */
    public void violation_responce(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("location_status", "from_detail");
                startActivity(intent);
                finish();
                dialog1.dismiss();
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Fires on the Timer thread but posts each tick to the UI thread, so time_, dialog1 and
     * service are changed only there. Ticks come at about 10 ms, 1010 ms and so on, and the
     * twentieth tick, near 19 seconds, brings time_ exactly to 20000.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    time_ = time_ + 1000;
                    System.out.println("time_:" + time_);
                    if (time_ == 20000) {
                        time_ = 0;
                        timer.cancel();
                        dialog1.dismiss();
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // Network updates stop before the alert, so a GPS retry from the alert is
                        // the only source still registered.
                        service.removeUpdates((LocationListener) mContext);
                        showTryAgainAlert();
                    }
                }
            });
        }
    }
    /**
     * The constructor's argument is kept in API_NO; both callers pass 0. The task posts the report
     * and then picks the dialog that follows.
     */
    class GetDataTask_final extends AsyncTask<Void, Void, Void> {
        String message = "";
        private int API_NO;
        String jsonObject;

        private GetDataTask_final(int API_NO) {
            this.API_NO = API_NO;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // dialog1 now refers to this loading dialog, so the later dismiss in
            // violation_responce acts on it rather than on the location dialog.
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Override
        protected Void doInBackground(Void... progress) {
            // The post target is the string resource mcr_base_url.
            PostMethod(mContext, getResources().getString(R.string.mcr_base_url));

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                dialog1.cancel();
                System.out.println("Res : " + Location_Activity_report.this.result);
                // The reply is read as {"InsertImageDataResult": {"Success": n, "Exception":
                // text}}. A Success of 1 leads to violation_responce with the text, and any other
                // value to General_Dialog. An empty result leads to dialog_tryagain with an empty
                // message. Malformed JSON is caught, and no dialog follows because the loading
                // dialog is already closed.
                if (!Location_Activity_report.this.result.equals("")) {
                    JSONObject json = new JSONObject(Location_Activity_report.this.result).getJSONObject("InsertImageDataResult");
                    int success = json.getInt("Success");
                    message = json.getString("Exception");
                    textView7.setEnabled(true);
                    if (success == 1) {
                        violation_responce(message);
                    } else {
                        General_Dialog.showDialog(mContext, message);
                    }
                } else {
                    dialog_tryagain(message);
                }
            } catch (JSONException e) {

            }
        }
    }

}
