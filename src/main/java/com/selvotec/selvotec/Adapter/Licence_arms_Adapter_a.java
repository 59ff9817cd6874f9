/*
 * Shows a collapsible list that mixes header rows (a title and an arrow) with licence rows that
 * each show nine labelled figures. The constructor hands the whole list to the base adapter
 * through setItems. Both onCreateViewHolder and onBindViewHolder pick the holder from the view
 * type, and any type other than TYPE_HEADER is treated as a licence row. Binding reads the base
 * class's visibleItems by position, so positions count only rows currently shown. Every labelled
 * line is HTML built from two colours held in static fields of Weekly_reports_Fragment.
 */
package com.selvotec.selvotec.Adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.ExpandableRecyclerAdapter;
import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.R;

import java.util.List;

/**
 * PeopleListItem is the single item type for both row kinds, so both holders read from the same
 * visibleItems list and tell rows apart only by their type.
 */
public class Licence_arms_Adapter_a extends ExpandableRecyclerAdapter<Licence_arms_Adapter_a.PeopleListItem> {
    /**
     * Type for licence rows. Any type other than TYPE_HEADER is handled as a licence row.
     */
    public static final int TYPE_PERSON = 1001;

    Context ctx;
    int catt;


    /**
     * super(ctx) runs before setItems, so the base adapter has its context before it receives the
     * list and works out which rows are visible.
     */
    public Licence_arms_Adapter_a(Context ctx, List<PeopleListItem> peopleList) {
        super(ctx);
        this.ctx = ctx;
        setItems(peopleList);
    }

    @Override
    public ExpandableRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the test is "not a header", an unexpected view type still gets the licence
        // layout rather than failing here.
        if (viewType != TYPE_HEADER) {
            return new PersonViewHolder(inflate(R.layout.row_licance_footer, parent));
        } else {
            return new HeaderViewHolder(inflate(R.layout.item_header, parent));
        }
    }

    @Override
    public void onBindViewHolder(ExpandableRecyclerAdapter.ViewHolder holder, int position) {
        // This test must match the one in onCreateViewHolder. If the two ever disagree, the cast
        // on the holder throws ClassCastException.
        if (getItemViewType(position) != TYPE_HEADER) {
            ((PersonViewHolder) holder).bind(position);
        } else {
            ((HeaderViewHolder) holder).bind(position);
        }
    }


    /**
     * The constructor used decides the row kind. Licence rows leave Text and id null, and header
     * rows leave every licence field null. Neither constructor sets PoliceStationName_, so it
     * stays null unless it is assigned directly.
     */
    public static class PeopleListItem extends ExpandableRecyclerAdapter.ListItem {
        public String PoliceStationName_;
        public String NumberOfDeposite_;
        public String NumberOfLicensedWeaponsSeizedinCrime_;
        public String NumberOfCancellationOfWeaponLicensed_;
        public String NumberOfLicensedWeapon_;
        public String ParavanaDate_;
        public String Remarks_;
        public String NumberOfPendingDeposite_;
        public String LicensedWeaponInformationId_;
        public String NumberOfDepositeOfWeapon_;
        public int Percentage_;
        public String id;
        public String Text;

        /**
         * Percentage_ is the third argument but is declared as the eleventh field, so callers must
         * follow this parameter order, not the field order.
         */
        public PeopleListItem(String numberOfDeposite, String numberOfLicensedWeaponsSeizedinCrime,
                              int Percentage_, String numberOfCancellationOfWeaponLicensed, String numberOfLicensedWeapon, String paravanaDate,
                              String remarks, String numberOfPendingDeposite, String licensedWeaponInformationId, String numberOfDepositeOfWeapon) {
            super(TYPE_PERSON);
            NumberOfDeposite_ = numberOfDeposite;
            NumberOfLicensedWeaponsSeizedinCrime_ = numberOfLicensedWeaponsSeizedinCrime;
            this.Percentage_ = Percentage_;
            NumberOfCancellationOfWeaponLicensed_ = numberOfCancellationOfWeaponLicensed;
            NumberOfLicensedWeapon_ = numberOfLicensedWeapon;
            ParavanaDate_ = paravanaDate;
            Remarks_ = remarks;
            NumberOfPendingDeposite_ = numberOfPendingDeposite;
            LicensedWeaponInformationId_ = licensedWeaponInformationId;
            NumberOfDepositeOfWeapon_ = numberOfDepositeOfWeapon;
        }

        /**
         * Header rows hold only the title text shown by HeaderViewHolder and an id that no shown
         * code reads.
         */
        public PeopleListItem(String text, String id) {
            super(TYPE_HEADER);
            Text = text;
            this.id = id;
        }
    }

    /**
     * The view ids keep crime-report names, but bind() fills them with licence figures; for
     * example, txt_Latitude shows the seized-in-crime count.
     */
    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {
        TextView txt_poli_name_dia, txt_PoliceCrimeNo, txt_CrimesDateTime,
                txt_CrimeLocation, txt_Latitude, txt_Longitude,
                txt_CrimeDeclaredDateTime, txt_ComplainerNameAddress, txt_AccusedNameAddress, txt_Death_Injured_Personname;


        public PersonViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_dia = itemView.findViewById(R.id.txt_poli_name_dia);
            txt_PoliceCrimeNo = itemView.findViewById(R.id.txt_PoliceCrimeNo);
            txt_CrimesDateTime = itemView.findViewById(R.id.txt_CrimesDateTime);
            txt_CrimeLocation = itemView.findViewById(R.id.txt_CrimeLocation);
            txt_Latitude = itemView.findViewById(R.id.txt_Latitude);
            txt_Longitude = itemView.findViewById(R.id.txt_Longitude);
            txt_CrimeDeclaredDateTime = itemView.findViewById(R.id.txt_CrimeDeclaredDateTime);
            txt_ComplainerNameAddress = itemView.findViewById(R.id.txt_ComplainerNameAddress);
            txt_AccusedNameAddress = itemView.findViewById(R.id.txt_AccusedNameAddress);
            txt_Death_Injured_Personname = itemView.findViewById(R.id.txt_Death_Injured_Personname);
        }

        /**
         * Each line is a label from string resources in main_color, a space, then the value in
         * sub_color. For Percentage_ = 40 the markup is <font color=M>label </font><font color=S>
         * 40</font>. A null string field is concatenated as the text "null".
         */
        public void bind(int position) {
            txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).ParavanaDate_ + "</font>"));
            txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.licence_hathiyar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).NumberOfLicensedWeapon_ + "</font>"));
            txt_CrimeLocation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.jama_theyel) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).NumberOfDeposite_ + "</font>"));
            txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.gunana_kame) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).NumberOfLicensedWeaponsSeizedinCrime_ + "</font>"));
            txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.parvani_rad) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).NumberOfCancellationOfWeaponLicensed_ + "</font>"));
            txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.jama_karvama) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).NumberOfDepositeOfWeapon_ + "</font>"));
            txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.jama_baki_sankh) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).NumberOfPendingDeposite_ + "</font>"));
            txt_AccusedNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.takavari) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).Percentage_ + "</font>"));
            txt_Death_Injured_Personname.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.noth) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).Remarks_ + "</font>"));

        }
    }

    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView name;

        public HeaderViewHolder(View itemView) {
            super(itemView, itemView.findViewById(R.id.item_arrow));

            name = itemView.findViewById(R.id.txt_title);

        }

        @Override
        public void bind(int position) {
            // The base header binding runs first, and then the title is filled from the header
            // item's Text.
            super.bind(position);
            name.setText(visibleItems.get(position).Text);
        }
    }

    /**
     * Returns true only when there is an active network that is connected or connecting. It
     * returns false when there is no active network, since getActiveNetworkInfo returns null then,
     * and also when the lookup throws SecurityException.
     */
    public boolean isNetworkAvailable() {
        boolean isNetworkAvailable;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // The null check must come first, because with no network there is no NetworkInfo to
            // query.
            isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        } catch (SecurityException sce) {
            isNetworkAvailable = false;

        }

        return isNetworkAvailable;
    }
}
