/*
 * Lists mcr_search_get_set records in a RecyclerView using row_mcr_search and opens
 * Mcr_check_Activity for a tapped record. It fills all five text lines: criminal name, IPC
 * section, getLocal_MOB_no(), address and Sub_MO. The list is held by reference and is read both
 * at bind time and at tap time. Colours come from Weekly_reports_Fragment's static fields on each
 * bind.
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
import com.selvotec.selvotec.get_set.mcr_search_get_set;

import java.util.ArrayList;

public class mcr_search_Adapter extends RecyclerView.Adapter<mcr_search_Adapter.ViewHolder> {
    /**
     * It must be non-null.
     */
    public ArrayList<mcr_search_get_set> row_list;
    private Context mContext;

    Dialog dialog_edit;

    int catt = 0;

    public mcr_search_Adapter(Context context, ArrayList<mcr_search_get_set> item_list) {
        mContext = context;
        row_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is used by other adapters that hide two lines. Here all five lines are
        // filled.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mcr_search, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        // The first view, named for a police station in the layout ids, shows the criminal name
        // here instead. Each line is a label span in main_color followed by a value span in
        // sub_color.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.Criminal_name) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getCriminal_name() + "</font>"));

        holder.txt_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.IPC_section) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getIPC_section() + "</font>"));

        // Concatenation turns a null number into the text null, and the same holds for every line.
        holder.txt_b.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.mo_no) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getLocal_MOB_no()+ "</font>"));

        holder.txt_c.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getCriminal_address()+ "</font>"));

        holder.txt_d.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.Sub_MO) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getSub_MO() + "</font>"));


        // The listener is replaced on each bind, and the record is read from row_list at tap time
        // using the captured position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Sends type "Camera" and name "1". The id comes straight from the public
                // Criminal_no field, and the number comes from getMcrCheckNumber().
                Intent in=new Intent(mContext, Mcr_check_Activity.class);
                in.putExtra("type","Camera");
                in.putExtra("name","1");
                in.putExtra("id",row_list.get(pos).Criminal_no);
                in.putExtra("number",row_list.get(pos).getMcrCheckNumber());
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
     * Looks up the five text views once per inflated row.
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
