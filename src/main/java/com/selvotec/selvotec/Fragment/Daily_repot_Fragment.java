/*
 * Builds a one-column list of report rows from two parallel arrays, codes and titles, and hands it
 * to Daily_repot_Adapter as maps under the keys "title" and "id_selection". A subclass changes the
 * menu by assigning both arrays in its constructor, which runs before onCreateView reads them, as
 * Crime_reports_Fragment does with three rows.
 */
package com.selvotec.selvotec.Fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvotec.selvotec.Adapter.Daily_repot_Adapter;
import com.selvotec.selvotec.CustomeView.WrappableGridLayoutManager;
import com.selvotec.selvotec.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Menu of the daily election reports. A tap on a row opens its report through Sub_Page_Activity
 * with the row's code.
 */
public class Daily_repot_Fragment extends Fragment_Base_Fragment {

    RecyclerView recycler_daily_reports;

    /**
     * Codes of Sub_Page_Activity and the titles of the rows, in the same order.
     */
    String[] codes = {"601", "602", "603", "604", "605", "606", "607", "608", "609", "610"};
    /**
     * titles[i] is read for each index of codes, so this array must be at least as long as codes;
     * a shorter one throws ArrayIndexOutOfBoundsException while the view is built.
     */
    int[] titles = {R.string.rep_form_a, R.string.rep_form_b, R.string.rep_atrocity_count, R.string.rep_licence_arms,
            R.string.rep_illegal_weapons, R.string.rep_illegal_liquor, R.string.rep_nbw, R.string.rep_hamlets,
            R.string.rep_nakabandhi, R.string.rep_flying_squad};

    public Daily_repot_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_repo, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        recycler_daily_reports = view.findViewById(R.id.recycler_daily_reports);
        // A span count of 1 gives a single column, and nested scrolling is turned off for the
        // list.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycler_daily_reports.setLayoutManager(gridLayoutManager);
        recycler_daily_reports.setNestedScrollingEnabled(false);

        ArrayList<HashMap<String, String>> array_data = new ArrayList<HashMap<String, String>>();
        // The codes array sets the number of rows: the default arrays give ten maps, the first
        // holding the text of rep_form_a under "title" and "601" under "id_selection".
        for (int i = 0; i < codes.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("title", getString(titles[i]));
            map.put("id_selection", codes[i]);
            array_data.add(map);
        }
        recycler_daily_reports.setAdapter(new Daily_repot_Adapter(getActivity(), array_data));
    }
}
