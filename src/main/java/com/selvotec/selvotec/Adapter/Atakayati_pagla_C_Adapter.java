/*
 * Binds each atakayati_pagla_a_get_set entry in row_list to a row_atakayati_c card with two Html
 * lines, each a resource label in Weekly_reports_Fragment.main_color followed by the value in
 * sub_color. Rows have no click handling, and the row count is read straight from row_list.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.atakayati_pagla_a_get_set;

import java.util.ArrayList;

/**
 * Read-only rows of police station names with atrocity counts.
 */
public class Atakayati_pagla_C_Adapter extends RecyclerView.Adapter<Atakayati_pagla_C_Adapter.ViewHolder> {
    /**
     * Public and held by reference, so callers that change this list must notify the adapter
     * themselves before RecyclerView shows the change.
     */
    public ArrayList<atakayati_pagla_a_get_set> row_list;
    Dialog dialog_edit;

    int catt = 0;
    private Context mContext;

    public Atakayati_pagla_C_Adapter(Context mContext, ArrayList<atakayati_pagla_a_get_set> row_list, int catt) {
        this.mContext = mContext;
        this.row_list = row_list;
        this.catt = catt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_width and layout_height set on the root of
        // row_atakayati_c are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_atakayati_c, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The count goes into txt_a and the station name into txt_poli_name_ap; a null value shows
        // as the text null.
        holder.txt_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.atrocity_act_hethar) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+row_list.get(position).getAtrocitiesCount()+"</font>"));
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ap_poli) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> "+row_list.get(position).getPoliceStationName()+"</font>"));


    }

    @Override
    public int getItemCount() {
        // Equals row_list.size(): an empty list shows no rows and a null list throws
        // NullPointerException.
        return row_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a;
        LinearLayout lin_ap_main;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
        }
    }
}
