/*
 * Shows the splash-screen layout as this fragment's content; bindid does nothing, and onClick
 * switches on the view id with no cases, so no click has any effect.
 */
package com.selvotec.selvotec.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvotec.selvotec.R;

public class demo_Fragment extends Fragment_Base_Fragment implements View.OnClickListener {
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_splash_screen, null);
        bindid(view);
        return view;
    }

    private void bindid(View view) {


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }
}
