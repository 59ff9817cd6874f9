/*
 * Binds liquor-style report rows into a RecyclerView, one row_vc layout per liqour_get_set. The
 * category passed to the constructor is fixed for the adapter's life. In onBindViewHolder it picks
 * which string resource labels each TextView and which getter supplies its value. Every label and
 * value is wrapped in HTML font tags coloured by the static main_color and sub_color of
 * Weekly_reports_Fragment, so those must hold usable colour values before rows bind. The
 * ViewHolder finds the views once, and binding only sets their text and visibility.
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

public class VC_Adapter extends RecyclerView.Adapter<VC_Adapter.ViewHolder> {
    /**
     * Used only to read the label strings from resources in onBindViewHolder.
     */
    private Context mContext;

    /**
     * The adapter keeps the caller's list itself rather than a copy, so later edits to it show up
     * in getItemCount and in the next bind.
     */
    public ArrayList<liqour_get_set> row_list;

    // report category; selects which labels and fields each row shows
    int cat_a=0;

    /**
     * cat must be 2, 3, 6 or 7 for rows to get any text. With any other value onBindViewHolder
     * matches no branch, and each TextView keeps the text from the row_vc layout.
     */
    public VC_Adapter(Context mContext , ArrayList<liqour_get_set> row_list,int cat) {

        this.mContext = mContext;
        this.row_list = row_list;
        this.cat_a=cat;

    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        // Inflated without a parent view; the RecyclerView attaches the returned view itself when
        // it places the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vc, null);


        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Each branch fills the same five TextViews but with different labels and getters, so the
        // view ids don't say what they show. For example, txt_VCRTO gets the on_the_spot label
        // here but the extera label under category 7.
        if (cat_a==6){
            // Every line builds label-then-value HTML: a label X and a station Y become a
            // main_color span holding "X " followed by a sub_color span holding " Y". Values are
            // joined as strings, so a null from a getter shows as the word null.
            viewHolder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_liq() + "</font>"));
            viewHolder.txt_VCEMEMO.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.e_memo) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getVCEMEMO() + "</font>"));
            viewHolder.txt_VCRTO.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.on_the_spot) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorCase() + "</font>"));
            viewHolder.txt_VCONtheSpot.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.rto) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorQuantity() + "</font>"));
            viewHolder.txt_VCTOTAL.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.total_wd) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getTotal() + "</font>"));
            // Only category 7 fills the sixth field; the other branches hide it with GONE so it
            // takes no space in the row.
            viewHolder.txt_total_b.setVisibility(View.GONE);

        }else if (cat_a==7){
            // Category 7 moves getLiquorCase and getVCEMEMO to different fields than category 6
            // uses. It is the only branch that shows getPACRBond.
            viewHolder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_liq() + "</font>"));
            viewHolder.txt_VCEMEMO.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.chapter) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorCase() + "</font>"));
            viewHolder.txt_VCRTO.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.extera) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorQuantity() + "</font>"));
            viewHolder.txt_VCONtheSpot.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.pasa) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getVCEMEMO() + "</font>"));
            viewHolder.txt_VCTOTAL.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.total_wd) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getTotal() + "</font>"));
            // No visibility call here, so txt_total_b keeps whatever visibility the row_vc layout
            // gives it; within one adapter no other branch runs to hide it.
            viewHolder.txt_total_b.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.bond_ex) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPACRBond() + "</font>"));

        }else if (cat_a==2){
            // Category 2 fills the last two fields with the IMFL amount and bottle values.
            viewHolder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_liq() + "</font>"));
            viewHolder.txt_VCEMEMO.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.case_w) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorCase() + "</font>"));
            viewHolder.txt_VCRTO.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.quanti) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorQuantity() + "</font>"));
            viewHolder.txt_VCONtheSpot.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.amount) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getIMFL_Amount() + "</font>"));
            viewHolder.txt_VCTOTAL.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.imkl_botal) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getIMFL_Bottel() + "</font>"));
            viewHolder.txt_total_b.setVisibility(View.GONE);

        }else if (cat_a==3){
            // Category 3 shares the case and quantity fields with category 2 but fills the last
            // two with getIACartridge and getILAExplosive.
            viewHolder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_liq() + "</font>"));
            viewHolder.txt_VCEMEMO.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.case_w) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorCase() + "</font>"));
            viewHolder.txt_VCRTO.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.quanti) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLiquorQuantity() + "</font>"));
            viewHolder.txt_VCONtheSpot.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cartridge) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getIACartridge() + "</font>"));
            viewHolder.txt_VCTOTAL.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.explosive) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getILAExplosive() + "</font>"));
            viewHolder.txt_total_b.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // The count is read from row_list on each call, so a caller that changes the list must
        // notify the adapter for the RecyclerView to rebind.
        return row_list.size();
    }


    /**
     * Holds the row's view references so onBindViewHolder does not search the layout on every
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_Liquor, txt_VCEMEMO, txt_VCRTO, txt_VCONtheSpot, txt_VCTOTAL,txt_total_b;
        LinearLayout lin_a_2;
        View vie;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each lookup searches the inflated row_vc view, so these ids must exist in that
            // layout.
            txt_poli_Liquor = itemView.findViewById(R.id.txt_poli_Liquor);
            txt_VCEMEMO = itemView.findViewById(R.id.txt_VCEMEMO);
            txt_VCRTO = itemView.findViewById(R.id.txt_VCRTO);
            txt_VCONtheSpot = itemView.findViewById(R.id.txt_VCONtheSpot);
            txt_VCTOTAL = itemView.findViewById(R.id.txt_VCTOTAL);
            txt_total_b = itemView.findViewById(R.id.txt_total_b);
            lin_a_2 = itemView.findViewById(R.id.lin_a_2);
            vie = itemView.findViewById(R.id.vie);
        }
    }


}
