/*
 * Shows a scrolling list of search results, one row per Hr_search_get_set entry, where each row
 * pairs a localized label with a value, and tapping a row opens Mcr_check_Activity for that entry.
 * The adapter keeps the list reference it is given rather than a copy, so a caller that changes
 * that list must follow with a RecyclerView notify call for the rows to update.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.Mcr_check_Activity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.Hr_search_get_set;

import java.util.ArrayList;

public class HR_search_Adapter extends RecyclerView.Adapter<HR_search_Adapter.ViewHolder> {

    /**
     * It must not be null, because getItemCount reads its size directly.
     */
    public ArrayList<Hr_search_get_set> row_list;
    Dialog dialog_edit;
    int catt = 0;
    private Context mContext;

    public HR_search_Adapter(Context context, ArrayList<Hr_search_get_set> item_list) {
        super();
        this.mContext = context;
        row_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_atakayati_c, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        // Each line is built as HTML text: the label string in Weekly_reports_Fragment.main_color,
        // then the row value in sub_color, and Html.fromHtml turns the font tags into colored
        // spans.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.police_s) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getPoliceStationName() + "</font>"));

        holder.txt_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.acc_add) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getAccusedName_Address() + "</font>"));


        // Tapping starts Mcr_check_Activity with fixed type and name extras, and the entry's
        // HistorySheeterId goes into both the number and the id extras.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, Mcr_check_Activity.class);
                i.putExtra("type", "Camera");
                i.putExtra("name", "2");
                i.putExtra("number", row_list.get(pos).HistorySheeterId);
                i.putExtra("id", row_list.get(pos).HistorySheeterId);
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (row_list.size());
    }

    /**
     * Looks up both text views once when the holder is created, so each bind only has to set their
     * text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap,txt_a;

        public ViewHolder(final View itemLayoutView) {
            super(itemLayoutView);

            txt_poli_name_ap = itemLayoutView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemLayoutView.findViewById(R.id.txt_a);
        }
    }
}
