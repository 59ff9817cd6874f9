/*
 * Shows a list of ams_search_get_set records in a RecyclerView, one card per record with six
 * labelled text lines, and opens Mcr_check_Activity for the record the user taps. The adapter
 * keeps the caller's list by reference and reads it both when binding and when a tap happens, so
 * changes to that list appear only after the caller notifies the adapter. Label and value colours
 * come from the static main_color and sub_color fields of Weekly_reports_Fragment, which are read
 * again on every bind.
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
import com.selvotec.selvotec.get_set.ams_search_get_set;

import java.util.ArrayList;

public class ams_search_Adapter extends RecyclerView.Adapter<ams_search_Adapter.ViewHolder> {
    /**
     * It must be non-null before the RecyclerView asks for a count.
     */
    public ArrayList<ams_search_get_set> row_list;
    private Context mContext;

    Dialog dialog_edit;

    int catt = 0;

    /**
     * Keeps the given list itself, not a copy. The context supplies the label strings and is also
     * the one used to start Mcr_check_Activity.
     */
    public ams_search_Adapter(Context context, ArrayList<ams_search_get_set> item_list) {
        mContext = context;
        row_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_ams_search, which holds the six text views that the ViewHolder looks up.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ams_search, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        // Each line is built as two font spans: the resource label, then the record's value, with
        // a space on each side of the join. For a label L and a value V the markup is <font
        // color=main>L </font><font color=sub> V</font>. A null value is printed as the word null,
        // because string concatenation converts it that way.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getPoliceStationName() + "</font>"));

        holder.txt_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getName() + "</font>"));

        holder.txt_b.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getAddress() + "</font>"));

        holder.txt_c.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.am_lic) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getArmedLicence() + "</font>"));

        holder.txt_d.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.am_detail) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getArmesDetails() + "</font>"));

        holder.txt_e.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ams_number) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(pos).getArmesNumber() + "</font>"));


        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // record's handler. pos is captured here, but the record is read from row_list only when
        // the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Sends type "Camera" and name "3", with getArmesNumber() as number and
                // getArmedLicence() as id. Mcr_check_Activity decides what these keys mean.
                Intent in=new Intent(mContext, Mcr_check_Activity.class);
                in.putExtra("type","Camera");
                in.putExtra("name","3");
                in.putExtra("number",row_list.get(pos).getArmesNumber());
                in.putExtra("id",row_list.get(pos).getArmedLicence());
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
     * Finds the six text views once per inflated row, so binding does not repeat findViewById for
     * each record.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap,txt_a,txt_b,txt_c,txt_d,txt_e;


        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_d = itemView.findViewById(R.id.txt_d);
            txt_e = itemView.findViewById(R.id.txt_e);
        }
    }
}
