/*
 * Shared helpers for the report fragments: a long toast, a network check, a blocking error dialog
 * that closes the host activity, cancelling a running load together with its wait dialog, an
 * empty-text check, and Bitmap-to-Base64 encoding. Every subclass must supply its own
 * onCreateView.
 */
package com.selvotec.selvotec.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotec.selvotec.R;

import java.io.ByteArrayOutputStream;

public abstract class Fragment_Base_Fragment extends Fragment {

    public Dialog dialog;
    Typeface tf;
    private ProgressDialog progressDialog;
    /**
     * 100 * 1000 = 100000; read as milliseconds, that is 100 seconds, and READ_TIMEOUT is 150
     * seconds.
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
     * Returns false if the ConnectivityManager lookup throws a SecurityException or if there is no
     * active network. Returns true while a network is connected or connecting.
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
     * Shows msg in the dialog_empty layout with no title and a transparent window background.
     * Because it is not cancelable, the back key does not close it, and its button is the only way
     * out; that button also finishes the host activity.
     */
    public void error_dialog(Context context, String msg) {
        final Dialog dialog_edit = new Dialog(context, R.style.AppTheme);
        dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_edit.setContentView(R.layout.dialog_empty);
        dialog_edit.setCancelable(false);

        TextView txt_ok = dialog_edit.findViewById(R.id.txt_go_back);
        TextView txt_no_data = dialog_edit.findViewById(R.id.txt_no_data);

        txt_no_data.setText(msg);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_edit.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                dialog_edit.cancel();
                getActivity().finish();
            }
        });

        dialog_edit.show();

    }


    /**
     * Called from onDestroy: a load still running is cancelled with its wait dialog, so it never
     * reaches the detached fragment.
     */
    static void cancel_load(AsyncTask<Void, Void, Void> task, Dialog wait) {
        // Only an unfinished task is cancelled. wait must be non-null whenever task is, which
        // holds when it was assigned in onPreExecute during execute().
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            // Passing true allows a running doInBackground to be interrupted, and a cancelled task
            // calls onCancelled instead of onPostExecute.
            task.cancel(true);
            wait.dismiss();
        }
    }

    protected boolean isempty_edittext(EditText editText) {
        // Returns true only for a field with no characters; a field holding spaces does not count
        // as empty.
        return (editText.getText().length() == 0 && editText.getText().toString().equalsIgnoreCase(""));
    }



    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // The bitmap is compressed in memory using the given format and quality (0 to 100) before
        // encoding. The Base64.DEFAULT output includes line breaks.
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
