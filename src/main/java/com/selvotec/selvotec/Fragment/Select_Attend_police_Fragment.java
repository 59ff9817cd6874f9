/*
 * Works like the location selector on the same attend layout, but a tapped choice is stored as
 * "0", "1" or "2" in the public static FLAG_PASS_loca_police, and a new Attandance_police fragment
 * replaces whatever is in frm_sub_frag. Only the "title" argument is read and passed on; no
 * category value is carried here. When the view is created, that title is also shown in
 * Sub_Page_Activity's static title view.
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

public class Select_Attend_police_Fragment extends Fragment_Base_Fragment implements
        View.OnClickListener {
    private TextView textView_title;
    View view;
    TextView txt_in,txt_out,txt_other;
    /**
     * Static, so other classes can read the choice after this fragment is gone; it is "" until the
     * first tap, and its values start at "0", not "1".
     */
    public static String FLAG_PASS_loca_police= "";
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
            // Exceptions from setting the title, such as Sub_Page_Activity's static title view
            // being null, are swallowed and the view is still returned.
            try {
                Sub_Page_Activity.txt_sub_main_title.setText(b.getString("title"));
            }catch (Exception e){}

        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // A click is matched by reference against the three option fields; a click from any other
        // view is ignored.
        if(view ==txt_in)
        {
            // Set before commit, so the value is already in place when Attandance_police is
            // created.
            FLAG_PASS_loca_police= "0";

            Bundle b = new Bundle();
            // The new bundle carries only the title, which is null when this fragment received no
            // arguments.
            b.putString("title",getArguments() != null ? getArguments().getString("title") : null);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();


            Attandance_police selectedContentFragment = new Attandance_police();
            selectedContentFragment.setArguments(b);

            // No back stack entry is added, so this selector is removed for good, not kept behind
            // the next screen.
            fragmentTransaction.replace(R.id.frm_sub_frag, selectedContentFragment);

            fragmentTransaction.commit();

        }
        else if(view ==txt_out)
        {
            FLAG_PASS_loca_police= "1";

            Bundle b = new Bundle();
            b.putString("title",getArguments() != null ? getArguments().getString("title") : null);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Attandance_police selectedContentFragment = new Attandance_police();
            selectedContentFragment.setArguments(b);
            fragmentTransaction.replace(R.id.frm_sub_frag, selectedContentFragment);
            fragmentTransaction.commit();

        }
        else if(view ==txt_other)
        {
            FLAG_PASS_loca_police= "2";
            Bundle b = new Bundle();
            b.putString("title",getArguments() != null ? getArguments().getString("title") : null);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Attandance_police selectedContentFragment = new Attandance_police();
            selectedContentFragment.setArguments(b);
            fragmentTransaction.replace(R.id.frm_sub_frag, selectedContentFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read but not compared with any id; the superclass handles every item.
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

}
