/*
 * Lists security_get_set records as row_atakayati_c rows, showing each guard's name in a coloured
 * label-plus-value line and hiding the second text view. Tapping a row starts Mcr_check_Activity
 * with four string extras: "type", "name", "number" and "id". The first two are the same fixed
 * values for every row, and the last two both carry the row's SecurityGuardId. The list is held by
 * reference, and the click handler reads it when the row is tapped.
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
import com.selvotec.selvotec.get_set.security_get_set;

import java.util.ArrayList;

public class Security_Search_Adapter extends RecyclerView.Adapter<Security_Search_Adapter.ViewHolder> {

    private Context mContext;
    public ArrayList<security_get_set> row_list;
    Dialog dialog_edit;
    int catt=0;

    public Security_Search_Adapter(Context context, ArrayList<security_get_set> row_list) {
        mContext = context;
        this.row_list = row_list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_atakayati_c, null);
        ViewHolder viewHolder = new ViewHolder(v);


        return viewHolder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {


        // The label from R.string.gard_name is in main_color and the guard name in sub_color; a
        // null name prints as "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color="+ Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.gard_name)+" "+"</font><font color="+ Weekly_reports_Fragment.sub_color+">"+" "+row_list.get(pos).getGuardName()+"</font>"));


        // Set on every bind, so a recycled row always has txt_a hidden.
        holder.txt_a.setVisibility(View.GONE);

         // Each bind replaces the previous listener. The listener captures pos and reads
         // row_list.get(pos) when tapped, so it sees the list as it is at tap time.
         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Intent i = new Intent(mContext, Mcr_check_Activity.class);
                 // These two extras are constants and do not vary by row.
                 i.putExtra("type", "Camera");
                 i.putExtra("name", "22");

                 // "number" and "id" both receive the same SecurityGuardId field.
                 i.putExtra("number", row_list.get(pos).SecurityGuardId);
                 i.putExtra("id", row_list.get(pos).SecurityGuardId);

                 mContext.startActivity(i);
             }
         });



    }

    @Override
    public int getItemCount() {
        return row_list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap;
        TextView txt_a;


        public ViewHolder(View view) {
            super(view);
            txt_poli_name_ap = view.findViewById(R.id.txt_poli_name_ap);
            txt_a = view.findViewById(R.id.txt_a);

        }
    }

}
