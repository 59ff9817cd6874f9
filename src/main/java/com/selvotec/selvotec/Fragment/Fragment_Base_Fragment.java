package com.selvotec.selvotec.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotec.selvotec.CustomeView.General_Dialog;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Shared helpers for the fragments: a toast, a network check, a blocking error dialog and Base64
 * encoding of bitmaps.
 */
public abstract class Fragment_Base_Fragment extends Fragment {

    public Dialog dialog;
    Typeface tf;
    private ProgressDialog progressDialog;
    /**
     * Milliseconds: 100 * 1000 = 100000 ms (100 s) to connect, 150 * 1000 = 150000 ms (150 s) to
     * read.
     */
    public final static int CONNECTION_TIMEOUT = 100 * 1000;
    public final static int READ_TIMEOUT = 150 * 1000;


    public void toast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * A SecurityException, thrown when the network-state permission is missing, counts as offline.
     * A network that is still connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = null;
        NetworkInfo activeNetwork = null;
        try {
            cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            activeNetwork = cm.getActiveNetworkInfo();
        } catch (SecurityException exception) {
            return false;
        }
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Full-screen dialog that cannot be cancelled. Its only button closes it and finishes the host
     * activity, so the caller's screen is left.
     */
    public void error_dialog(Context context, String msg) {
        final Dialog dialog_edit = new Dialog(context, R.style.AppTheme);
        dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_edit.setContentView(R.layout.dialog_empty);
        dialog_edit.setCancelable(false);

        TextView txt_ok = (TextView) dialog_edit.findViewById(R.id.txt_go_back);
        TextView txt_no_data = (TextView) dialog_edit.findViewById(R.id.txt_no_data);

        txt_no_data.setText(msg);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard before the dialog and activity close.
                dialog_edit.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                dialog_edit.cancel();
                getActivity().finish();
            }
        });

        dialog_edit.show();

    }


    protected boolean isempty_edittext(EditText editText) {
        // True only for a field with no text. Whitespace counts as text.
        return (editText.getText().length() == 0 && editText.getText().toString().equalsIgnoreCase(""));
    }



    /**
     * Compresses at the given quality. Base64.DEFAULT wraps the output in lines, so the result
     * contains newline characters.
     */
    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Posts a form to mcr_base_url in the background, as Covide does. Success 1 shows the server's
     * message, whose OK opens the home screen and closes the host activity; any other answer is
     * shown in General_Dialog and the form stays. A failed request shows nothing.
     */
    public void post_form(final JSONObject form) {
        final Context context = getActivity();
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Loading Data....");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                try {
                    HttpPost httppost = new HttpPost(context.getString(R.string.mcr_base_url));
                    httppost.setEntity(new StringEntity(form.toString()));
                    return EntityUtils.toString(new DefaultHttpClient().execute(httppost).getEntity());
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            protected void onPostExecute(String result) {
                progressDialog.cancel();
                try {
                    if (!result.equals("")) {
                        JSONObject reply = new JSONObject(result).getJSONObject("InsertImageDataResult");
                        if (reply.getInt("Success") == 1) {
                            new AlertDialog.Builder(context)
                                    .setMessage(reply.getString("Exception"))
                                    .setCancelable(false)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            startActivity(new Intent(context, MainActivity.class));
                                            getActivity().finish();
                                            dialog.cancel();
                                        }
                                    })
                                    .show();
                        } else {
                            General_Dialog.showDialog(context, reply.getString("Exception"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
