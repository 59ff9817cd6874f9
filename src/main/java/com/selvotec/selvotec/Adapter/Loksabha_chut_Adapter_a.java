/*
 * Shows Lok Sabha election crime records grouped under police station headers, built on
 * ExpandableRecyclerAdapter, which keeps the full list, decides which rows are visible and reports
 * each row's type. onCreateViewHolder picks a layout from that type, onBindViewHolder casts the
 * holder to the matching class, and both holder classes read their item from visibleItems by
 * position. Every crime value is shown as a coloured label and value pair, using the shared
 * colours in Weekly_reports_Fragment.
 */
package com.selvotec.selvotec.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.ExpandableRecyclerAdapter;
import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.R;

import java.util.List;

/**
 * Lok Sabha election crimes: a header row per police station (type 1000) followed by its crime
 * rows (TYPE_PERSON). A tap on a header hides or shows its rows.
 */
public class Loksabha_chut_Adapter_a extends ExpandableRecyclerAdapter<Loksabha_chut_Adapter_a.PeopleListItem> {

    /**
     * Row type of crime items; it must differ from TYPE_HEADER (1000), because only TYPE_HEADER is
     * built and bound as a header.
     */
    public static final int TYPE_PERSON = 1001;

    public Loksabha_chut_Adapter_a(Context context, List<PeopleListItem> itemList) {
        super(context);
        setItems(itemList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER gets the crime layout, so an item with some third
        // type would also be shown as a crime.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflate(R.layout.item_header, parent));
        } else {
            return new PersonViewHolder(inflate(R.layout.row_loksabha, parent));
        }
    }

    @Override
    public void onBindViewHolder(ExpandableRecyclerAdapter.ViewHolder holder, int position) {
        // The cast holds because getItemViewType and onCreateViewHolder use the same test, so a
        // header position always carries a HeaderViewHolder.
        if (getItemViewType(position) == TYPE_HEADER) {
            ((HeaderViewHolder) holder).bind(position);
        } else {
            ((PersonViewHolder) holder).bind(position);
        }
    }

    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {
        TextView txt_PoliceCrimeNo, txt_CrimesDateTime, txt_Latitude, txt_Longitude, txt_CrimeDeclaredDateTime,
                txt_ComplainerNameAddress, txt_AccusedNameAddress, txt_Death_Injured_Personname, txt_InvestigationOfficer;

        public PersonViewHolder(View itemView) {
            super(itemView);
            txt_PoliceCrimeNo = itemView.findViewById(R.id.txt_PoliceCrimeNo);
            txt_CrimesDateTime = itemView.findViewById(R.id.txt_CrimesDateTime);
            txt_Latitude = itemView.findViewById(R.id.txt_Latitude);
            txt_Longitude = itemView.findViewById(R.id.txt_Longitude);
            txt_CrimeDeclaredDateTime = itemView.findViewById(R.id.txt_CrimeDeclaredDateTime);
            txt_ComplainerNameAddress = itemView.findViewById(R.id.txt_ComplainerNameAddress);
            txt_AccusedNameAddress = itemView.findViewById(R.id.txt_AccusedNameAddress);
            txt_Death_Injured_Personname = itemView.findViewById(R.id.txt_Death_Injured_Personname);
            txt_InvestigationOfficer = itemView.findViewById(R.id.txt_InvestigationOfficer);
        }

        /**
         * Each text view receives the field paired with it here, whatever its id says; for example
         * txt_Latitude shows CrimeRegNo_Section_ under the R.string.gur label.
         */
        public void bind(int position) {
            PeopleListItem item = visibleItems.get(position);
            txt_PoliceCrimeNo.setText(line(R.string.lok_sabha, item.LocksabhaName_));
            txt_CrimesDateTime.setText(line(R.string.vithan, item.VidhansabhaName_));
            txt_Latitude.setText(line(R.string.gur, item.CrimeRegNo_Section_));
            txt_Longitude.setText(line(R.string.guno_banya, item.CrimeDateAndTime_));
            txt_CrimeDeclaredDateTime.setText(line(R.string.guno_jaher, item.CrimeDeclareDateTime_));
            txt_ComplainerNameAddress.setText(line(R.string.guno_sthar, item.CrimePlace_));
            txt_AccusedNameAddress.setText(line(R.string.fariya, item.Complaint_));
            txt_Death_Injured_Personname.setText(line(R.string.aropi, item.Accused_));
            txt_InvestigationOfficer.setText(line(R.string.tunk_vigat, item.ShortDetails_));
        }

        /**
         * Joins the label string and the value into two font spans, the label in main_color and
         * the value in sub_color; a null field shows as the word null.
         */
        private CharSequence line(int label, String value) {
            return Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(label) + " </font>" +
                    "<font color=" + Weekly_reports_Fragment.sub_color + "> " + value + "</font>");
        }
    }

    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {

        TextView name;

        public HeaderViewHolder(View itemView) {
            // The base holder gets the arrow so it can rotate it, and it installs the tap that
            // opens or closes this header.
            super(itemView, itemView.findViewById(R.id.item_arrow));
            name = itemView.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int position) {
            // super.bind turns the arrow to match whether this header is closed, before the
            // station name is filled in.
            super.bind(position);
            name.setText(visibleItems.get(position).Text);
        }
    }

    /**
     * Text and id are set only for headers and the crime fields only for crime rows; the other
     * group stays null.
     */
    public static class PeopleListItem extends ExpandableRecyclerAdapter.ListItem {
        public String Text;
        public String id;

        String Accused_, CrimeRegNo_Section_, CrimeDeclareDateTime_, VidhansabhaName_, Complaint_, ShortDetails_,
                LocksabhaName_, CrimeDateAndTime_, CrimePlace_;

        /**
         * Header item: the police station.
         */
        public PeopleListItem(String PoliceStationName, String PoliceStationId) {
            // TYPE_HEADER makes the base adapter treat this item as a group start that hides or
            // shows the crime items after it.
            super(TYPE_HEADER);
            this.Text = PoliceStationName;
            this.id = PoliceStationId;
        }

        /**
         * Crime item.
         */
        public PeopleListItem(String Accused, String CrimeRegNo_Section, String CrimeDeclareDateTime, String VidhansabhaName,
                              String Complaint, String ShortDetails, String LocksabhaName, String CrimeDateAndTime, String CrimePlace) {
            super(TYPE_PERSON);
            this.Accused_ = Accused;
            this.CrimeRegNo_Section_ = CrimeRegNo_Section;
            this.CrimeDeclareDateTime_ = CrimeDeclareDateTime;
            this.VidhansabhaName_ = VidhansabhaName;
            this.Complaint_ = Complaint;
            this.ShortDetails_ = ShortDetails;
            this.LocksabhaName_ = LocksabhaName;
            this.CrimeDateAndTime_ = CrimeDateAndTime;
            this.CrimePlace_ = CrimePlace;
        }
    }
}
