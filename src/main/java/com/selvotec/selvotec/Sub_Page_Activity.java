/*
 * Shows one screen of the app inside a single container view, choosing which fragment fills it
 * from the extras of the Intent that started the activity. onCreate inflates the layout and then
 * calls bindid, which looks up the container, the back image and the header title, and wires the
 * back image to onBackPressed. bindid then tests the "id_selection" string extra against a chain
 * of fixed codes. The matching branch copies the "title" extra into the header, builds one
 * fragment, sometimes attaches an arguments Bundle (usually an int under "catt") and commits a
 * replace into the container. The public static fields belong to the class rather than to an
 * instance, so a value written to them stays for later instances. onBackPressed reads the static
 * back to choose between opening MainActivity and popping the fragment back stack.
 */
package com.selvotec.selvotec;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotec.selvotec.Fragment.Annex_eight_Fragment;
import com.selvotec.selvotec.Fragment.Annex_fourti_Fragment;
import com.selvotec.selvotec.Fragment.Annex_nine_Fragment;
import com.selvotec.selvotec.Fragment.Annex_ten_Fragment;
import com.selvotec.selvotec.Fragment.Area_dominetion;
import com.selvotec.selvotec.Fragment.Arji_Fragment;
import com.selvotec.selvotec.Fragment.Atakayati_pagla_A_Fragment;
import com.selvotec.selvotec.Fragment.Atakayati_pagla_C_Fragment;
import com.selvotec.selvotec.Fragment.Atrocity_Fragment;
import com.selvotec.selvotec.Fragment.Bandobast_deployment_Fragment;
import com.selvotec.selvotec.Fragment.Check_post_vehical;
import com.selvotec.selvotec.Fragment.Covid_in_register;
import com.selvotec.selvotec.Fragment.Covid_out_register;
import com.selvotec.selvotec.Fragment.Covide;
import com.selvotec.selvotec.Fragment.Crime_reports_Fragment;
import com.selvotec.selvotec.Fragment.Daily_repot_Fragment;
import com.selvotec.selvotec.Fragment.Daru_Fragment;
import com.selvotec.selvotec.Fragment.Hamlets_Information_Fragment;
import com.selvotec.selvotec.Fragment.Hinsak_gatna_Fragment;
import com.selvotec.selvotec.Fragment.ILLigal_wepanc_Fragment;
import com.selvotec.selvotec.Fragment.Incident_Repot_Fragment;
import com.selvotec.selvotec.Fragment.Licence_arms_Fragment;
import com.selvotec.selvotec.Fragment.Liquor_Fragment;
import com.selvotec.selvotec.Fragment.Loksabha_chut_Fragment;
import com.selvotec.selvotec.Fragment.Mcr_Search;
import com.selvotec.selvotec.Fragment.Nakabandhi_Fragment;
import com.selvotec.selvotec.Fragment.Non_bielable_Fragment;
import com.selvotec.selvotec.Fragment.Rally_Fragment;
import com.selvotec.selvotec.Fragment.Select_Attend_location_Fragment;
import com.selvotec.selvotec.Fragment.Select_Attend_police_Fragment;
import com.selvotec.selvotec.Fragment.Voter_mohala;
import com.selvotec.selvotec.Fragment.Webview_Fragment;
import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;

/**
 * Each instance shows at most one fragment, chosen while the activity is being created. After that
 * it keeps only the header text and the back routing; the header stays reachable from elsewhere
 * through the static txt_sub_main_title.
 */
public class Sub_Page_Activity extends Base_Activity {

    /**
     * Container that every branch targets. The transactions address it by the id
     * R.id.frm_sub_frag, so this reference is only looked up and is not needed by the replace
     * calls.
     */
    FrameLayout frm_sub_frag;
    /**
     * Back arrow in the header. A tap goes through the same onBackPressed as the system back key,
     * so both follow the rule set by the static back.
     */
    ImageView img_sub_back;
    /**
     * Static, so it points at the title view of the most recently created instance. bindid
     * reassigns it on every creation, and code holding no reference to the activity can still
     * change the header through it.
     */
    public static TextView txt_sub_main_title;

    /**
     * Read in onBackPressed: "home", in any letter case, sends the user to MainActivity, and every
     * other value pops the fragment back stack. It starts as the empty string, which takes the pop
     * path. Because it is static, a value set once stays for later instances until something
     * changes it.
     */
    public static String back = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before bindid, because every findViewById there searches the layout set
        // here. Called earlier, those lookups would return null.
        setContentView(R.layout.activity_sub_page);

        // This also runs when the activity is recreated with saved state. The fragment restored
        // then stays, with what was entered in it.
        bindid();

    }

    /**
     * Runs once per creation and works only on the Intent that started the activity. With no
     * extras at all, the container stays empty and the header keeps the text from the layout.
     * Branches are tested top to bottom with equalsIgnoreCase, which for these all-digit codes
     * behaves as plain equality. A code that matches none of them, such as "300", sets neither the
     * header nor a fragment.
     */
    private void bindid(){

        // All three lookups search the layout set in onCreate. The ids must exist in
        // activity_sub_page, or the references stay null and the later calls on them throw.
        frm_sub_frag = findViewById(R.id.frm_sub_frag);
        img_sub_back = findViewById(R.id.img_sub_back);
        txt_sub_main_title = findViewById(R.id.txt_sub_main_title);

        // An anonymous listener lets a tap on the arrow reuse onBackPressed, so the arrow and the
        // system back key can't route differently.
        img_sub_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getExtras returns null when the Intent carries no extras. In that case the whole
        // selection is skipped and nothing is placed in the container.
        Bundle extras = getIntent().getExtras();

        // Shows the fragment picked by the caller's "id_selection" extra
        if(extras!=null) {

            // This test comes before any code comparison, so the restored case does not need
            // "id_selection" at all. findFragmentById looks for whatever fragment currently sits
            // in the container by that id.
            if (getSupportFragmentManager().findFragmentById(R.id.frm_sub_frag) != null) {
                // Recreated with saved state: only the header title is set again.
                txt_sub_main_title.setText(extras.getString("title"));
            } else if(extras.getString("id_selection").equalsIgnoreCase("4444")){
                // From here on, "id_selection" must be present: getString returns null for a
                // missing key, and each test calls equalsIgnoreCase directly on that result. Code
                // 4444 shows the weekly reports fragment without an arguments Bundle.
                txt_sub_main_title.setText(extras.getString("title"));
                // getSupportFragmentManager returns the same manager for the activity every time.
                // The new local in each branch is only a name for it, not a separate manager.
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Weekly_reports_Fragment weekly_reports_fragment = new Weekly_reports_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, weekly_reports_fragment);
                // commit does not run the replace at once. The manager carries it out later on the
                // main thread, so the fragment is not yet in the container when bindid returns.
                fragmentTransaction.commit();
            } else if(extras.getString("id_selection").equalsIgnoreCase("501")){
                // Codes 501 to 510 all open Liquor_Fragment and differ only in "catt", which
                // equals the code minus 500. For example, 501 gives 1, 505 gives 5 and 510 gives
                // 10.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // The value travels in the arguments Bundle, which the manager keeps with the
                // fragment's saved state. The fragment therefore sees the same "catt" after the
                // activity is recreated.
                bundle.putInt("catt",1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                // setArguments comes before replace and commit, because a fragment's arguments
                // have to be set before it is added to a manager.
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("502")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 502 minus 500 gives 2. Apart from this number, the branch is the same as 501.
                bundle.putInt("catt",2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("503")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 503 gives "catt" 3 under the same code-minus-500 rule.
                bundle.putInt("catt",3);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("504")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 504 gives "catt" 4.
                bundle.putInt("catt",4);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("505")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 505 gives "catt" 5.
                bundle.putInt("catt",5);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("506")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 506 gives "catt" 6.
                bundle.putInt("catt",6);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("507")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 507 gives "catt" 7.
                bundle.putInt("catt",7);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("508")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 508 gives "catt" 8.
                bundle.putInt("catt",8);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("509")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 509 gives "catt" 9.
                bundle.putInt("catt",9);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("510")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 510 gives "catt" 10, the last value of this run. A new Liquor_Fragment code
                // would need its own branch, since nothing computes the number from the code.
                bundle.putInt("catt",10);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Liquor_Fragment liquor_fragment = new Liquor_Fragment();
                liquor_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, liquor_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("101")){
                // Webview_Fragment gets no arguments Bundle, so getArguments() in it returns null.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Webview_Fragment webview_fragment = new Webview_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, webview_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("102")){
                // Codes 102 to 105 each open a different annex fragment without arguments. The
                // class named in the branch, not the code, decides what is shown: 102 gives
                // Annex_eight_Fragment.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Annex_eight_Fragment annex_eight_fragment = new Annex_eight_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, annex_eight_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("103")){
                // 103 gives Annex_nine_Fragment, again with no Bundle.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Annex_nine_Fragment annex_nine_fragment = new Annex_nine_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, annex_nine_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("104")){
                // 104 gives Annex_ten_Fragment.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Annex_ten_Fragment annex_ten_fragment = new Annex_ten_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, annex_ten_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("105")){
                // 105 gives Annex_fourti_Fragment. The code does not follow the number in the
                // class name, so the mapping has to be read from this chain.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Annex_fourti_Fragment annex_fourti_fragment = new Annex_fourti_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, annex_fourti_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("106")) {
                // This is the only branch whose "catt" comes from the caller rather than a
                // constant. getInt("id") returns 0 when the key is missing or not an int, so the
                // fragment then receives 0. An "id" extra of 12 arrives as "catt" 12. The title is
                // copied into the arguments as well, so the fragment holds its own copy apart from
                // the header view.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt", extras.getInt("id"));
                bundle.putString("title", extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Select_Attend_location_Fragment select_attend_location_fragment = new Select_Attend_location_Fragment();
                select_attend_location_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, select_attend_location_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("511")){
                // Only the title is forwarded, with no "catt". Reading "catt" from these arguments
                // with getInt would give 0.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putString("title",extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Select_Attend_police_Fragment select_attend_police_fragment = new Select_Attend_police_Fragment();
                select_attend_police_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, select_attend_police_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("401")){
                // The chain is not in numeric order; 401 sits between 511 and 107. No code appears
                // in more than one test, so reordering the branches would not change which
                // fragment a code opens.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Rally_Fragment rally_fragment = new Rally_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, rally_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("107")){
                // 107 opens Daily_repot_Fragment with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Daily_repot_Fragment daily_repot_fragment = new Daily_repot_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, daily_repot_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("601")){
                // 601 and 602 share Atakayati_pagla_A_Fragment with "catt" 1 and 2.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Atakayati_pagla_A_Fragment atakayati_pagla_a_fragment = new Atakayati_pagla_A_Fragment();
                atakayati_pagla_a_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, atakayati_pagla_a_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("602")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 602 gives "catt" 2 to the same class as 601.
                bundle.putInt("catt",2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Atakayati_pagla_A_Fragment atakayati_pagla_a_fragment = new Atakayati_pagla_A_Fragment();
                atakayati_pagla_a_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, atakayati_pagla_a_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("603")){
                // 603 switches to Atakayati_pagla_C_Fragment but keeps counting, so this class
                // receives "catt" 3, not 1.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",3);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Atakayati_pagla_C_Fragment atakayati_pagla_c_fragment = new Atakayati_pagla_C_Fragment();
                atakayati_pagla_c_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, atakayati_pagla_c_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("604")){
                // 604 to 608 each open their own class with no arguments Bundle.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Licence_arms_Fragment licence_arms_fragment = new Licence_arms_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, licence_arms_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("605")){
                // 605 opens ILLigal_wepanc_Fragment with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                ILLigal_wepanc_Fragment illigal_wepanc_fragment = new ILLigal_wepanc_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, illigal_wepanc_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("606")){
                // 606 opens Daru_Fragment with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Daru_Fragment daru_fragment = new Daru_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, daru_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("607")){
                // 607 opens Non_bielable_Fragment with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Non_bielable_Fragment non_bielable_fragment = new Non_bielable_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, non_bielable_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("608")){
                // 608 opens Hamlets_Information_Fragment with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Hamlets_Information_Fragment hamlets_information_fragment = new Hamlets_Information_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, hamlets_information_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("609")){
                // 609 and 610 share Nakabandhi_Fragment, with "catt" 1 and 2. These values repeat
                // the ones used for other classes; each class reads its own "catt", so equal
                // numbers in different classes are unrelated.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Nakabandhi_Fragment nakabandhi_fragment = new Nakabandhi_Fragment();
                nakabandhi_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, nakabandhi_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("610")){
                // 610 gives "catt" 2 to the same class as 609.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Nakabandhi_Fragment nakabandhi_fragment = new Nakabandhi_Fragment();
                nakabandhi_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, nakabandhi_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("611")){
                // 611 to 613 each open their own class without arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Hinsak_gatna_Fragment hinsak_gatna_fragment = new Hinsak_gatna_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, hinsak_gatna_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("612")){
                // 612 opens Loksabha_chut_Fragment with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Loksabha_chut_Fragment chut_fragment = new Loksabha_chut_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, chut_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("613")){
                // 613 opens Atrocity_Fragment, the last of the 600 codes.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Atrocity_Fragment atrocity_fragment = new Atrocity_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, atrocity_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("402")){
                // 402 opens Crime_reports_Fragment with no arguments. It is placed apart from 401,
                // which is harmless because the codes are unique.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Crime_reports_Fragment crime_reports_fragment = new Crime_reports_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, crime_reports_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("201")){
                // 201 and 202 share Bandobast_deployment_Fragment with "catt" 1 and 2.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bandobast_deployment_Fragment bandobast_deployment_fragment = new Bandobast_deployment_Fragment();
                bandobast_deployment_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, bandobast_deployment_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("202")){
                // 202 gives "catt" 2 to the same class as 201.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bandobast_deployment_Fragment bandobast_deployment_fragment = new Bandobast_deployment_Fragment();
                bandobast_deployment_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, bandobast_deployment_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("203")){
                // 203 to 206 open Mcr_Search with "catt" equal to the code minus 202, giving 1 to
                // 4. From 207 on, that rule stops: 207 gives 7, 208 gives 8, 209 gives 15, 213
                // gives 10, 214 gives 22 and 215 gives 23. A new Mcr_Search code therefore needs
                // its value looked up in this chain, not computed.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("204")){
                // 204 minus 202 gives 2.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("205")){
                // 205 gives 3.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",3);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("206")){
                // 206 gives 4, the last value that follows the subtraction rule.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",4);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("207")){
                // 207 jumps to 7, so values 5 and 6 are never passed to Mcr_Search from this
                // chain.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",7);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("208")){
                // 208 gives 8.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",8);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("209")){
                // 209 gives 15, not 9.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",15);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("213")){
                // 213 gives 10. It is tested before 210 to 212, which come later in the chain and
                // open other classes.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",10);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("214")){
                // 214 gives 22.
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                bundle.putInt("catt",22);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search mcr_search = new Mcr_Search();
                mcr_search.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, mcr_search);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("215")){
                txt_sub_main_title.setText(extras.getString("title"));
                Bundle bundle = new Bundle();
                // 215 opens Mcr_Search too, with "catt" 23, its bit check.
                bundle.putInt("catt",23);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Mcr_Search bit_check_fragment = new Mcr_Search();
                bit_check_fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frm_sub_frag, bit_check_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("404")){
                // 404 opens Arji_Fragment with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Arji_Fragment arji_fragment = new Arji_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, arji_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("210")){
                // 210 opens Voter_mohala rather than Mcr_Search, even though the codes around it
                // do, and passes no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Voter_mohala voter_mohala = new Voter_mohala();
                fragmentTransaction.replace(R.id.frm_sub_frag, voter_mohala);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("211")){
                // 211 opens Check_post_vehical with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Check_post_vehical check_post_vehical = new Check_post_vehical();
                fragmentTransaction.replace(R.id.frm_sub_frag, check_post_vehical);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("212")){
                // 212 opens Area_dominetion with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Area_dominetion area_dominetion = new Area_dominetion();
                fragmentTransaction.replace(R.id.frm_sub_frag, area_dominetion);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("403")){
                // 403 opens Incident_Repot_Fragment with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Incident_Repot_Fragment incident_repot_fragment = new Incident_Repot_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, incident_repot_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("216")) {
                // 216 to 218 each open their own class with no arguments.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Covid_in_register covid_in_register_fragment = new Covid_in_register();
                fragmentTransaction.replace(R.id.frm_sub_frag, covid_in_register_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("217")) {
                // 217 opens Covid_out_register.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Covid_out_register covide_fragment = new Covid_out_register();
                fragmentTransaction.replace(R.id.frm_sub_frag, covide_fragment);
                fragmentTransaction.commit();
            }else if(extras.getString("id_selection").equalsIgnoreCase("218")){
                // 218 is the final test. Any code not matched by this point leaves both the
                // container and the header unchanged.
                txt_sub_main_title.setText(extras.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Covide covide_fragment = new Covide();
                fragmentTransaction.replace(R.id.frm_sub_frag, covide_fragment);
                fragmentTransaction.commit();
            }
        }

    }

    /**
     * Runs for both the system back key and the header arrow.
     */
    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, before the routing below.
        super.onBackPressed();
        // None of the replaces in bindid add to the back stack, so a pop here can only undo
        // entries added to the stack elsewhere.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // back is compared case-insensitively, so "Home" or "HOME" also take this path.
        if(back.equalsIgnoreCase("home")){

            // The Intent is built from the application context and carries no extras or flags.
            Intent intent=new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            // finish after startActivity removes this activity, so pressing back from MainActivity
            // does not return here.
            finish();

        }else {

            // popBackStack is queued rather than run at once, and it does nothing when the back
            // stack is empty.
            fragmentManager.popBackStack();
        }
    }

    /**
     * Static CheckBox reference held by the class. It keeps pointing at whatever view was last
     * assigned, across instances, until it is reassigned.
     */
    public static CheckBox checkbox_sele;
    /**
     * Static string shared by all instances. It starts as null, like any uninitialised reference
     * field, until something assigns it.
     */
    public static String cat_name_pass;
}
