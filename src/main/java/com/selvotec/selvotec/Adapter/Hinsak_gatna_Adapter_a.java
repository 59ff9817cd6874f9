/*
 * Feeds an expandable list of PeopleListItem objects: header items carry a title and an id, and
 * child items carry one incident's details. The constructor passes the whole list to setItems.
 * onCreateViewHolder chooses a layout by view type, and onBindViewHolder casts the holder by the
 * same test, so the holder class and the item kind at a position always agree. Child rows render
 * each label and value as two-color HTML from Weekly_reports_Fragment's static main_color and
 * sub_color. isNetworkAvailable is not used by binding.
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

public class Hinsak_gatna_Adapter_a extends ExpandableRecyclerAdapter<Hinsak_gatna_Adapter_a.PeopleListItem> {

    /**
     * View type given to child items; any view type other than TYPE_HEADER is built and bound as a
     * PersonViewHolder.
     */
    public static final int TYPE_PERSON = 1001;
    int catt=0;
    Context ctx;
    public Hinsak_gatna_Adapter_a(Context context, List<PeopleListItem> itemList) {
        super(context);
        ctx=context;
        setItems(itemList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows use item_header, and every other type falls through to row_hinsak.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflate(R.layout.item_header, parent));
        } else {
            return new PersonViewHolder(inflate(R.layout.row_hinsak, parent));
        }
    }

    @Override
    public void onBindViewHolder(ExpandableRecyclerAdapter.ViewHolder holder, int position) {
        // The cast follows the same view type check as onCreateViewHolder, so a header item always
        // meets a HeaderViewHolder and any other item meets a PersonViewHolder.
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind(position);
        } else {
            PersonViewHolder personViewHolder = (PersonViewHolder) holder;
            personViewHolder.bind(position);
        }
    }


    /**
     * Returns true only when an active network exists and is connected or connecting. For example,
     * with no active network, or when the lookup throws SecurityException, activeNetworkInfo stays
     * null and the result is false.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo needs the network-state permission and throws SecurityException
            // without it, which the catch below absorbs.
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Of its declared text views, the constructor looks up six, and bind writes exactly those six.
     */
    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {
        TextView txt_ComplainerNameAddress,txt_poli_name_dia,txt_PoliceCrimeNo,txt_CrimesDateTime,txt_CrimeLocation,txt_Latitude,txt_Longitude,txt_CrimeDeclaredDateTime;

        public PersonViewHolder(View itemView) {
            super(itemView);
            txt_PoliceCrimeNo = itemView.findViewById(R.id.txt_PoliceCrimeNo);
            txt_CrimesDateTime = itemView.findViewById(R.id.txt_CrimesDateTime);
            txt_CrimeLocation = itemView.findViewById(R.id.txt_CrimeLocation);
            txt_Latitude = itemView.findViewById(R.id.txt_Latitude);
            txt_Longitude = itemView.findViewById(R.id.txt_Longitude);
            txt_CrimeDeclaredDateTime = itemView.findViewById(R.id.txt_CrimeDeclaredDateTime);

        }

        /**
         * Reads the item at this position from visibleItems, so it uses the child fields that only
         * the seven-argument PeopleListItem constructor sets.
         */
        public void bind(int position) {

            // The view ids are only slots: txt_PoliceCrimeNo takes the incident date,
            // txt_CrimesDateTime the crime number, txt_Latitude the police action and
            // txt_Longitude the damage value.
            txt_PoliceCrimeNo.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.banav_banya_tarikh)+" </font>"+
                    "<font color="+Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(position).DateAndTimeOfIncident_+"</font>"));

            txt_CrimesDateTime.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.guna_number)+" </font>"+
                    "<font color="+Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(position).CrimeNo_+"</font>"));

            txt_CrimeLocation.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.guna_sathar)+" </font>"+
                    "<font color="+Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(position).CrimePlace_+"</font>"));

            txt_Latitude.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.poli_taraf_levayel_pagla)+" </font>"+
                    "<font color="+Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(position).ActionTakenByPolice_+"</font>"));

            txt_Longitude.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.properti_demeg)+" </font>"+
                    "<font color="+Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(position).PropertyDamageValue_+"</font>"));

            txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.noth)+" </font>"+
                    "<font color="+Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(position).ShortDetails_+"</font>"));

        }
    }

    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {

        TextView name;
        public HeaderViewHolder(View itemView) {
            // Passes the arrow view to the base holder together with the row view.
            super(itemView, itemView.findViewById(R.id.item_arrow));
            name = itemView.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int position) {
            // The base bind runs first, and the title is set afterwards from the header item's
            // Text.
            super.bind(position);
            name.setText(visibleItems.get(position).Text);
        }
    }

    /**
     * A single type serves both row kinds. Which constructor was used decides the view type and
     * which fields are filled, and the other kind's fields stay null.
     */
    public static class PeopleListItem extends ExpandableRecyclerAdapter.ListItem {
        public String Text;
        public String id;

        String CrimeNo_,ActionTakenByPolice_,PropertyDamageValue_,ShortDetails_,DateAndTimeOfIncident_,CrimePlace_,ViolentIncidentCrimeInformationId_;

        /**
         * Header item.
         */
        public PeopleListItem(String text,String id) {
            // Header constructor: tags the item with TYPE_HEADER and stores only the title and id.
            super(TYPE_HEADER);
            this.Text = text;
            this.id = id;
        }

        public PeopleListItem(String CrimeNo,String ActionTakenByPolice,String PropertyDamageValue,String ShortDetails,String DateAndTimeOfIncident,String CrimePlace,String ViolentIncidentCrimeInformationId) {
            // Child constructor: tags the item with TYPE_PERSON so it is bound through
            // PersonViewHolder.
            super(TYPE_PERSON);
            this.CrimeNo_=CrimeNo;
            this.ActionTakenByPolice_=ActionTakenByPolice;
            this.PropertyDamageValue_=PropertyDamageValue;
            this.ShortDetails_=ShortDetails;
            this.DateAndTimeOfIncident_=DateAndTimeOfIncident;
            this.CrimePlace_=CrimePlace;
            this.ViolentIncidentCrimeInformationId_=ViolentIncidentCrimeInformationId;

        }
    }
}
