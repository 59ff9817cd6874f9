/*
 * Shows a two-level expandable list built on ExpandableRecyclerAdapter: header items carry a
 * title, and person items carry hamlet figures shown as labeled, colored lines. The constructor
 * hands the full item list to setItems, and each bind looks up its item in visibleItems by flat
 * position. onCreateViewHolder and onBindViewHolder both split on the view type, TYPE_HEADER or
 * anything else, so every item type other than TYPE_HEADER is drawn with the person layout.
 * isNetworkAvailable is a separate connectivity check that touches none of the list state.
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

public class Hamlets_Information_Adapter_a extends ExpandableRecyclerAdapter<Hamlets_Information_Adapter_a.PeopleListItem> {

    /**
     * This is the view type set by the person constructor. Only its difference from TYPE_HEADER
     * matters in the switches below, which send every other value to the person branch.
     */
    public static final int TYPE_PERSON = 1001;
    /**
     * Stored copy of the constructor's context; the binds below read mContext, not this field.
     */
    Context ctx;
    int catt;

    public Hamlets_Information_Adapter_a(Context context, List<PeopleListItem> itemList) {
        super(context);
        this.ctx = context;
        setItems(itemList);
    }

    @Override
    public ExpandableRecyclerAdapter<PeopleListItem>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than TYPE_HEADER is shown as a person row
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflate(R.layout.item_header, parent));
            default:
                return new PersonViewHolder(inflate(R.layout.row_helmet_info, parent));
        }
    }


    @Override
    public void onBindViewHolder(ExpandableRecyclerAdapter.ViewHolder holder, int flatPosition) {
        // The type is read again from the flat position so the holder is cast to the same class
        // onCreateViewHolder created for that type.
        int viewType = getItemViewType(flatPosition);
        switch (viewType) {
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bind(flatPosition);
                break;
            default:
                PersonViewHolder personViewHolder = (PersonViewHolder) holder;
                personViewHolder.bind(flatPosition);
                break;
        }
    }

    /**
     * One entry of the list, whose kind depends on the constructor used. Header items set only
     * Text and id and leave the data fields null. Person items set only the data fields and leave
     * Text and id null.
     */
    public static class PeopleListItem extends ExpandableRecyclerAdapter.ListItem {
        public String Text;
        public String id;


        String S_Date_;
        String NumberOfVulnerableArea_;
        /**
         * The numeric fields are boxed Integers: the int constructor arguments are autoboxed into
         * them, and bind prints them through string concatenation.
         */
        Integer kul_h_;
        String NumberOfPersonWhoDisturbElection_;
        String NumberOfRegisteredElectoralComplaints_;
        Integer Others_;
        String Classification_;
        Integer C107_With_151_;
        Integer C107_with_116_;
        Integer C109_110_;


        public PeopleListItem(String text, String header_id) {
            // TYPE_HEADER makes the adapter give this item the item_header layout and
            // HeaderViewHolder.
            super(TYPE_HEADER);
            Text = text;
            id = header_id;
        }

        /**
         * The argument order differs from the field order. There are five String and five int
         * parameters, so swapping two of the same type still compiles.
         */
        public PeopleListItem(int others, String s_date, int c107_with_116, String registered_complaints, String vulnerable_areas, String classification, String election_disturbers, int c107_with_151, int c109_110, int kul_h) {
            // TYPE_PERSON sends this item to the default branches, so it gets row_helmet_info and
            // PersonViewHolder.
            super(TYPE_PERSON);

            Others_ = others;
            S_Date_ = s_date;
            C107_with_116_ = c107_with_116;

            NumberOfRegisteredElectoralComplaints_ = registered_complaints;
            NumberOfVulnerableArea_ = vulnerable_areas;
            Classification_ = classification;
            NumberOfPersonWhoDisturbElection_ = election_disturbers;
            C107_With_151_ = c107_with_151;
            C109_110_ = c109_110;
            kul_h_ = kul_h;

        }
    }

    /**
     * Binds a header row; its arrow view, item_arrow, is passed to the base header holder together
     * with the row view.
     */
    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {

        TextView name;

        public HeaderViewHolder(View view) {
            super(view, view.findViewById(R.id.item_arrow));
            name = view.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int flatPosition) {
            // The base bind runs first, then the title is taken from the visible item at the same
            // flat position.
            super.bind(flatPosition);
            name.setText(visibleItems.get(flatPosition).Text);
        }
    }

    /**
     * Holds the ten text views of a person row, looked up once in the constructor; their IDs match
     * those of the dialog in Hamlets_Information_Adapter.
     */
    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {

        TextView txt_PoliceCrimeNo;
        TextView txt_CrimesDateTime;
        TextView txt_CrimeLocation;
        TextView txt_Latitude;
        TextView txt_Longitude;
        TextView txt_CrimeDeclaredDateTime;
        TextView txt_ComplainerNameAddress;
        TextView txt_rema_a;
        TextView txt_rema_b;
        TextView txt_rema_c;
        TextView txt_poli_name_dia;

        public PersonViewHolder(View view) {
            super(view);

            txt_PoliceCrimeNo = view.findViewById(R.id.txt_PoliceCrimeNo);
            txt_CrimesDateTime = view.findViewById(R.id.txt_CrimesDateTime);
            txt_CrimeLocation = view.findViewById(R.id.txt_CrimeLocation);
            txt_Latitude = view.findViewById(R.id.txt_Latitude);
            txt_Longitude = view.findViewById(R.id.txt_Longitude);
            txt_CrimeDeclaredDateTime = view.findViewById(R.id.txt_CrimeDeclaredDateTime);
            txt_ComplainerNameAddress = view.findViewById(R.id.txt_ComplainerNameAddress);
            txt_rema_a = view.findViewById(R.id.txt_rema_a);
            txt_rema_b = view.findViewById(R.id.txt_rema_b);
            txt_rema_c = view.findViewById(R.id.txt_rema_c);

        }

        /**
         * Fills each line as a main_color label plus value markup parsed by Html.fromHtml, with
         * the same label-to-value pairing as the dialog in Hamlets_Information_Adapter, for
         * example txt_PoliceCrimeNo gets the date and txt_rema_a the total. A null field prints as
         * the word null, because string concatenation converts null that way.
         */
        public void bind(int flatPosition) {


            txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).S_Date_ + "</font>"));
            txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.v_sankhya) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).NumberOfVulnerableArea_ + "</font>"));
            txt_CrimeLocation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.te_vistar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).NumberOfPersonWhoDisturbElection_ + "</font>"));
            txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.eksoekavan) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).C107_With_151_ + "</font>"));
            txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.eksol) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).C107_with_116_ + "</font>"));
            txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ekdas) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).C109_110_ + "</font>"));
            txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.any) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).Others_ + "</font>"));
            // Only the total uses red_color; every other value here uses sub_color.
            txt_rema_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kul) + " </font>" + "<font color=" + Weekly_reports_Fragment.red_color + "> " + visibleItems.get(flatPosition).kul_h_ + "</font>"));
            txt_rema_b.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.a_sakso) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).NumberOfRegisteredElectoralComplaints_ + "</font>"));
            txt_rema_c.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.vargikaran) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(flatPosition).Classification_ + "</font>"));

        }
    }


    /**
     * Returns true only when an active network exists and is connected or connecting. A
     * SecurityException from the lookup is swallowed and leaves networkInfo null, so the method
     * then returns false instead of throwing.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = null;
        NetworkInfo networkInfo = null;
        try {
            manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = manager.getActiveNetworkInfo();
        } catch (SecurityException ex) {

        }
        boolean isAvailable = false;

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }
}
