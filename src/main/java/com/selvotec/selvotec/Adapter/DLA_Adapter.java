/*
 * Lists liquor figures per police station, and cat_a, chosen by the caller, fixes which lines
 * every row shows. With 4, a row shows case, quantity, police station and total; with 5, it hides
 * lin_a and vie and shows only police station and total. cat_a is set once in the constructor and
 * never changes, so all rows of one adapter take the same branch.
 */
package com.selvotec.selvotec.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.liqour_get_set;

import java.util.ArrayList;

public class DLA_Adapter extends RecyclerView.Adapter<DLA_Adapter.ViewHolder> {

    private Context mContext;
    public ArrayList<liqour_get_set> row_list;
    /**
     * Display mode; onBindViewHolder handles only 4 and 5, and with any other value no text is
     * set, so each row keeps what its inflated layout holds.
     */
    int cat_a;

    public DLA_Adapter(Context mContext, ArrayList<liqour_get_set> row_list, int cat_a) {
        this.mContext = mContext;
        this.row_list = row_list;
        this.cat_a = cat_a;
    }

    @Override
    public DLA_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dla, null);
        //create ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_LiquorCase, txt_poli_Liquor, txt_LiquorQuantity, txt_total;
        LinearLayout lin_a;
        View vie;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_LiquorCase = itemView.findViewById(R.id.txt_LiquorCase);
            txt_LiquorQuantity = itemView.findViewById(R.id.txt_LiquorQuantity);
            txt_poli_Liquor = itemView.findViewById(R.id.txt_poli_Liquor);
            txt_total = itemView.findViewById(R.id.txt_total);
            lin_a = itemView.findViewById(R.id.lin_a);
            vie = itemView.findViewById(R.id.vie);

        }
    }

    @Override
    public void onBindViewHolder(DLA_Adapter.ViewHolder holder, final int position) {

        if (cat_a == 4) {

            // Labels come from the small, other_w, sm_police and total_wd strings in main_color,
            // and each getter's value follows in sub_color; a null value shows as the word null.
            holder.txt_LiquorCase.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.small) +
                    " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorCase() + "</font>"));
            holder.txt_LiquorQuantity.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.other_w) +
                    " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorQuantity() + "</font>"));
            holder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) +
                    " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_liq() + "</font>"));
            holder.txt_total.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.total_wd) +
                    " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getTotal() + "</font>"));

        } else if (cat_a == 5) {

            // These views are never made visible again, which holds because no row of this adapter
            // runs the case-4 branch; txt_LiquorCase and txt_LiquorQuantity stay unset in this
            // mode.
            holder.lin_a.setVisibility(View.GONE);
            holder.vie.setVisibility(View.GONE);
            holder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) +
                    " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_liq() + "</font>"));
            holder.txt_total.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.total_wd) +
                    " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getTotal() + "</font>"));
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the public row_list directly, so a change to that list reaches the
        // screen only after the matching RecyclerView notify call.
        return row_list.size();
    }

}
