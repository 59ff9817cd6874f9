/*
 * Shows an expandable list on top of ExpandableRecyclerAdapter. Header items carry a title, and
 * detail items carry a date, a count and a remark. Callers pass one flat list of PeopleListItem,
 * built with the two-string constructor for headers and the three-string constructor for details,
 * and setItems hands it to the base class. Binding reads items back through visibleItems by
 * adapter position. The type stored in each item picks the layout and holder class, and catt,
 * fixed at construction, picks the count label on detail rows.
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
import com.selvotec.selvotec.R;

import java.util.List;

import static com.selvotec.selvotec.Fragment.Weekly_reports_Fragment.main_color;
import static com.selvotec.selvotec.Fragment.Weekly_reports_Fragment.sub_color;

public class Nakabandhi_Adapter_a extends ExpandableRecyclerAdapter<Nakabandhi_Adapter_a.PeopleListItem> {
    /**
     * View type for detail rows. Any type other than TYPE_HEADER is treated as a detail row both
     * when creating and when binding holders.
     */
    public static final int TYPE_PERSON = 1001;
    Context ctx;


    public static class PeopleListItem extends ExpandableRecyclerAdapter.ListItem {
        public String Text;

        public String id;
        String NakabandhiRemarks_, S_Date_, NumberOfNakabandhi_;


        /**
         * Header item: text goes into Text (the title shown), id into id; the detail fields stay
         * null.
         */
        public PeopleListItem(String text, String id) {
            super(TYPE_HEADER);
            Text = text;
            this.id = id;
        }

        /**
         * Detail item. The arguments come in the order remarks, date, count, and Text and id stay
         * null.
         */
        public PeopleListItem(String NakabandhiRemarks_, String S_Date, String NumberOfNakabandhi) {
            super(TYPE_PERSON);
            this.NakabandhiRemarks_ = NakabandhiRemarks_;
            this.S_Date_ = S_Date;
            this.NumberOfNakabandhi_ = NumberOfNakabandhi;


        }
    }

    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView name;


        public HeaderViewHolder(View view) {
            super(view, view.findViewById(R.id.item_arrow));
            name = view.findViewById(R.id.txt_title);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            // Here position indexes visibleItems, so it must be the adapter position passed in by
            // onBindViewHolder.
            name.setText(visibleItems.get(position).Text);
        }

    }

    /**
     * Selects the count label on detail rows: 1 gives nakabandhi_san and 2 gives flying_scod. With
     * any other value, bind leaves the detail text untouched.
     */
    int catt;

    public Nakabandhi_Adapter_a(Context ctx, List<PeopleListItem> items, int cat_t) {
        super(ctx);
        this.ctx = ctx;
        setItems(items);
        catt = cat_t;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder uses the same view-type test before casting, so the cast always gets
        // the holder class created here.
        if (viewType != TYPE_HEADER) {
            return new PersonViewHolder(inflate(R.layout.row_nakadandhi, parent));
        }
        return new HeaderViewHolder(inflate(R.layout.item_header, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_HEADER) {
            ((PersonViewHolder) holder).bind(position);
        } else {
            ((HeaderViewHolder) holder).bind(position);
        }
    }

    /**
     * Returns true only when there is an active network and it is connected or connecting. A
     * SecurityException leaves networkInfo null, so the result is false.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager connMgr = (ConnectivityManager)
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = connMgr.getActiveNetworkInfo();
        } catch (SecurityException s) {
            // missing network state permission: treat as no network
        }
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    public class PersonViewHolder extends ViewHolder {
        TextView txt_poli_Liquor, txt_tarikh, txt_nakabadhi, txt_remark;


        public PersonViewHolder(View view) {
            super(view);
            txt_tarikh = view.findViewById(R.id.txt_tarikh);
            txt_nakabadhi = view.findViewById(R.id.txt_nakabadhi);
            txt_remark = view.findViewById(R.id.txt_remark);


        }

        public void bind(int position) {


            // Both branches show the same three item fields. catt only changes the label in front
            // of NumberOfNakabandhi_. A null field, as on a header item, would be shown as the
            // text "null".
            if (catt == 1) {

                txt_tarikh.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + visibleItems.get(position).S_Date_ + "</font>"));
                txt_nakabadhi.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.nakabandhi_san) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + visibleItems.get(position).NumberOfNakabandhi_ + "</font>"));
                txt_remark.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.noth) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + visibleItems.get(position).NakabandhiRemarks_ + "</font>"));

            } else if (catt == 2) {

                txt_tarikh.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + visibleItems.get(position).S_Date_ + "</font>"));
                txt_nakabadhi.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.flying_scod) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + visibleItems.get(position).NumberOfNakabandhi_ + "</font>"));
                txt_remark.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.noth) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + visibleItems.get(position).NakabandhiRemarks_ + "</font>"));

            }


        }
    }
}
