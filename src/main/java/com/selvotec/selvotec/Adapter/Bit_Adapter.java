/*
 * Lists bit names and opens Mcr_check_Activity for the tapped bit. Each row shows the bit_name
 * label and the bit's name in the shared report colours.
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
import com.selvotec.selvotec.get_set.bit_get_set;

import java.util.ArrayList;

public class Bit_Adapter extends RecyclerView.Adapter<Bit_Adapter.ViewHolder> {

    private Context mContext;
    public ArrayList<bit_get_set> row_list;
    Dialog dialog_edit;
    int catt = 0;

    public Bit_Adapter(Context mContext, ArrayList<bit_get_set> row_list) {
        this.mContext = mContext;
        this.row_list = row_list;
    }

    @Override
    public Bit_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_atakayati_c, null);
        //create ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_poli_name_ap, txt_a;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
          txt_a = itemView.findViewById(R.id.txt_a);

        }
    }

    @Override
    public void onBindViewHolder(Bit_Adapter.ViewHolder holder, final int pos) {

        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.bit_name) +
                " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getBitName() + "</font>"));
        // Only the name line is filled in this list, so txt_a is hidden on every bind and recycled
        // rows never show it.
        holder.txt_a.setVisibility(View.GONE);

        // The handler reads row_list at pos, the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent k = new Intent(mContext, Mcr_check_Activity.class);
                // type and name are fixed strings passed unchanged for every bit; only the two
                // extras after them depend on the row.
                k.putExtra("type", "Camera");
                k.putExtra("name", "23");
                // number and id both carry the same BitId, so the activity gets the bit's id under
                // either key.
                k.putExtra("number", row_list.get(pos).BitId);
                k.putExtra("id", row_list.get(pos).BitId);
                mContext.startActivity(k);

            }
        });
    }

    @Override
    public int getItemCount() {
        return row_list.size();
    }

}
