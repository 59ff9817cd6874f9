/*
 * Shows atrocity offence records in an expandable recycler list that mixes header items, which
 * carry a title and an id, with record items, which carry the record's text fields. The
 * constructor hands the whole flat list to the base adapter through setItems. The base adapter
 * then reports each row's type, and onCreateViewHolder and onBindViewHolder use that type to
 * choose between a header holder and a record holder. Both holders read their item from
 * visibleItems at the adapter position, so they rely on the base adapter keeping that list in step
 * with the positions it reports.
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
 * Expandable list that mixes header rows (view type 1000) with atrocity record rows (TYPE_PERSON).
 */
public class Atrocity_Adapter_a extends ExpandableRecyclerAdapter<Atrocity_Adapter_a.PeopleListItem> {

    /**
     * Row type given to record items by the longer PeopleListItem constructor; both switch
     * statements below send every type other than TYPE_HEADER to the record path, so this value is
     * matched only through their default branches.
     */
    public static final int TYPE_PERSON = 1001;
    Context ctx;
    int catt;

    public Atrocity_Adapter_a(Context context, List<PeopleListItem> itemList) {
        super(context);
        ctx = context;
        setItems(itemList);
    }

    /**
     * Holder for header rows; it hands the item_arrow view to the base header holder along with
     * the row, and shows only the item's Text.
     */
    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {

        TextView name;

        public HeaderViewHolder(View view) {
            super(view, view.findViewById(R.id.item_arrow));
            name = view.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int position) {
            // super.bind runs before the title is set, so whatever the base holder does for this
            // position happens first; for a header item whose Text is null, TextView shows empty
            // text.
            super.bind(position);
            name.setText(visibleItems.get(position).Text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // TYPE_HEADER gets the item_header layout and every other value, TYPE_PERSON included,
        // gets row_atrocity, so any new row type would be built as a record row.
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflate(R.layout.item_header, viewGroup));
            default:
                return new PersonViewHolder(inflate(R.layout.row_atrocity, viewGroup));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Branches on the same type as onCreateViewHolder so that each cast meets the holder class
        // created for that type; if the two switches disagreed, the cast would throw
        // ClassCastException.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).bind(position);
                break;
            default:
                ((PersonViewHolder) holder).bind(position);
                break;
        }
    }

    /**
     * Holder for record rows; each TextView is found by its id in row_atrocity, and bind alone
     * decides which item field each one shows, so follow bind rather than the view names.
     */
    public class PersonViewHolder extends ViewHolder {

        TextView txt_AccusedNameAddress;
        TextView txt_CrimeLocation;
        TextView txt_CrimesDateTime;
        TextView txt_ComplainerNameAddress;
        TextView txt_InvestigationOfficer;
        TextView txt_Longitude;
        TextView txt_Latitude;
        TextView txt_poli_name_dia;
        TextView txt_Death_Injured_Personname;
        TextView txt_PoliceCrimeNo;
        TextView txt_CrimeDeclaredDateTime;
        TextView txt_ShortDetails;

        public PersonViewHolder(View view) {
            super(view);
            txt_PoliceCrimeNo = view.findViewById(R.id.txt_PoliceCrimeNo);
            txt_CrimesDateTime = view.findViewById(R.id.txt_CrimesDateTime);
            txt_CrimeLocation = view.findViewById(R.id.txt_CrimeLocation);
            txt_Latitude = view.findViewById(R.id.txt_Latitude);
            txt_Longitude = view.findViewById(R.id.txt_Longitude);
            txt_CrimeDeclaredDateTime = view.findViewById(R.id.txt_CrimeDeclaredDateTime);
            txt_ComplainerNameAddress = view.findViewById(R.id.txt_ComplainerNameAddress);
            txt_AccusedNameAddress = view.findViewById(R.id.txt_AccusedNameAddress);
            txt_Death_Injured_Personname = view.findViewById(R.id.txt_Death_Injured_Personname);
            txt_InvestigationOfficer = view.findViewById(R.id.txt_InvestigationOfficer);
            txt_ShortDetails = view.findViewById(R.id.txt_ShortDetails);
        }

        /**
         * Each line is HTML: the label string from resources in main_color with a trailing space,
         * then the value in sub_color with a leading space, and Html.fromHtml turns it into styled
         * text. For a label L and a value V, this gives <font color=M>L </font><font color=S>
         * V</font>, where M and S are the two colours. A null field is joined into the string as
         * the word null.
         */
        public void bind(int position) {

            // txt_PoliceCrimeNo carries No_NameOfLocksabha_Constituency_ under the n_consti label,
            // and the next line puts No_NameOfLegislativeAssembly_ into txt_CrimesDateTime.
            txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_consti) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).No_NameOfLocksabha_Constituency_ + "</font>"));
            txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_assembly) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).No_NameOfLegislativeAssembly_ + "</font>"));
            txt_CrimeLocation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cr_no) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).CrNoWithSection_ + "</font>"));
            // txt_Latitude and txt_Longitude hold the offence and registration date-times, under
            // the offence and regi labels.
            txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.offence) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).DateAndTimeOfOffence_ + "</font>"));
            txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.regi) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).DateAndTimeOfRegistration_ + "</font>"));

            // The remaining lines follow the same pattern for place, complainant, accused, gist of
            // complaint and action, each in a view named differently from its content.
            txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.place) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).Place_Location_ + "</font>"));
            txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.complainant) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).NameOfComplainant_ + "</font>"));
            txt_AccusedNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.accused) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).NameOfAccused_ + "</font>"));
            txt_Death_Injured_Personname.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.gist_com) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).GistOfComplaint_ + "</font>"));
            txt_InvestigationOfficer.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.action) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(position).Action_ + "</font>"));

            // No item field is shown in txt_ShortDetails, so it is hidden on every bind; because
            // all record rows do this, a recycled holder never shows a stale value there.
            txt_ShortDetails.setVisibility(View.GONE);

        }
    }

    /**
     * One item class serves both row kinds: the two-argument constructor makes a header and sets
     * only Text and id, and the longer one makes a record and leaves Text and id null.
     */
    public static class PeopleListItem extends ListItem {
        String No_NameOfLocksabha_Constituency_, Action_, GistOfComplaint_, NameOfAccused_, No_NameOfLegislativeAssembly_, DateAndTimeOfRegistration_, CrNoWithSection_, Place_Location_, NameOfComplainant_, DateAndTimeOfOffence_, AtrocitiesOffencesId_, CreatedDate_;

        public PeopleListItem(String text, String id) {
            super(TYPE_HEADER);
            Text = text;
            this.id = id;
        }

        /**
         * The first parameter is stored in Action_, and the others go to the fields of the same
         * names. All of them are Strings, so the compiler cannot catch arguments passed in the
         * wrong order.
         */
        public PeopleListItem(String action, String No_NameOfLocksabha_Constituency_,
                              String GistOfComplaint_, String NameOfAccused_, String No_NameOfLegislativeAssembly_,
                              String DateAndTimeOfRegistration_, String CrNoWithSection_,
                              String Place_Location_, String NameOfComplainant_, String DateAndTimeOfOffence_, String AtrocitiesOffencesId_) {
            super(TYPE_PERSON);
            Action_ = action;
            this.No_NameOfLocksabha_Constituency_ = No_NameOfLocksabha_Constituency_;
            this.GistOfComplaint_ = GistOfComplaint_;
            this.NameOfAccused_ = NameOfAccused_;
            this.No_NameOfLegislativeAssembly_ = No_NameOfLegislativeAssembly_;
            this.DateAndTimeOfRegistration_ = DateAndTimeOfRegistration_;
            this.CrNoWithSection_ = CrNoWithSection_;
            this.Place_Location_ = Place_Location_;
            this.NameOfComplainant_ = NameOfComplainant_;
            this.DateAndTimeOfOffence_ = DateAndTimeOfOffence_;
            this.AtrocitiesOffencesId_ = AtrocitiesOffencesId_;
        }

        public String Text;
        public String id;
    }

    /**
     * Returns true only when an active network exists and reports connected or connecting; it
     * returns false when there is none or when the lookup throws SecurityException.
     */
    public boolean isNetworkAvailable() {

        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without the permission the network is treated as unavailable
        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }

}
