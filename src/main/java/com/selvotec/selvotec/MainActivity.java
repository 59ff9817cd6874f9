/*
 * Shows Home_Fragment in frm_main and, on every creation, records the screen width in pixels
 * through SharePrefranc.
 */
package com.selvotec.selvotec;

import android.os.Bundle;

import com.selvotec.selvotec.Fragment.Home_Fragment;
import com.selvotec.selvotec.helper.SharePrefranc;

/**
 * Home screen: shows Home_Fragment and stores the device width for the photo grid.
 */
public class MainActivity extends Base_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharePrefranc.setDevicesWidthToPref(this, getResources().getDisplayMetrics().widthPixels);
        // On a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frm_main, new Home_Fragment())
                    .commit();
        }
    }
}
