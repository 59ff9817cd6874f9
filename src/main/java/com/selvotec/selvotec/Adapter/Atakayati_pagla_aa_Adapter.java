/*
 * Shows weekly report rows in an expandable list, where header items carry a title and id and
 * detail items carry seven string fields of one record. The constructor used for each
 * PeopleListItem fixes its view type as the base class's TYPE_HEADER or TYPE_PERSON, and
 * onCreateViewHolder and onBindViewHolder both choose a holder by that type. Detail rows render
 * each field as a string-resource label in Weekly_reports_Fragment.main_color followed by the
 * value in sub_color. The category passed to the adapter's constructor picks which labels two of
 * the detail lines use. isNetworkAvailable stands apart from the binding path.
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

public class Atakayati_pagla_aa_Adapter extends ExpandableRecyclerAdapter<Atakayati_pagla_aa_Adapter.PeopleListItem> {

    /**
     * View type set by the detail constructor of PeopleListItem; the adapter itself compares only
     * against TYPE_HEADER, so every non-header type gets a PersonViewHolder.
     */
    public static final int TYPE_PERSON = 1001;
    Context ctx;
/**
 * Report category, set once in the constructor; bind handles only 1 and 2, and for any other value
 * the detail text views keep whatever text the layout or a recycled row left in them.
 */
int catt;
    public Atakayati_pagla_aa_Adapter(Context ctx, List<PeopleListItem> data, int cat) {

        super(ctx);
        this.ctx = ctx;
        // The holders read rows back through visibleItems by flat position rather than from this
        // data list directly.
        setItems(data);
        this.catt=cat;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Anything other than TYPE_HEADER, including TYPE_PERSON, gets the footer-style detail
        // layout, so a new non-header type would reuse it as well.
        if (viewType != TYPE_HEADER) {
            return new PersonViewHolder(inflate(R.layout.row_atakayati_footer, viewGroup));
        }
        return new HeaderViewHolder(inflate(R.layout.item_header, viewGroup));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int flatPosition) {
        // The type is read again from the same position so the cast below matches the holder class
        // that onCreateViewHolder built for that type.
        int viewType = getItemViewType(flatPosition);
        if (viewType != TYPE_HEADER)
            ((PersonViewHolder) holder).bind(flatPosition);
        else
            ((HeaderViewHolder) holder).bind(flatPosition);
    }

    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {

        TextView name;

        public HeaderViewHolder(View itemView) {
            // The arrow view is passed up to the base header holder together with the row view.
            super(itemView, itemView.findViewById(R.id.item_arrow));
            name = itemView.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            // Only Text is shown; the header's id field is stored on the item but not read here.
            name.setText(visibleItems.get(position).Text);

        }
    }

    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {

        TextView txt_poli_name_dia;
        TextView txt_PoliceCrimeNo;
        TextView txt_CrimesDateTime;
        TextView txt_CrimeLocation;
        TextView txt_Latitude;
        TextView txt_Longitude;
        TextView txt_CrimeDeclaredDateTime;

        public PersonViewHolder(View itemView) {
            super(itemView);

            txt_poli_name_dia = itemView.findViewById(R.id.txt_poli_name_dia);
            txt_PoliceCrimeNo = itemView.findViewById(R.id.txt_PoliceCrimeNo);
            txt_CrimesDateTime = itemView.findViewById(R.id.txt_CrimesDateTime);
            txt_CrimeLocation = itemView.findViewById(R.id.txt_CrimeLocation);
            txt_Latitude = itemView.findViewById(R.id.txt_Latitude);
            txt_Longitude= itemView.findViewById(R.id.txt_Longitude);
            txt_CrimeDeclaredDateTime= itemView.findViewById(R.id.txt_CrimeDeclaredDateTime);

        }

        /**
         * position is the flat index into visibleItems, which mixes header and detail items, so it
         * must be the same index the view type was read from.
         */
        public void bind(int position) {

            // Category 1 labels: date, CRPC sub-category, cases, then poli_kastadi and
            // jamin_levdavel for the two bound counts, and remarks. For example, Cases_ "3" shows
            // the kes label in main_color, then " 3" in sub_color.
            if (catt==1)
            {

                txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).S_Date_ + "</font>"));
                txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.crpc) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).CRPCSubCategoryName_ + "</font>"));
                txt_CrimeLocation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kes) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).Cases_ + "</font>"));
                txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.poli_kastadi) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).Bounddown_Under_CRPC_ + "</font>"));
                txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.jamin_levdavel) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).Boundover_Under_CRPC_ + "</font>"));
                txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.noth) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).Remarks_ + "</font>"));

            }
            else if (catt==2)
            {

                txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).S_Date_ + "</font>"));
                txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.crpc) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).CRPCSubCategoryName_ + "</font>"));
                txt_CrimeLocation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kes) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).Cases_ + "</font>"));
                txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.bajavan_karel) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).Bounddown_Under_CRPC_ + "</font>"));
                txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ketla_aropi) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).Boundover_Under_CRPC_ + "</font>"));
                txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.noth) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " +visibleItems.get(position).Remarks_ + "</font>"));

            }

        }
    }

    /**
     * One class serves both row kinds; the constructor used decides the type, and the fields of
     * the other kind stay null.
     */
    public static class PeopleListItem extends ListItem {
        public String Text,id;

        public String  CRPCCategoryId_,Remarks_,S_Date_;
        public String Bounddown_Under_CRPC_,Boundover_Under_CRPC_;
        public String CRPCSubCategoryName_,Cases_;


        public PeopleListItem( String text,String id) {
            super(TYPE_HEADER);

            this.Text = text;
            this.id=id;
        }

        /**
         * Detail-row constructor; CRPCCategoryId_ is stored but not read by this adapter.
         */
        public PeopleListItem( String CRPCCategoryId_,String Remarks_,String S_Date_,String Bounddown_Under_CRPC_,String Boundover_Under_CRPC_,String CRPCSubCategoryName_,String Cases_) {
            super(TYPE_PERSON);

            this.CRPCCategoryId_=CRPCCategoryId_;
            this.Remarks_=Remarks_;
            this.S_Date_=S_Date_;
            this.Bounddown_Under_CRPC_=Bounddown_Under_CRPC_;
            this.Boundover_Under_CRPC_=Boundover_Under_CRPC_;
            this.CRPCSubCategoryName_=CRPCSubCategoryName_;
            this.Cases_=Cases_;
        }


    }

    /**
     * Returns true only when an active network exists and is connected or connecting; a
     * SecurityException during the query is caught and leaves the info null, so the result is
     * false.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
