package com.selvotec.selvotec.Fragment;

import com.selvotec.selvotec.R;

/**
 * Menu of the crime reports: the daily reports menu with its own rows.
 */
public class Crime_reports_Fragment extends Daily_repot_Fragment {

    public Crime_reports_Fragment() {
        codes = new String[]{"611", "612", "613"};
        titles = new int[]{R.string.rep_violent_incidents, R.string.rep_loksabha_crimes, R.string.rep_atrocity_offences};
    }
}
