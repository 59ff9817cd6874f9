/*
 * Fragment form for area domination. init finds the place and remark fields and wires submit.
 * Submit checks the network, builds the JSON form from the fields' current text and posts it
 * through Base_Activity.post_form, with the host activity as the owner of the dialogs.
 */
package com.selvotec.selvotec.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotec.selvotec.Base_Activity;
import com.selvotec.selvotec.CustomeView.Internet_Dialog;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.ApplicationPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Area domination form: a place and a remark, posted with PostTypeId 6 to mcr_base_url. The
 * server's answer is shown by Base_Activity.post_form.
 */
public class Area_dominetion extends Fragment_Base_Fragment {
    View view;
    /**
     * The host activity, set in init; used for the internet dialog and for reading stored
     * preferences.
     */
    Context mContext;
    EditText edit_place, edit_remark;
    TextView txt_submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.area_dominetion, null);
        init(view);
        return view;
    }

    private void init(View view) {
        mContext = getActivity();
        edit_place = view.findViewById(R.id.edit_place);
        edit_remark = view.findViewById(R.id.edit_remark);
        txt_submit = view.findViewById(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    try {
                        // The host activity is passed, so a successful post finishes the whole
                        // activity that holds this fragment and opens the home screen.
                        Base_Activity.post_form(getActivity(), form());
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
        // UserId comes from the stored EmployeeId preference, not from a field on this form.
        object.put("UserId", ApplicationPreferences.getValue("EmployeeId", mContext));
        object.put("PoliceStationId", ApplicationPreferences.getValue("PoliceStationId", mContext));
        object.put("PostTypeId", "6");
        object.put("Place", edit_place.getText().toString());
        object.put("Remark", edit_remark.getText().toString());
        return object;
    }
}
