/*
 * Binds a list of incident types to rows that show each type's name, and turns a tap on a row into
 * a launch of Mcr_check_Activity carrying that row's id. The adapter keeps the caller's list and
 * reads it both at bind time and again at tap time.
 */
package com.selvotec.selvotec.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.Mcr_check_Activity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.incident_repot_get_set;

import java.util.ArrayList;

/**
 * One row per incident type. A tap opens the photo check of that incident type with the record
 * code "5".
 */
public class Incidant_repot_Adapter extends RecyclerView.Adapter<Incidant_repot_Adapter.ViewHolder> {

    private Context mContext;
    ArrayList<incident_repot_get_set> row_list;

    public Incidant_repot_Adapter(Context context, ArrayList<incident_repot_get_set> item_list) {
        mContext = context;
        row_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_reports, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        holder.txt_title.setText(row_list.get(pos).getIncidentReportingName());
        // The listener keeps the position the row was bound at, so a tap reads whatever row sits
        // at that index in row_list; rebinding the holder replaces the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, Mcr_check_Activity.class);
                in.putExtra("type", "Camera");
                in.putExtra("name", "5");
                // The same incident id goes into both "number" and "id", while "type" and "name"
                // are fixed for every row.
                in.putExtra("number", row_list.get(pos).getIncidentReportingId());
                in.putExtra("id", row_list.get(pos).getIncidentReportingId());
                mContext.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return row_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
        }
    }
}
