/*
 * Lists jugari_get_set records in a RecyclerView using the shared row_mcr_search layout and opens
 * Mcr_check_Activity for a tapped record. Each card shows police station, accused name and
 * address. The layout's other two lines are hidden on every bind. The list is held by reference
 * and read again when a tap happens.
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
import com.selvotec.selvotec.get_set.jugari_get_set;

import java.util.ArrayList;

public class jugari_search_Adapter extends RecyclerView.Adapter<jugari_search_Adapter.ViewHolder> {
    /**
     * It must be non-null.
     */
    public ArrayList<jugari_get_set> row_list;
    private Context mContext;

    Dialog dialog_edit;

    int catt = 0;

    public jugari_search_Adapter(Context context, ArrayList<jugari_get_set> item_list) {
        mContext = context;
        row_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same five-line row as the other search lists, and this adapter fills three of
        // the lines.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mcr_search, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        // Label in main_color, value in sub_color, both taken from Weekly_reports_Fragment at bind
        // time. A null value appears as the word null.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getPoliceStationName() + "</font>"));

        holder.txt_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getAccuse_Name() + "</font>"));

        holder.txt_b.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getAddress() + "</font>"));

        // Set on every bind, so recycled rows never show these two lines. This adapter never makes
        // them visible again.
        holder.txt_c.setVisibility(View.GONE);
        holder.txt_d.setVisibility(View.GONE);

        // A fresh listener is attached per bind. The record is looked up from row_list by the
        // captured position only when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Sends type "Camera" and name "7", with getJugariId() as both number and id.
                Intent in=new Intent(mContext, Mcr_check_Activity.class);
                in.putExtra("type","Camera");
                in.putExtra("name","7");
                in.putExtra("number",row_list.get(pos).getJugariId());
                in.putExtra("id",row_list.get(pos).getJugariId());
                mContext.startActivity(in);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list was never set.
        return row_list.size();
    }

    /**
     * Caches the five text views per row, so lookups happen once per inflation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap,txt_a,txt_b,txt_c,txt_d;


        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_d = itemView.findViewById(R.id.txt_d);
        }
    }
}
