/*
 * Feeds an expandable RecyclerView with two kinds of rows: group headers that show a title and an
 * arrow view, and detail rows that each show seven label-and-value lines. Callers build a list of
 * PeopleListItem objects, using the two-string constructor for headers and the seven-string
 * constructor for details, and the constructor passes that list to the base class through
 * setItems. The base class decides which rows are visible. onCreateViewHolder picks a layout by
 * view type, and onBindViewHolder casts the holder by the same type and binds it against
 * visibleItems at the flat position. Label and value colors come from the static main_color and
 * sub_color fields of Weekly_reports_Fragment, read at every bind.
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

public class Annex_ten_Adapter_a extends ExpandableRecyclerAdapter<Annex_ten_Adapter_a.PeopleListItem> {
    /**
     * View type carried by detail rows. Both switch statements send every type other than
     * TYPE_HEADER to the detail layout and holder, so this value only has to differ from
     * TYPE_HEADER; if they matched, detail rows would be built and cast as headers.
     */
    public static final int TYPE_PERSON = 1001;
    int catt;
    Context ctx;
    public Annex_ten_Adapter_a( Context context, List<PeopleListItem> itemList) {
        super(context);
        ctx=context;
        setItems(itemList);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflate(R.layout.item_header, viewGroup));
            default:
                return new PersonViewHolder(inflate(R.layout.row_anex_ten, viewGroup));
        }
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int flatPosition) {
        // The type is looked up again for the flat position rather than read from the holder, so
        // the cast below relies on the base class returning the same type here as it did when the
        // holder was created.
        int viewType = getItemViewType(flatPosition);
        switch (viewType) {
            case TYPE_HEADER:
                Annex_ten_Adapter_a.HeaderViewHolder headerViewHolder = (Annex_ten_Adapter_a.HeaderViewHolder) holder;
                headerViewHolder.bind(flatPosition);
                break;
            default:
                PersonViewHolder personViewHolder = (PersonViewHolder) holder;
                personViewHolder.bind(flatPosition);
        }
    }
    /**
     * Returns false when no network is active, and also when the ConnectivityManager lookup throws
     * SecurityException, because the caught exception leaves activeNetworkInfo null.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {
        TextView txt_poli_name_dia;
        TextView txt_NameOfDistrict, txt_NatureOfInformation, txt_ComplaintReceived_PersonName, txt_CASH_seizedbyFS, txt_Cash_seizedbyOtherPoliceAuthority, txt_NameOfCandidate, txt_NameAndDesignation;
        public PersonViewHolder(View itemView) {
            super(itemView);

            txt_NameOfDistrict = itemView.findViewById(R.id.txt_NameOfDistrict);
            txt_NatureOfInformation = itemView.findViewById(R.id.txt_NatureOfInformation);
            txt_ComplaintReceived_PersonName = itemView.findViewById(R.id.txt_ComplaintReceived_PersonName);
            txt_CASH_seizedbyFS = itemView.findViewById(R.id.txt_CASH_seizedbyFS);
            txt_Cash_seizedbyOtherPoliceAuthority = itemView.findViewById(R.id.txt_Cash_seizedbyOtherPoliceAuthority);
            txt_NameOfCandidate = itemView.findViewById(R.id.txt_NameOfCandidate);
            txt_NameAndDesignation = itemView.findViewById(R.id.txt_NameAndDesignation);
        }
        /**
         * Each line is built as Html text: the label from a string resource in main_color, then a
         * space and the row's value in sub_color. The view a value lands in does not follow its id
         * name: txt_ComplaintReceived_PersonName shows Cash_OtherItems_, txt_CASH_seizedbyFS shows
         * FIRsfiled_, txt_Cash_seizedbyOtherPoliceAuthority shows NameOfCandidate_t_,
         * txt_NameOfCandidate shows NameAndDesignation_ and txt_NameAndDesignation shows Remarks_.
         * A null value is concatenated as the text null.
         */
        public void bind(int flatPosition) {
            txt_NameOfDistrict.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_o_con) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+visibleItems.get(flatPosition).Number_NameOfDistrict_+"</font>"));
            txt_NatureOfInformation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.checkpost) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+visibleItems.get(flatPosition).CheckPost_SearchPerson_Name_+"</font>"));
            txt_ComplaintReceived_PersonName.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cash_other_item) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+visibleItems.get(flatPosition).Cash_OtherItems_+"</font>"));
            txt_CASH_seizedbyFS.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.fir) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+visibleItems.get(flatPosition).FIRsfiled_+"</font>"));
            txt_Cash_seizedbyOtherPoliceAuthority.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_o_cand) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+visibleItems.get(flatPosition).NameOfCandidate_t_  +"</font>"));
            txt_NameOfCandidate.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_and_deg) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+visibleItems.get(flatPosition).NameAndDesignation_+"</font>"));
            txt_NameAndDesignation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.rema) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+visibleItems.get(flatPosition).Remarks_+"</font>"));
        }
    }
    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView name;
        public HeaderViewHolder(View itemView) {
            // The arrow view found in this row is handed to the base header holder together with
            // the row itself.
            super(itemView, itemView.findViewById(R.id.item_arrow));
            this.name = itemView.findViewById(R.id.txt_title);
        }
        @Override
        public void bind(int flatPosition) {
            super.bind(flatPosition);
            this.name.setText(visibleItems.get(flatPosition).Text);
        }
    }
    /**
     * One entry in the adapter's list, whose view type is fixed by the constructor used. Header
     * entries leave all seven detail fields null and detail entries leave Text and id null, so
     * each must only reach the holder that matches its type.
     */
    public static class PeopleListItem extends ListItem {
        public String Text, id;
        String Number_NameOfDistrict_, CheckPost_SearchPerson_Name_, Cash_OtherItems_,FIRsfiled_, NameOfCandidate_t_, NameAndDesignation_,Remarks_;
        public PeopleListItem(String text, String id) {
            super(TYPE_HEADER);
            Text = text;
            this.id = id;
        }
        public PeopleListItem( String Number_NameOfDistrict_, String CheckPost_SearchPerson_Name_, String Cash_OtherItems_, String FIRsfiled_, String NameOfCandidate_t_, String NameAndDesignation_, String Remarks_) {
            super(TYPE_PERSON);
            this.Number_NameOfDistrict_ = Number_NameOfDistrict_;
            this.CheckPost_SearchPerson_Name_ = CheckPost_SearchPerson_Name_;
            this.Cash_OtherItems_ = Cash_OtherItems_;
            this.FIRsfiled_ = FIRsfiled_;
            this.NameOfCandidate_t_ = NameOfCandidate_t_;
            this.NameAndDesignation_ = NameAndDesignation_;
            this.Remarks_ = Remarks_;
        }
    }
}
