/*
 * Shows an expandable list in which header rows carry a title and detail rows carry a set of
 * counts, a date and remarks. Item objects are handed to the base adapter through setItems, and
 * the base adapter keeps them in visibleItems and supplies mContext and inflate.
 * onCreateViewHolder picks a layout and holder by view type, and onBindViewHolder sends each
 * position to that holder's bind. Detail rows format each value as a label in
 * Weekly_reports_Fragment.main_color followed by the value in sub_color, so those two static
 * fields must hold usable color values before any row is bound.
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

public class ILLigal_wepanc_Adapter_a extends ExpandableRecyclerAdapter<ILLigal_wepanc_Adapter_a.PeopleListItem> {

    int catt;
    Context ctx;

    /**
     * Detail items pass this type to the base class. onCreateViewHolder treats every type other
     * than TYPE_HEADER as a detail row, so any other value would also get the detail layout.
     */
    public static final int TYPE_PERSON = 1001;

    public ILLigal_wepanc_Adapter_a(Context c, List<PeopleListItem> visibleItems) {
        super(c);
        this.ctx = c;
        setItems(visibleItems);
    }

    public static class PeopleListItem extends ExpandableRecyclerAdapter.ListItem {
        public String PoliceStationName_, id, S_Date_, Text, CreatedDate_, Remarks_;
        public int NumberOfWeapon_, NumberOfCartes_, kul_, Bombs_, NumberOfWeapon_CaughtInFactory_, Explosive_;


        // Header row
        public PeopleListItem(String text, String id) {
            // Only Text and id are set, so every count stays 0 and the other strings stay null.
            super(TYPE_HEADER);
            this.Text = text;
            this.id = id;
        }

        /**
         * Builds a detail row. PoliceStationName_, id, Text and CreatedDate_ are not set here and
         * stay null, so a detail row shows no title.
         */
        public PeopleListItem(int Explosive_, String Remarks_, String S_Date_, int Bombs_, int NumberOfWeapon_CaughtInFactory_, int NumberOfWeapon_, int NumberOfCartes_, int kul_) {
            super(TYPE_PERSON);
            this.Explosive_ = Explosive_;
            this.Remarks_ = Remarks_;
            this.S_Date_ = S_Date_;
            this.Bombs_ = Bombs_;
            this.NumberOfWeapon_CaughtInFactory_ = NumberOfWeapon_CaughtInFactory_;
            this.NumberOfWeapon_ = NumberOfWeapon_;
            this.NumberOfCartes_ = NumberOfCartes_;
            this.kul_ = kul_;
        }


    }

    /**
     * Declared as an inner class rather than a static one, so bind can reach the adapter's
     * visibleItems and mContext directly.
     */
    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {

        TextView txt_poli_name_dia, txt_PoliceCrimeNo, txt_CrimesDateTime, txt_CrimeLocation, txt_Latitude, txt_Longitude, txt_CrimeDeclaredDateTime, txt_ComplainerNameAddress, txt_AccusedNameAddress, txt_Death_Injured_Personname;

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


        }

        /**
         * Fills seven text views, each with a string resource label and one field of the item at
         * pos. The view ids come from the row_inligal layout and hold counts here, not the data
         * their names suggest. Java string concatenation turns a null Remarks_ into the text
         * "null". For example, with NumberOfWeapon_ = 3 the first view gets the hathiyar_sankha
         * label in main_color, then " 3" in sub_color.
         */
        public void bind(int pos) {
            txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.hathiyar_sankha) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " +visibleItems.get(pos).NumberOfWeapon_ + "</font>"));
            txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.explogiv) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " +visibleItems.get(pos).Explosive_ + "</font>"));
            txt_CrimeLocation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kartig) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " +visibleItems.get(pos).NumberOfCartes_ + "</font>"));
            txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.bombs) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " +visibleItems.get(pos).Bombs_ + "</font>"));
            txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kul) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " +visibleItems.get(pos).kul_ + "</font>"));
            txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.pakadayel_hathiyar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " +visibleItems.get(pos).NumberOfWeapon_CaughtInFactory_ + "</font>"));
            txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.noth) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " +visibleItems.get(pos).Remarks_ + "</font>"));

        }
    }

    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView name;

        public HeaderViewHolder(View itemView) {
            super(itemView, itemView.findViewById(R.id.item_arrow));
            name = itemView.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int pos) {
            super.bind(pos);
            name.setText(visibleItems.get(pos).Text);
        }
    }

    /**
     * Only TYPE_HEADER gets the item_header layout. Every other type, TYPE_PERSON included, gets
     * row_inligal.
     */
    @Override
    public com.selvotec.selvotec.CustomeView.ExpandableRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflate(R.layout.item_header, viewGroup));
            default:
                return new PersonViewHolder(inflate(R.layout.row_inligal, viewGroup));
        }
    }

    @Override
    public void onBindViewHolder(com.selvotec.selvotec.CustomeView.ExpandableRecyclerAdapter.ViewHolder holder, int pos) {
        // The casts below are correct only because onCreateViewHolder built the holder for the
        // same view type. A new view type added there needs a matching case here, or the default
        // branch will throw ClassCastException.
        switch (getItemViewType(pos)) {
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).bind(pos);
                break;
            default:
                ((PersonViewHolder) holder).bind(pos);
                break;

        }
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (SecurityException securityException) {

        }
        // Returns false when there is no active network and also when the SecurityException above
        // was caught, because activeNetworkInfo then stays null. A network that is still
        // connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
