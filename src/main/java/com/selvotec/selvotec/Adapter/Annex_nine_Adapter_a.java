/*
 * Shows annex nine records as an expandable list of header items, which carry a title and an id,
 * and person items, which carry seven report fields. Both kinds live in one list handed to the
 * ExpandableRecyclerAdapter base through setItems. onCreateViewHolder picks layout and holder by
 * view type, and onBindViewHolder casts to the matching holder, whose bind reads visibleItems at
 * the adapter position. The item type fixed by each PeopleListItem constructor is what routes an
 * item to a header or a person row. isNetworkAvailable is a separate helper that queries the
 * system connectivity service.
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

public class Annex_nine_Adapter_a extends ExpandableRecyclerAdapter<Annex_nine_Adapter_a.PeopleListItem> {

    /**
     * View type for record rows; any view type other than TYPE_HEADER also ends up as a person
     * row.
     */
    public static final int TYPE_PERSON = 1001;
    Context ctx;
    int catt;

    public Annex_nine_Adapter_a(Context context, List<PeopleListItem> itemList) {
        super(context);

        // The binding and network code below read mContext rather than ctx.
        ctx = context;

        // The list order given here decides where headers and their records appear.
        setItems(itemList);
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any unknown view type falls back to a person row, which keeps the default cast in
        // onBindViewHolder valid.
        switch (viewType) {
            case TYPE_HEADER: {
                View view = inflate(R.layout.item_header, viewGroup);
                return new HeaderViewHolder(view);
            }

            case TYPE_PERSON: {
                View view = inflate(R.layout.row_anex_nine, viewGroup);
                return new PersonViewHolder(view);
            }
            default:
                View view = inflate(R.layout.row_anex_nine, viewGroup);
                return new PersonViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Every non-header type is created as a PersonViewHolder above, so the cast in the default
        // branch holds for every holder onCreateViewHolder can return.
        switch (getItemViewType(position)) {
            case TYPE_HEADER: {
                HeaderViewHolder vh = (HeaderViewHolder) viewHolder;
                vh.bind(position);
                break;
            }
            default: {
                PersonViewHolder vh = (PersonViewHolder) viewHolder;
                vh.bind(position);
                break;
            }
        }

    }
    /**
     * Returns true only when an active network exists and is connected or connecting. For example,
     * with no active network getActiveNetworkInfo returns null and the result is false. A
     * SecurityException, as when the network-state permission is missing, is treated as no network
     * instead of propagating.
     */
    public boolean isNetworkAvailable() {

        NetworkInfo activeNetworkInfo;

        try {

            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        } catch (SecurityException e) {

            activeNetworkInfo = null;

        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Fills a record row with seven labelled fields, all rendered in the same two-colour HTML
     * pattern.
     */
    public class PersonViewHolder extends ViewHolder {

        TextView txt_poli_name_dia;
        TextView txt_NameOfDistrict;
        TextView txt_N_of_com;
        TextView txt_NatureOfInformation;
        TextView txt_ComplaintReceived_PersonName;
        TextView txt_CASH_seizedbyFS;
        TextView txt_Cash_seizedbyOtherPoliceAuthority;
        TextView txt_NameOfCandidate;

        public PersonViewHolder(View itemView) {
            super(itemView);

            // Each of these ids must exist in row_anex_nine; a missing one leaves its field null,
            // and bind then throws on setText.
            txt_NameOfDistrict = itemView.findViewById(R.id.txt_NameOfDistrict);
            txt_N_of_com = itemView.findViewById(R.id.txt_N_of_com);
            txt_NatureOfInformation = itemView.findViewById(R.id.txt_NatureOfInformation);
            txt_ComplaintReceived_PersonName = itemView.findViewById(R.id.txt_ComplaintReceived_PersonName);
            txt_CASH_seizedbyFS = itemView.findViewById(R.id.txt_CASH_seizedbyFS);
            txt_Cash_seizedbyOtherPoliceAuthority = itemView.findViewById(R.id.txt_Cash_seizedbyOtherPoliceAuthority);
            txt_NameOfCandidate = itemView.findViewById(R.id.txt_NameOfCandidate);

        }

        /**
         * pos must be a valid index into visibleItems. Header items, whose record fields stay
         * null, never reach this holder because of the view-type routing.
         */
        public void bind(int pos) {

            // Label in main_color, then a space and the value in sub_color. For label L and value
            // V the line reads L, two spaces, V, and a null value prints as "null".
            txt_N_of_com.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_of_c) + " " +
                    "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).NatureOfComplainant_ + "</font>"));

            txt_NameOfDistrict.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_of_dis) + " " +
                    "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).NameOfDistrict_ + "</font>"));

            // The ids do not match their contents from here on: this view shows party affiliation,
            // txt_CASH_seizedbyFS the ANY affiliation, txt_Cash_seizedbyOtherPoliceAuthority the
            // brief description, and txt_NameOfCandidate the action taken report.
            txt_NatureOfInformation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.party_affli) + " " +
                    "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).PartyAffilation_ + "</font>"));

            txt_ComplaintReceived_PersonName.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.complain) + " " +
                    "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).ComplaintAgainst_ + "</font>"));

            txt_CASH_seizedbyFS.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.party_affila_any) + " " +
                    "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).PartyAffilation_ANY_ + "</font>"));

            txt_Cash_seizedbyOtherPoliceAuthority.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.brief_desc) + " " +
                    "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).BriefDescription_ + "</font>"));

            txt_NameOfCandidate.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.action_taken) + " " +
                    "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).ActionTakenReport_ + "</font>"));


        }
    }

    /**
     * Passes the item_arrow view to the base holder together with the row view.
     */
    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {

        TextView name;

        public HeaderViewHolder(View itemView) {
            super(itemView, itemView.findViewById(R.id.item_arrow));

            name = itemView.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int pos) {
            // The base binding runs first, then the title is set from the header item's Text.
            super.bind(pos);
            name.setText(visibleItems.get(pos).Text);
        }
    }


    /**
     * One type serves both row kinds: the constructor chosen sets the view type, and the fields
     * filled only by the other constructor stay null.
     */
    public static class PeopleListItem extends ListItem {

        public String Text;
        public String id;

        String NameOfDistrict_;
        String PartyAffilation_;
        String ComplaintAgainst_;
        String BriefDescription_;
        String ActionTakenReport_;
        String NatureOfComplainant_;
        String PartyAffilation_ANY_;

        /**
         * Builds a header item.
         */
        public PeopleListItem(String Text_, String ID_ ) {
            // The header type set here is what sends this item to HeaderViewHolder.
            super(TYPE_HEADER);
            this.Text = Text_;
            this.id = ID_;

        }


        /**
         * Record constructor. All seven parameters are Strings taken by position, so swapping two
         * arguments still compiles but puts values under the wrong labels.
         */
        public PeopleListItem(String NameOfDistrict, String PartyAffilation, String ComplaintAgainst_,
                              String BriefDescription, String ActionTakenReport, String NatureOfComplainant,
                              String PartyAffilation_ANY) {
            super(TYPE_PERSON);

            this.NameOfDistrict_ = NameOfDistrict;
            this.PartyAffilation_ = PartyAffilation;
            this.ComplaintAgainst_ = ComplaintAgainst_;
            this.BriefDescription_ = BriefDescription;
            this.ActionTakenReport_ = ActionTakenReport;
            this.NatureOfComplainant_ = NatureOfComplainant;
            this.PartyAffilation_ANY_ = PartyAffilation_ANY;

        }
    }
}
