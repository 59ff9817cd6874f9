/*
 * Shows a list of titled rows in a RecyclerView and opens Sub_Page_Activity when a row is tapped.
 * Each row is a map. Its "title" entry fills the row's text view. On a tap, "title" and
 * "id_selection" are passed on as intent extras under the same keys.
 */
package com.selvotec.selvotec.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;

import java.util.ArrayList;
import java.util.HashMap;

public class Daily_repot_Adapter extends RecyclerView.Adapter<Daily_repot_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored by reference, not copied. Later changes to it appear only once
     * the adapter is notified. A map without one of the two keys yields null: the row shows empty
     * text and the extra is sent as null.
     */
    public ArrayList<HashMap<String, String>> row_list;

    public Daily_repot_Adapter(Context context, ArrayList<HashMap<String, String>> itemList) {
        mContext = context;
        row_list = itemList;
    }

    @Override
    public Daily_repot_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_daily_reports, null);
        Daily_repot_Adapter.ViewHolder viewHolder = new Daily_repot_Adapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final Daily_repot_Adapter.ViewHolder holder, final int pos) {
        final int position = pos;
        holder.item_name.setText(row_list.get(position).get("title"));
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext.getApplicationContext(), Sub_Page_Activity.class);
                        intent.putExtra("title", row_list.get(position).get("title"));
                        intent.putExtra("id_selection", row_list.get(position).get("id_selection"));
                        // setFlags replaces any flags already on the intent, leaving
                        // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED as the only one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        mContext.startActivity(intent);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return row_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView item_name;

        public ViewHolder(View view) {
            super(view);
            // txt_title is looked up once per holder, so binding a recycled row does not search
            // the view tree again.
            item_name = view.findViewById(R.id.txt_title);
        }
    }
}
