/*
 * Shows one liquor row per element of row_list, each with labelled lines coloured by the two
 * static colours in Weekly_reports_Fragment. The cat_a value, fixed in the constructor, picks
 * which labels are used. When it equals 8, the case and quantity lines get a different pair of
 * labels and the amount line is hidden. Any other value shows case, quantity, police station and
 * amount.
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
import com.selvotec.selvotec.get_set.liqour_get_set;

import java.util.ArrayList;

public class Liqour_Adapter extends RecyclerView.Adapter<Liqour_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * It must not be null when rows are counted or bound.
     */
    public ArrayList<liqour_get_set> row_list;
    int cat_a;

    public Liqour_Adapter(Context mContext, ArrayList<liqour_get_set> row_list, int cat_a) {
        this.mContext = mContext;
        this.row_list = row_list;
        this.cat_a = cat_a;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the layout_* attributes on the root of row_liqour are
        // not applied from the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_liqour, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The same cat_a applies to every row, so all rows of one adapter take the same branch.
        if (cat_a == 8) {
            holder.txt_LiquorCase.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.us_one) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorCase() + "</font>"));
            holder.txt_LiquorQuantity.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.us_three) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorQuantity() + "</font>"));
            holder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_liq() + "</font>"));
            // The else branch never sets the amount line back to visible. That is harmless only
            // because cat_a cannot change after construction, so a recycled holder never switches
            // branches.
            holder.txt_Liquor_amount.setVisibility(View.GONE);

        } else {
            holder.txt_LiquorCase.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.case_w) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorCase() + "</font>"));
            holder.txt_LiquorQuantity.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.quanti) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorQuantity() + "</font>"));
            holder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_liq() + "</font>"));
            holder.txt_Liquor_amount.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.amount) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorAmount() + "</font>"));

        }

    }

    @Override
    public int getItemCount() {
        // The count reads the public row_list directly, so replacing or changing that list needs a
        // matching notify call on the adapter.
        return row_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_LiquorCase, txt_LiquorQuantity, txt_poli_Liquor, txt_Liquor_amount;


        public ViewHolder(View itemView) {
            super(itemView);
            txt_LiquorCase = itemView.findViewById(R.id.txt_LiquorCase);
            txt_LiquorQuantity = itemView.findViewById(R.id.txt_LiquorQuantity);
            txt_poli_Liquor = itemView.findViewById(R.id.txt_poli_Liquor);
            txt_Liquor_amount = itemView.findViewById(R.id.txt_Liquor_amount);
        }
    }
}
