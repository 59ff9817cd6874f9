/*
 * Builds the Durga Shakti form screen. init wires the toolbar, the four text fields and the submit
 * button. A tap on submit checks the network, then builds the JSON form and hands it to
 * Base_Activity.post_form. The post runs in the background and shows its wait dialog through the
 * static dialog_a; on success it closes this activity and opens the home screen.
 */
package com.selvotec.selvotec;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.helper.ApplicationPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry form of a Durga Shakti application (the records that the Arji list shows). Posts the four
 * fields with PostTypeId 27 through Base_Activity.post_form, which shows the server's answer.
 */
public class Durga_sakti_Activity extends Base_Activity {
    /**
     * The wait dialog of a form's post (Base_Activity.post_form). Static, so Bit_Activity keeps its
     * own wait dialog here too.
     */
    public static Dialog dialog_a;
    /**
     * Set to this activity in init; used as the context of the internet dialog.
     */
    Context mContext;
    EditText edit_arajdar_name, edit_reason, edit_short_details, edit_remarks;
    TextView txt_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.durga_sakti);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, enabled in init, and here it acts as the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        mContext = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must follow it.
        getSupportActionBar().setTitle(getResources().getString(R.string.lbl_durga_sakti));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        edit_arajdar_name = findViewById(R.id.edit_arajdar_name);
        edit_reason = findViewById(R.id.edit_reason);
        edit_short_details = findViewById(R.id.edit_short_details);
        edit_remarks = findViewById(R.id.edit_remarks);
        txt_submit = findViewById(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, only the internet dialog is shown and the form keeps its text.
                if (isNetworkAvailable()) {
                    try {
                        // The form is read at tap time, so the fields' current text is posted;
                        // this activity is the host that a successful post finishes.
                        post_form(Durga_sakti_Activity.this, form());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            }
        });
    }

    private JSONObject form() throws JSONException {
        JSONObject object = new JSONObject();
        // The user id is sent from the stored EmployeeId preference, and the police station from
        // PoliceStationId.
        object.put("UserId", ApplicationPreferences.getValue("EmployeeId", this));
        object.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", this));
        object.put("PostTypeId", "27");
        object.put("ArajdarName_Address", edit_arajdar_name.getText().toString());
        object.put("Reason", edit_reason.getText().toString());
        object.put("ShortDetails", edit_short_details.getText().toString());
        object.put("Remarks", edit_remarks.getText().toString());
        return object;
    }
}
