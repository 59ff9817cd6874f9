/*
 * Shows a full-screen splash, makes sure six runtime permissions are granted, and then, after a
 * 1500 ms delay, opens MainActivity when the stored "regi" value is y (in either case) or
 * Login_Activity otherwise. onCreate either requests the permissions or goes straight to
 * next_page. The result callback checks the full set again and keeps asking until all are granted
 * or one can no longer be asked for. next_page always finishes the splash after starting the next
 * screen.
 */
package com.selvotec.selvotec;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selvotec.selvotec.helper.ApplicationPreferences;

public class Splash_Screen extends Activity implements Animation.AnimationListener {
    LinearLayout linearLayout;
    Animation animFadeIn;
    /**
     * Measured in milliseconds, so 1500 waits one and a half seconds.
     */
    int screen_second = 1500;/* Delay before launching the next activity */

    /**
     * The whole array is checked and requested together, so a single missing entry sends the full
     * set to requestPermissions.
     */
    String[] PERMISSIONS = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    int PERMISSION_ALL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; calling it after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            next_page();
        }
    }

    public boolean hasPermissions(Context context, String... permissions) {
        // Below Android 6.0 (API 23) permissions are granted at install time, so the loop is
        // skipped and true is returned; a null context or array also returns true without checking
        // anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result arrays are ignored and the whole set is checked again. A denial asks again,
        // so the screen stays until all six are granted; a permission that the system will no
        // longer ask for ends the app with a word instead of asking in a loop.
        if (!hasPermissions(this, PERMISSIONS)) {
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    Toast.makeText(this, R.string.permissions_needed, Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
            }
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            next_page();
        }
    }

    private void next_page() {
        // The Handler is created on the main thread that calls next_page, so the Runnable runs
        // there after screen_second ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String regi = ApplicationPreferences.getValue("regi", "", Splash_Screen.this);
                // Only "y" or "Y" counts as registered; any other stored value leads to
                // Login_Activity.
                if (regi.equalsIgnoreCase("y")) {
                    Intent ii = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(ii);
                } else {
                    Intent ii = new Intent(getApplicationContext(), Login_Activity.class);
                    startActivity(ii);
                }
                // close this activity
                finish();
            }
        }, screen_second);
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }
}
