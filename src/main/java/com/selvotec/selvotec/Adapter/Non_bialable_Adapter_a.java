/*
 * Renders an expandable two-level list in which header rows and detail rows share one item list
 * kept by ExpandableRecyclerAdapter. The constructor hands the list to setItems, and both holders
 * then read rows from visibleItems by adapter position. onCreateViewHolder and onBindViewHolder
 * both choose the holder from the view type: TYPE_HEADER gets a title row with an arrow view, and
 * any other type gets a three-line detail row. Each detail line is an HTML font-span pair coloured
 * with Weekly_reports_Fragment.main_color and sub_color. isNetworkAvailable asks
 * ConnectivityManager whether there is a usable active network.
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

public class Non_bialable_Adapter_a extends ExpandableRecyclerAdapter<Non_bialable_Adapter_a.PeopleListItem> {
    Context ctx;
    int catt;
    /**
     * View type given to detail items by the second PeopleListItem constructor; any value other
     * than TYPE_HEADER renders as a detail row.
     */
    public static final int TYPE_PERSON = 1001;

    public Non_bialable_Adapter_a(Context context, List<PeopleListItem> itemList,int cat) {

        super(context);
        ctx=context;
        setItems(itemList);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder vh;
        // The test is "not a header" rather than "is TYPE_PERSON", so an item of any other type
        // also gets the detail layout.
        if (viewType != TYPE_HEADER) {
            View view = inflate(R.layout.row_non_bialable, parent);
            vh = new PersonViewHolder(view);
        } else {
            View view = inflate(R.layout.item_header, parent);
            vh = new HeaderViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Uses the same "!= TYPE_HEADER" test as onCreateViewHolder, so the cast matches the holder built
        // for this type. If the two tests differ, the cast throws ClassCastException.
        if (getItemViewType(position) != TYPE_HEADER) {
            PersonViewHolder personViewHolder = (PersonViewHolder) holder;
            personViewHolder.bind(position);
        } else {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind(position);
        }
    }



    /**
     * The constructor used fixes the row's view type, and only the fields that constructor assigns
     * are non-null.
     */
    public static class PeopleListItem extends ListItem {
        public String Text;
        public String id;
        String S_Date_,NumberOfBajavel_,NumberOfPending_;
        /**
         * Header row. The date and count fields stay null.
         */
        public PeopleListItem(String text,String id) {
            super(TYPE_HEADER);
            this.Text = text;
            this.id = id;
        }

        /**
         * Detail row: Text and id stay null. The pending count is the second argument and the
         * other count the third.
         */
        public PeopleListItem(String S_Date,String NumberOfPending,String NumberOfBajavel) {
            super(TYPE_PERSON);
            this.S_Date_=S_Date;
            this.NumberOfPending_=NumberOfPending;
            this.NumberOfBajavel_=NumberOfBajavel;
        }
    }
    public class PersonViewHolder extends ViewHolder {
        TextView txt_poli_name_ap,txt_Longitude;
        TextView txt_a,txt_b,txt_c;

        public PersonViewHolder(View itemView) {
            super(itemView);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);

        }

        /**
         * Positions index visibleItems, so pos is a position in the list as currently expanded,
         * not in the full item list. The label view is hidden because detail rows show only the
         * three lines.
         */
        public void bind(int pos) {
            txt_poli_name_ap.setVisibility(View.GONE);

            // Each line reads "<label> <value>", with the label string in main_color and the value
            // in sub_color; a null value is concatenated as the text "null".
            txt_a.setText(Html.fromHtml("<font color="+ Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.tarikh)+" "+"</font><font color="+ Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(pos).S_Date_+"</font>"));
            txt_b.setText(Html.fromHtml("<font color="+ Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.bajavani_sankhya)+" "+"</font><font color="+ Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(pos).NumberOfBajavel_+"</font>"));
            txt_c.setText(Html.fromHtml("<font color="+ Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.pending_sankhya)+" "+"</font><font color="+ Weekly_reports_Fragment.sub_color+"> "+visibleItems.get(pos).NumberOfPending_+"</font>"));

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
            // The base HeaderViewHolder bind runs first for this position, then the title is set
            // from the header item's Text.
            super.bind(position);
            name.setText(visibleItems.get(position).Text);
        }
    }
    /**
     * Returns true only when an active network exists and is connected or connecting. A
     * SecurityException from the lookup, as thrown when the network-state permission is not
     * granted, is reported as false.
     */
    public boolean isNetworkAvailable() {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (SecurityException se) {
            return false;
        }
    }

}
