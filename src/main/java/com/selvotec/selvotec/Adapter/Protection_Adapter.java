/*
 * Shows a flat list of protection_get_set records in a RecyclerView, with one row_protection row
 * per record. The adapter keeps the caller's list by reference and reads its size on every
 * getItemCount call, so whoever changes row_list must then notify the adapter. Each bind puts the
 * chief guest name, contact number and place into three plain text views and writes a coloured
 * label-plus-station line into the fourth.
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
import com.selvotec.selvotec.get_set.protection_get_set;

import java.util.ArrayList;

public class Protection_Adapter extends RecyclerView.Adapter<Protection_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * The same list object the caller passed in; it is not copied.
     */
    public ArrayList<protection_get_set> row_list;

    public Protection_Adapter(Context context, ArrayList<protection_get_set> row_list) {
        mContext = context;
        this.row_list = row_list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        // With a null parent, the layout params declared on the row's root element are not
        // applied.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_protection, null);
        ViewHolder viewHolder = new ViewHolder(v);


        return viewHolder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

            holder.txt_pa_chalu_mas_ajdin.setText(row_list.get(position).getChiefGuest_Name());
            holder.txt_pa_gaya_mas.setText(row_list.get(position).getContactNo());
            holder.txt_pa_samatar_mas.setText(row_list.get(position).getPlace());
            // The label from R.string.ap_poli is drawn in main_color and the police station name
            // in sub_color; a null name shows as "null".
            holder.txt_poli_rr.setText(Html.fromHtml("<font color="+ Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.ap_poli)+" "+"</font><font color="+ Weekly_reports_Fragment.sub_color+">"+" "+row_list.get(position).getPoliceStationName()+"</font>"));
    }

    @Override
    public int getItemCount() {
        // row_list must be non-null, or this call throws NullPointerException.
        return row_list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_rr;
        TextView txt_pa_chalu_mas_ajdin,txt_pa_gaya_mas,txt_pa_samatar_mas;


        public ViewHolder(View view) {
            super(view);
            txt_poli_rr = view.findViewById(R.id.txt_poli_rr);
            txt_pa_chalu_mas_ajdin = view.findViewById(R.id.txt_pa_chalu_mas_ajdin);
            txt_pa_gaya_mas = view.findViewById(R.id.txt_pa_gaya_mas);
            txt_pa_samatar_mas = view.findViewById(R.id.txt_pa_samatar_mas);
        }
    }

}
