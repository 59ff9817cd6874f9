/*
 * Shows a mixed list of header rows and detail rows on top of ExpandableRecyclerAdapter, with both
 * kinds held as PeopleListItem and told apart by the view type each constructor passes to
 * ListItem. onCreateViewHolder picks a layout and holder from that type, and onBindViewHolder
 * casts to the matching holder and binds it by position from the base class's visibleItems. Detail
 * rows render every field as a colored label and value, using the two static colors from
 * Weekly_reports_Fragment. A separate helper reports whether a network is active.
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

public class Annex_eight_Adapter_a extends ExpandableRecyclerAdapter<Annex_eight_Adapter_a.PeopleListItem> {

    /**
     * View-type code for detail rows; onCreateViewHolder sends every type other than TYPE_HEADER
     * to the detail layout, so this value only has to differ from TYPE_HEADER.
     */
    public static final int TYPE_PERSON = 1001;

    Context ctx;
    int catt;

    public Annex_eight_Adapter_a(Context context, List<PeopleListItem> items) {
        super(context);
        this.ctx = context;
        // The items go to the base class through setItems; binding later reads them back through
        // visibleItems, not from the list passed here.
        setItems(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_HEADER gets the header layout; any other type falls to the default branch and
        // becomes a PersonViewHolder.
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflate(R.layout.item_header, parent));

            default:
                return new PersonViewHolder(inflate(R.layout.row_eight, parent));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast relies on getItemViewType giving the same answer here as when the holder was
        // created, so a header position always holds a HeaderViewHolder and every other position a
        // PersonViewHolder.
        if (getItemViewType(position) != TYPE_HEADER) {
            ((PersonViewHolder) holder).bind(position);
        } else {
            ((HeaderViewHolder) holder).bind(position);
        }
    }

    /**
     * Reports true only when an active network exists and is connected or still connecting; a
     * SecurityException from the lookup, such as when the network state permission is missing,
     * yields false instead of a crash.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetworkInfo = null;
        try {
            connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return false;
        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * One class serves both row kinds: the header constructor fills only Text and id, the detail
     * constructor fills only the ten field strings, and everything else stays null.
     */
    public static class PeopleListItem extends ListItem {
        String Sl_No_, NameOfDistrict_, NatureOfInformation_, ComplaintReceived_PersonName_, CASH_seizedbyFS_, Cash_seizedbyOtherPoliceAuthority_, FIRsFiled_, NameOfCandidate_, NameAndDesignation_, Remarks_;
        public String id;
        public String Text;

        public PeopleListItem(String text, String id) {
            super(TYPE_HEADER);
            this.Text = text;
            this.id = id;
        }

        /**
         * All ten parameters are Strings, so arguments passed in the wrong order still compile and
         * simply show under the wrong labels.
         */
        public PeopleListItem(String Sl_No, String NameOfDistrict, String NatureOfInformation, String ComplaintReceived_PersonName, String CASH_seizedbyFS, String Cash_seizedbyOtherPoliceAuthority, String FIRsFiled, String NameOfCandidate, String NameAndDesignation, String Remarks) {
            super(TYPE_PERSON);
            this.Sl_No_ = Sl_No;
            this.NameOfDistrict_ = NameOfDistrict;
            this.NatureOfInformation_ = NatureOfInformation;
            this.ComplaintReceived_PersonName_ = ComplaintReceived_PersonName;
            this.CASH_seizedbyFS_ = CASH_seizedbyFS;
            this.Cash_seizedbyOtherPoliceAuthority_ = Cash_seizedbyOtherPoliceAuthority;
            this.FIRsFiled_ = FIRsFiled;
            this.NameOfCandidate_ = NameOfCandidate;
            this.NameAndDesignation_ = NameAndDesignation;
            this.Remarks_ = Remarks;

        }
    }

    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView name;

        public HeaderViewHolder(View view) {
            super(view, view.findViewById(R.id.item_arrow));
            name = view.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int pos) {
            // The base class's header handling for this position runs before the title text is
            // set.
            super.bind(pos);
            PeopleListItem item = visibleItems.get(pos);
            name.setText(item.Text);
        }
    }

    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {
        TextView txt_poli_name_dia;
        TextView txt_NameOfDistrict;
        TextView txt_NatureOfInformation;
        TextView txt_fir_field;
        TextView txt_ComplaintReceived_PersonName;
        TextView txt_CASH_seizedbyFS;
        TextView txt_Cash_seizedbyOtherPoliceAuthority;
        TextView txt_NameOfCandidate;
        TextView txt_NameAndDesignation;
        TextView txt_Remarks;

        public PersonViewHolder(View itemView) {
            super(itemView);

            txt_NameOfDistrict = itemView.findViewById(R.id.txt_NameOfDistrict);
            txt_NatureOfInformation = itemView.findViewById(R.id.txt_NatureOfInformation);
            txt_fir_field = itemView.findViewById(R.id.txt_fir_field);
            txt_ComplaintReceived_PersonName = itemView.findViewById(R.id.txt_ComplaintReceived_PersonName);
            txt_CASH_seizedbyFS = itemView.findViewById(R.id.txt_CASH_seizedbyFS);

            txt_Cash_seizedbyOtherPoliceAuthority = itemView.findViewById(R.id.txt_Cash_seizedbyOtherPoliceAuthority);
            txt_NameOfCandidate = itemView.findViewById(R.id.txt_NameOfCandidate);

            txt_NameAndDesignation = itemView.findViewById(R.id.txt_NameAndDesignation);
            txt_Remarks = itemView.findViewById(R.id.txt_Remarks);
        }

        public void bind(int pos) {
            // Reads the item at the same position index as the base class's visible list; detail
            // fields left null by the header constructor would print as "null" if such an item
            // ever reached this holder.
            PeopleListItem item = visibleItems.get(pos);

            // Each line pairs a label string in main_color with the item's value in sub_color; for
            // example, a FIRsFiled_ of "2" shows the fir label followed by " 2" in the second
            // color, and a null field shows " null".
            txt_fir_field.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.fir) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.FIRsFiled_ + "</font>"));
            txt_NameOfDistrict.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_o_con) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.NameOfDistrict_ + "</font>"));
            txt_NatureOfInformation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.nature) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.NatureOfInformation_ + "</font>"));
            txt_ComplaintReceived_PersonName.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_o_the) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.ComplaintReceived_PersonName_ + "</font>"));
            txt_CASH_seizedbyFS.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cash_other_item) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.CASH_seizedbyFS_ + "</font>"));
            txt_Cash_seizedbyOtherPoliceAuthority.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cash_other_seri) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.Cash_seizedbyOtherPoliceAuthority_ + "</font>"));
            txt_NameOfCandidate.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_o_cand) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.NameOfCandidate_ + "</font>"));
            txt_NameAndDesignation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_and_de) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.NameAndDesignation_ + "</font>"));
            txt_Remarks.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.rema) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + item.Remarks_ + "</font>"));
        }
    }
}
