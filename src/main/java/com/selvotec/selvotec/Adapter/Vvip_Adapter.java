/*
 * Binds vvip_get_set records into a RecyclerView. onCreateViewHolder inflates row_vvip, the
 * ViewHolder caches its four TextViews, and onBindViewHolder fills them from the record at the
 * given position. The station label is read through mContext and coloured with the static
 * main_color and sub_color of Weekly_reports_Fragment.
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
import com.selvotec.selvotec.get_set.vvip_get_set;

import java.util.ArrayList;

/**
 * Shows one row per vvip_get_set in row_vvip. Only the police station line uses the report
 * colours; the other three fields are set as plain text.
 */
public class Vvip_Adapter extends RecyclerView.Adapter<Vvip_Adapter.ViewHolder> {
    private Context mContext;

    /**
     * Held by reference, not copied; getItemCount reads its size on each call.
     */
    public ArrayList<vvip_get_set> row_list;

    public Vvip_Adapter(Context mContext , ArrayList<vvip_get_set> row_list) {

        this.mContext = mContext;
        this.row_list = row_list;

    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        // No parent is passed to inflate; the RecyclerView attaches the view when it places the
        // row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vvip, null);


        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {


        // Chief guest name, time and place go in as plain text with no label.
        viewHolder.txt_pa_chalu_mas_ajdin.setText(row_list.get(position).getChiefGuest_Name());
        viewHolder.txt_pa_gaya_mas.setText(row_list.get(position).getTime());
        viewHolder.txt_pa_samatar_mas.setText(row_list.get(position).getPlace());

        // The station name is joined into the HTML string, so a null name would appear as the word
        // null after the ap_poli label.
        viewHolder.txt_poli_rr.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.ap_poli)+" "+"</font>"+"<font color=" + Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getPoliceStationName_vv()+"</font>"));


    }

    @Override
    public int getItemCount() {
        return row_list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_rr,txt_pa_chalu_mas_ajdin,txt_pa_gaya_mas,txt_pa_samatar_mas;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_rr = itemView.findViewById(R.id.txt_poli_rr);
            txt_pa_chalu_mas_ajdin = itemView.findViewById(R.id.txt_pa_chalu_mas_ajdin);
            txt_pa_gaya_mas = itemView.findViewById(R.id.txt_pa_gaya_mas);
            txt_pa_samatar_mas = itemView.findViewById(R.id.txt_pa_samatar_mas);

        }
    }

}
