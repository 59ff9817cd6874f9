/*
 * Shows one RecyclerView row per entry of row_list, with four label/value lines: date, police
 * station, and the counts from getNumberOfBajavel and getNumberOfPending. Colours come from the
 * shared main_color and sub_color fields of Weekly_reports_Fragment. Rows are inflated from
 * row_non_bialable, their views are looked up once in ViewHolder, and onBindViewHolder fills them
 * by position.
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

import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.non_bileble_get_set;

import java.util.ArrayList;

import static com.selvotec.selvotec.Fragment.Weekly_reports_Fragment.main_color;
import static com.selvotec.selvotec.Fragment.Weekly_reports_Fragment.sub_color;

public class Non_bialable_Adapter extends RecyclerView.Adapter<Non_bialable_Adapter.ViewHolder> {

    private Context mContext;

    /**
     * A null list makes getItemCount throw.
     */
    public ArrayList<non_bileble_get_set> row_list;

    public Non_bialable_Adapter(Context mContext, ArrayList<non_bileble_get_set> row_list, int catt) {
        this.mContext = mContext;
        this.row_list = row_list;
        this.catt = catt;
    }

    /**
     * The = 0 initializer runs before the constructor body, so the value given to the constructor
     * replaces it.
     */
    int catt = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_non_bialable, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {


        // Each line is the label in main_color plus a space, then a space and the value in
        // sub_color. For example, a pending count of "4" is shown after the pending_sankhya label.
        // A null getter result is shown as the text "null".
        viewHolder.txt_a.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + row_list.get(i).getS_Date() + "</font>"));
        viewHolder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.ap_poli) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + row_list.get(i).getPoliceStationName() + "</font>"));
        viewHolder.txt_b.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.bajavani_sankhya) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + row_list.get(i).getNumberOfBajavel() + "</font>"));

        viewHolder.txt_c.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.pending_sankhya) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + row_list.get(i).getNumberOfPending() + "</font>"));


    }

    @Override
    public int getItemCount() {
        // The count reads row_list directly, so after changing the list the caller must notify the
        // adapter, and a null list makes this throw.
        return row_list.size();
    }


    Dialog dialog_edit;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lin_ap_main;
        TextView txt_poli_name_ap, txt_a, txt_b, txt_c;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);

        }
    }
}
