package com.selvotec.selvotec;

import android.os.Bundle;

/**
 * Photo upload of the work sheet ("id_selection" "1") or of the bit ("2"): the photo step of a
 * record check under the tile's title, handing Location_Activity_report the record code 29 or 24
 * with no number and id.
 */
public class Durga_sakti_image_Activity extends Mcr_check_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txt_mcr_title.setText(getIntent().getStringExtra("title"));
        name = "1".equals(getIntent().getStringExtra("id_selection")) ? "29" : "24";
        number = "";
        id = "";
    }
}
