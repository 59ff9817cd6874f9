/*
 * Lists atrocity records with one row per record showing the police station name, and opens a
 * dialog with the record's details when a row is tapped. Rows are read from row_list by position
 * both when binding and inside the click handler, so that list is the source for both the count
 * and the content. Each detail line is built as HTML with a string-resource label in
 * Weekly_reports_Fragment.main_color and the value in sub_color. A dialog is created anew on every
 * tap and kept in the shared dialog_edit field, which its close button then cancels.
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
import com.selvotec.selvotec.get_set.atrocity_get_set;

import java.util.ArrayList;

public class Atrocity_Adapter extends RecyclerView.Adapter<Atrocity_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * Read live by getItemCount and by every bind and tap, so after changing it the adapter must
     * be notified for the RecyclerView to stay in step.
     */
    public ArrayList<atrocity_get_set> row_list;
    /**
     * Holds the most recently opened dialog; each tap replaces it.
     */
    Dialog dialog_edit;

    public Atrocity_Adapter(Context context, ArrayList<atrocity_get_set> item_list) {
        mContext = context;
        row_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_annex_eight, null);
        Atrocity_Adapter.ViewHolder viewHolder = new Atrocity_Adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The txt_kram_ap view is hidden on every bind, so only the station name line shows in the
        // row.
        holder.txt_kram_ap.setVisibility(View.GONE);
        // Label and value are joined into one HTML string; for example, a station name S becomes
        // the ap_poli label in main_color, a space, then " S" in sub_color.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ap_poli) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getPoliceStationName() + "</font>"));

        // A new listener is attached on every bind and captures position as final, so it reads
        // row_list at the position this row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The dialog uses the app theme as its style, with no title bar and a transparent
                // window background behind the dialog_astro_city layout.
                dialog_edit = new Dialog(mContext, R.style.AppTheme);
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_edit.setContentView(R.layout.dialog_astro_city);

                // View ids do not match their contents: txt_Latitude shows the offence time,
                // txt_Longitude the registration time, and txt_Death_Injured_Personname the gist
                // of the complaint.
                ImageView img_close_up = dialog_edit.findViewById(R.id.img_close_up);
                TextView txt_poli_name_dia = dialog_edit.findViewById(R.id.txt_poli_name_dia);
                TextView txt_PoliceCrimeNo = dialog_edit.findViewById(R.id.txt_PoliceCrimeNo);
                TextView txt_CrimesDateTime = dialog_edit.findViewById(R.id.txt_CrimesDateTime);
                TextView txt_CrimeLocation = dialog_edit.findViewById(R.id.txt_CrimeLocation);
                TextView txt_Latitude = dialog_edit.findViewById(R.id.txt_Latitude);
                TextView txt_Longitude = dialog_edit.findViewById(R.id.txt_Longitude);
                TextView txt_CrimeDeclaredDateTime = dialog_edit.findViewById(R.id.txt_CrimeDeclaredDateTime);
                TextView txt_ComplainerNameAddress = dialog_edit.findViewById(R.id.txt_ComplainerNameAddress);
                TextView txt_AccusedNameAddress = dialog_edit.findViewById(R.id.txt_AccusedNameAddress);
                TextView txt_Death_Injured_Personname = dialog_edit.findViewById(R.id.txt_Death_Injured_Personname);
                TextView txt_InvestigationOfficer = dialog_edit.findViewById(R.id.txt_InvestigationOfficer);
                TextView txt_ShortDetails = dialog_edit.findViewById(R.id.txt_ShortDetails);

                // Every line reads the same row; a getter that returns null shows as the text
                // null, because string concatenation turns null into "null".
                txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_consti) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getNo_NameOfLocksabha_Constituency() + "</font>"));
                txt_CrimesDateTime.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_assembly) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getNo_NameOfLegislativeAssembly() + "</font>"));
                txt_CrimeLocation.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cr_no) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getCrNoWithSection() + "</font>"));
                txt_Latitude.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.offence) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getDateAndTimeOfOffence() + "</font>"));
                txt_Longitude.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.regi) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getDateAndTimeOfRegistration() + "</font>"));
                txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.place) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getPlace_Location() + "</font>"));
                txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.complainant) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getNameOfComplainant() + "</font>"));
                txt_AccusedNameAddress.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.accused) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getNameOfAccused() + "</font>"));
                txt_Death_Injured_Personname.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.gist_com) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getGistOfComplaint() + "</font>"));
                txt_InvestigationOfficer.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.action) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getAction() + "</font>"));
                txt_ShortDetails.setText(Html.fromHtml("<font color=" +Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.date_a) + " </font><font color="+Weekly_reports_Fragment.sub_color+"> " + row_list.get(position).getCreatedDate() + "</font>"));
                // The dialog's heading takes the plain station name, with no HTML colouring.
                txt_poli_name_dia.setText(row_list.get(position).getPoliceStationName());


                img_close_up.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Sets the window's soft input mode to keep the keyboard hidden, then
                        // cancels the dialog.
                        dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_edit.cancel();
                    }
                });

                // show is called only after every text and the close listener have been set.
                dialog_edit.show();

            }
        });
    }


    @Override
    public int getItemCount() {
        // The count is the size of row_list, so an empty list shows no rows.
        return row_list.size();
    }

    /**
     * Looks up the station-name and txt_kram_ap views once for each row view, so binds do not
     * repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_poli_name_ap, txt_kram_ap;
        LinearLayout lin_ap_main;

        public ViewHolder(View view) {
            super(view);

            txt_poli_name_ap = view.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = view.findViewById(R.id.txt_kram_ap);

        }
    }

}
