/*
 * Binds police-station rows to the row_nbw layout. Each row holds pending, received and disposed
 * counts for two age groups: more than six months (M6) and less (L6). The cat_a given at
 * construction chooses only the two group headings, so the same row data can be shown as warrants
 * or as summons. Each count line is formatted by line with the colours in Weekly_reports_Fragment.
 */
package com.selvotec.selvotec.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.nbw_get_set;

import java.util.ArrayList;

/**
 * One row per police station with its warrant (cat 9) or summons (cat 10) counts, older than six
 * months (M6) and newer (L6).
 */
public class NBW_Adapter extends RecyclerView.Adapter<NBW_Adapter.ViewHolder> {

    private Context mContext;
    ArrayList<nbw_get_set> row_list;
    /**
     * Category chosen by the caller: 9 selects the warrant headings, and any other value, 10
     * included, selects the summons headings.
     */
    int cat_a;

    public NBW_Adapter(Context mContext, ArrayList<nbw_get_set> row_list, int cat_a) {
        this.mContext = mContext;
        this.row_list = row_list;
        this.cat_a = cat_a;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nbw, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Values are shown as the strings the row holds, unchanged; a null count appears as the
        // word null.
        nbw_get_set row = row_list.get(position);
        holder.txt_poli_Liquor.setText(line(R.string.sm_police, row.getPoliceStationName_ns()));
        // Passes a string resource id, which setText resolves itself, so no label text is built
        // here.
        holder.txt_m6.setText(cat_a == 9 ? R.string.lbl_nbw_over_six : R.string.lbl_summons_over_six);
        // The M6 group has four lines: pending, received, disposed and pending at end, each with
        // its own label.
        holder.txt_pending_a.setText(line(R.string.pending, row.getNBWEP_Pending_M6()));
        holder.txt_recive_a.setText(line(R.string.received, row.getNBWEP_Recieved_M6()));
        holder.txt_depo_a.setText(line(R.string.disposed, row.getNBWEP_Disposed_M6()));
        holder.txt_p_week_a.setText(line(R.string.pending_at, row.getNBWEP_Pending_At_End_M6()));
        holder.txt_l6.setText(cat_a == 9 ? R.string.lbl_nbw_under_six : R.string.lbl_summons_under_six);
        // The same four lines for the L6 group, in the same order as the M6 group, so the two
        // halves of a row line up.
        holder.txt_pending_b.setText(line(R.string.pending, row.getNBWEP_Pending_L6()));
        holder.txt_recive_b.setText(line(R.string.received, row.getNBWEP_Recieved_L6()));
        holder.txt_depo_b.setText(line(R.string.disposed, row.getNBWEP_Disposed_L6()));
        holder.txt_p_week_b.setText(line(R.string.pending_at, row.getNBWEP_Pending_At_End_L6()));
    }

    /**
     * The label in main_color followed by the value in sub_color, as the sibling adapters show them.
     */
    private CharSequence line(int label, String value) {
        return Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(label) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + value + "</font>");
    }

    @Override
    public int getItemCount() {
        // One row per station; the list is the caller's own and is read directly at each call.
        return row_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_Liquor, txt_m6, txt_pending_a, txt_recive_a, txt_depo_a, txt_p_week_a,
                txt_l6, txt_pending_b, txt_recive_b, txt_depo_b, txt_p_week_b;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_Liquor = itemView.findViewById(R.id.txt_poli_Liquor);
            txt_m6 = itemView.findViewById(R.id.txt_m6);
            txt_pending_a = itemView.findViewById(R.id.txt_pending_a);
            txt_recive_a = itemView.findViewById(R.id.txt_recive_a);
            txt_depo_a = itemView.findViewById(R.id.txt_depo_a);
            txt_p_week_a = itemView.findViewById(R.id.txt_p_week_a);
            txt_l6 = itemView.findViewById(R.id.txt_l6);
            txt_pending_b = itemView.findViewById(R.id.txt_pending_b);
            txt_recive_b = itemView.findViewById(R.id.txt_recive_b);
            txt_depo_b = itemView.findViewById(R.id.txt_depo_b);
            txt_p_week_b = itemView.findViewById(R.id.txt_p_week_b);
        }
    }
}
