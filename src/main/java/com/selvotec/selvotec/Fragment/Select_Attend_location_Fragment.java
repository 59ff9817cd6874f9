/*
 * Offers three choices on the shared attend layout and, when one is tapped, stores it as "1", "2"
 * or "3" in the public static FLAG_PASS_loca before putting a new Attandance fragment into the
 * frm_sub_frag container. The "catt" int and "title" string from this fragment's arguments are
 * passed on to Attandance, and the title is also written to Sub_Page_Activity's static title view
 * when the view is created.
 */
package com.selvotec.selvotec.Fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;

public class Select_Attend_location_Fragment extends Fragment_Base_Fragment implements
        View.OnClickListener {
    private TextView textView_title;
    View view;
    TextView txt_in,txt_out,txt_other;
    /**
     * Static, so the last choice can still be read from other classes after this fragment is
     * replaced; it holds "" until a choice is first tapped.
     */
    public static String FLAG_PASS_loca= "";
    /**
     * Set from the "catt" argument and passed on unchanged; it stays 0 when there are no arguments
     * or the key is absent.
     */
    int cat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.activity_select_attend, null);

        txt_in=view.findViewById(R.id.txt_in);
        txt_out=view.findViewById(R.id.txt_out);
        txt_other=view.findViewById(R.id.txt_other);
        txt_in.setOnClickListener(this);
        txt_out.setOnClickListener(this);
        txt_other.setOnClickListener(this);

        txt_in.setOnClickListener(this);
        txt_out.setOnClickListener(this);
        txt_other.setOnClickListener(this);
        Bundle b = getArguments();
        if (b != null)
        {
            // Any exception here is swallowed so the view is still returned, for example a
            // NullPointerException when Sub_Page_Activity's static title view is null; cat keeps a
            // value already read.
            try {
                cat =b.getInt("catt", 0);
                Sub_Page_Activity.txt_sub_main_title.setText(b.getString("title"));
            }catch (Exception e){}

        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference with the three fields, so a click from any other view
        // does nothing.
        if(view ==txt_in)
        {
            // The flag is written before the transaction is committed, so it already holds this
            // choice when Attandance is created.
            FLAG_PASS_loca= "1";

            Bundle b = new Bundle();
            b.putInt("catt", cat);
            // A null title is passed on when this fragment has no arguments.
            b.putString("title",getArguments() != null ? getArguments().getString("title") : null);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();


            Attandance selectedContentFragment = new Attandance();
            selectedContentFragment.setArguments(b);

            // replace removes the fragment currently in frm_sub_frag, this one included, and with
            // no addToBackStack call, Back does not return to this screen.
            fragmentTransaction.replace(R.id.frm_sub_frag, selectedContentFragment);

            fragmentTransaction.commit();

        }
        else if(view ==txt_out)
        {
            FLAG_PASS_loca= "2";

            Bundle b = new Bundle();
            b.putInt("catt", cat);
            b.putString("title",getArguments() != null ? getArguments().getString("title") : null);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Attandance selectedContentFragment = new Attandance();
            selectedContentFragment.setArguments(b);
            fragmentTransaction.replace(R.id.frm_sub_frag, selectedContentFragment);
            fragmentTransaction.commit();

        }
        else if(view ==txt_other)
        {
            FLAG_PASS_loca= "3";
            Bundle b = new Bundle();
            b.putInt("catt", cat);
            b.putString("title",getArguments() != null ? getArguments().getString("title") : null);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Attandance selectedContentFragment = new Attandance();
            selectedContentFragment.setArguments(b);
            fragmentTransaction.replace(R.id.frm_sub_frag, selectedContentFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is not checked, so every item is handled by the superclass.
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

}
