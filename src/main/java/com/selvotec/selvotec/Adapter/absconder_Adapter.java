/*
 * Lists absconder records in a RecyclerView and opens another screen on tap. onBindViewHolder
 * writes nine label-and-value lines per row, coloured with the main_color and sub_color of
 * Weekly_reports_Fragment. It then sets a click listener on the whole row. The listener starts
 * Mcr_check_Activity with the record's NastaFarata_Id as both the number and id extras, alongside
 * fixed type and name extras. Rows appear in row_list order; the adapter neither sorts nor
 * filters.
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
import com.selvotec.selvotec.get_set.absconder_get_set;

import java.util.ArrayList;

public class absconder_Adapter extends RecyclerView.Adapter<absconder_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference. The click listener reads from it at click time, so it must still hold the
     * record at that position when the row is tapped.
     */
    public ArrayList<absconder_get_set> row_list;

    int catt=0;


    Dialog dialog_edit;

    public absconder_Adapter(Context mContext , ArrayList<absconder_get_set> row_list) {
        this.mContext = mContext;
        this.row_list = row_list;

    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        // Inflated with no parent; the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_absconder, null);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        // Each line gives the label and a space in main_color, then a space and the value in
        // sub_color. For example, station Z shows as the poli_sta label followed by " Z". Values
        // are string-joined, so null prints as null.
        viewHolder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getPoliceStationName() + "</font>"));
        viewHolder.txt_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getName() + "</font>"));
        viewHolder.txt_b.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.address) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getAddress() + "</font>"));
        viewHolder.txt_c.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.guna_number) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getPosteGunaNumber() + "</font>"));
        // Lines d to g use the CRPC70, CRPC299, CRPC82 and CRPC83 getters, each paired with the
        // string resource of the same name.
        viewHolder.txt_d.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.CRPC70) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getCRPC70() + "</font>"));
        viewHolder.txt_e.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.CRPC299) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getCRPC299() + "</font>"));
        viewHolder.txt_f.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.CRPC82) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getCRPC82() + "</font>"));
        viewHolder.txt_g.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.CRPC83) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getCRPC83() + "</font>"));
        viewHolder.txt_h.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.CasePages) + " " + "</font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getCasePages() + "</font>"));

        // A new listener replaces the old one on every bind, so a recycled row opens the record it
        // was last bound to. pos is captured at bind time, not looked up at click time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                Intent intent = new Intent(mContext, Mcr_check_Activity.class);
                // type and name are fixed for every row; only number and id vary, and both carry
                // the same NastaFarata_Id.
                intent.putExtra("type","Camera");
                intent.putExtra("name","15");
                intent.putExtra("number",row_list.get(pos).getNastaFarata_Id());
                intent.putExtra("id",row_list.get(pos).getNastaFarata_Id());

                // Started from the Context passed to the constructor.
                mContext.startActivity(intent);




            }
        });



    }

    @Override
    public int getItemCount() {
        // Row count is the current size of row_list.
        return row_list.size();
    }




    /**
     * Caches the nine TextViews so binding doesn't search row_absconder each time. txt_a to txt_h
     * are filled in letter order, from name through case pages.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a, txt_b, txt_c, txt_d, txt_e, txt_f, txt_g, txt_h;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_d = itemView.findViewById(R.id.txt_d);
            txt_e = itemView.findViewById(R.id.txt_e);
            txt_f = itemView.findViewById(R.id.txt_f);
            txt_g = itemView.findViewById(R.id.txt_g);
            txt_h = itemView.findViewById(R.id.txt_h);
        }
    }

}
