/*
 * Lists one compact row per element of row_list, showing only the police station name in the two
 * colours held by Weekly_reports_Fragment. Tapping a row builds a dialog from dialog_loksabha_chut
 * that shows that element's election-area names, crime number, dates, place, complainant, accused
 * and a short description as labelled lines. The station name appears again in the dialog as plain
 * text. The dialog's close image hides the soft keyboard and cancels the dialog.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.Loksabha_chut_get_set;

import java.util.ArrayList;

public class Loksabha_chut_Adapter extends RecyclerView.Adapter<Loksabha_chut_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * It must not be null.
     */
    public ArrayList<Loksabha_chut_get_set> row_list;
    Dialog dialog_edit;

    public Loksabha_chut_Adapter(Context mContext, ArrayList<Loksabha_chut_get_set> row_list) {
        this.mContext = mContext;
        this.row_list = row_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A null parent means the root layout_* attributes of row_annex_eight are not applied from
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_annex_eight, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The serial-number view is hidden on every bind, so a recycled row never shows it.
        holder.txt_kram_ap.setVisibility(View.GONE);
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ap_poli) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName() + "</font>"));

        // Binding again replaces the previous listener. The listener captures the position at bind
        // time, and the dialog reads row_list at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap. The close button below cancels this one.
                final Dialog dialog_edit = new Dialog(mContext, R.style.AppTheme);
                // Android requires window features to be requested before setContentView; calling
                // it afterwards throws.
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background leaves only what the dialog layout itself draws,
                // instead of the theme's default dialog background.
                dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_edit.setContentView(R.layout.dialog_loksabha_chut);
                ImageView img_close_up = dialog_edit.findViewById(R.id.img_close_up);
                TextView txt_poli_name_dia = dialog_edit.findViewById(R.id.txt_poli_name_dia);
                TextView txt_PoliceCrimeNo = dialog_edit.findViewById(R.id.txt_PoliceCrimeNo);
                TextView txt_CrimesDateTime = dialog_edit.findViewById(R.id.txt_CrimesDateTime);
                TextView txt_Latitude = dialog_edit.findViewById(R.id.txt_Latitude);
                TextView txt_Longitude = dialog_edit.findViewById(R.id.txt_Longitude);
                TextView txt_CrimeDeclaredDateTime = dialog_edit.findViewById(R.id.txt_CrimeDeclaredDateTime);
                TextView txt_ComplainerNameAddress = dialog_edit.findViewById(R.id.txt_ComplainerNameAddress);
                TextView txt_AccusedNameAddress = dialog_edit.findViewById(R.id.txt_AccusedNameAddress);
                TextView txt_Death_Injured_Personname = dialog_edit.findViewById(R.id.txt_Death_Injured_Personname);
                TextView txt_InvestigationOfficer = dialog_edit.findViewById(R.id.txt_InvestigationOfficer);


                // Each dialog line uses the same markup as the list row: a label resource in
                // main_color, a space, then the value in sub_color. A null getter result shows as
                // "null".
                txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.lok_sabha) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getLocksabhaName() + "</font>"));
                txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.vithan) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getVidhansabhaName() + "</font>"));
                txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.gur) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getCrimeRegNo_Section() + "</font>"));
                txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.guno_banya) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getCrimeDateAndTime() + "</font>"));
                txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.guno_jaher) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getCrimeDeclareDateTime() + "</font>"));
                txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.guno_sthar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getCrimePlace() + "</font>"));
                txt_AccusedNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.fariya) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getComplaint() + "</font>"));
                txt_Death_Injured_Personname.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.aropi) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getAccused() + "</font>"));
                txt_InvestigationOfficer.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.tunk_vigat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getShortDetails() + "</font>"));
                // The station name is set without HTML colouring, unlike every other dialog line.
                txt_poli_name_dia.setText(row_list.get(position).getPoliceStationName());

                img_close_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The soft keyboard is hidden before the dialog is cancelled, so it does
                        // not stay open over the list.
                        dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_edit.cancel();
                    }
                });
                // The dialog is shown only after all text and the close listener are in place.
                dialog_edit.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from row_list, so each element gives exactly one tappable
        // row.
        return row_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_kram_ap;
        LinearLayout lin_ap_main;


        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);
        }
    }
}
