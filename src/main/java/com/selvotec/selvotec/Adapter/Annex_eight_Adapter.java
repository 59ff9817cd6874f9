/*
 * Lists one row per entry of row_list, showing only a colored police station name, and opens a
 * full-screen dialog with every field of that entry when the row is tapped. onBindViewHolder fills
 * the row and installs the click listener; the listener builds the dialog from the same list index
 * and the same two static colors read from Weekly_reports_Fragment. The adapter keeps the caller's
 * list by reference and reuses one Dialog field across all rows.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Dialog;
import android.content.Context;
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
import com.selvotec.selvotec.get_set.annex_eight_get_set;

import java.util.ArrayList;

public class Annex_eight_Adapter extends RecyclerView.Adapter<Annex_eight_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the list passed to the constructor, not a copy, so callers that change it must notify
     * the adapter before the counts and indexes line up again.
     */
    public ArrayList<annex_eight_get_set> row_list;

    /**
     * Shared by every row: each tap assigns a new Dialog here, and the close button later reads
     * this field rather than a local variable.
     */
    Dialog dialog_edit;

    public Annex_eight_Adapter(Context mContext, ArrayList<annex_eight_get_set> row_list) {
        this.mContext = mContext;
        this.row_list = row_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_width and layout_height on the row layout's root
        // are not applied, and RecyclerView gives the row its own default layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_annex_eight, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The second text view in the row layout is hidden for every row, so each row shows just
        // the police station line.
        holder.txt_kram_ap.setVisibility(View.GONE);
        // The label is wrapped in main_color and the value in sub_color, both read from static
        // fields at bind time, so they must be set before the list binds; for example, label
        // "Station" and value "North" become a font tag with main_color around "Station " and a
        // font tag with sub_color around " North". A null value is concatenated as the text
        // "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getPoliceStationName() + "</font>"));

        // The listener keeps the position from bind time and reads row_list at that index only
        // when tapped, so the dialog shows whatever entry sits at that index then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap; FEATURE_NO_TITLE must be requested before
                // setContentView, and the transparent window background lets the layout's own
                // background show.
                dialog_edit = new Dialog(mContext, R.style.AppTheme);
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog_edit.setContentView(R.layout.dialog_annex_eight);

                // These lookups only work after setContentView above; before it, findViewById on
                // the dialog returns null.
                ImageView img_close_up = dialog_edit.findViewById(R.id.img_close_up);

                TextView txt_poli_name_dia = dialog_edit.findViewById(R.id.txt_poli_name_dia);
                TextView txt_NameOfDistrict = dialog_edit.findViewById(R.id.txt_NameOfDistrict);

                TextView txt_NatureOfInformation = dialog_edit.findViewById(R.id.txt_NatureOfInformation);
                TextView txt_fir_field = dialog_edit.findViewById(R.id.txt_fir_field);
                TextView txt_ComplaintReceived_PersonName = dialog_edit.findViewById(R.id.txt_ComplaintReceived_PersonName);
                TextView txt_CASH_seizedbyFS = dialog_edit.findViewById(R.id.txt_CASH_seizedbyFS);

                TextView txt_Cash_seizedbyOtherPoliceAuthority = dialog_edit.findViewById(R.id.txt_Cash_seizedbyOtherPoliceAuthority);
                TextView txt_NameOfCandidate = dialog_edit.findViewById(R.id.txt_NameOfCandidate);

                TextView txt_NameAndDesignation = dialog_edit.findViewById(R.id.txt_NameAndDesignation);
                TextView txt_Remarks = dialog_edit.findViewById(R.id.txt_Remarks);

                // Each detail line follows the same label-plus-value color pattern as the row,
                // with one string resource as the label and one getter of the same entry as the
                // value.
                txt_fir_field.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.fir) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getFIRsFiled() + "</font>"));
                txt_NameOfDistrict.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_o_con) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getNameOfDistrict() + "</font>"));
                txt_NatureOfInformation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.nature) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getNatureOfInformation() + "</font>"));
                txt_ComplaintReceived_PersonName.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_o_the) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getComplaintReceived_PersonName() + "</font>"));
                txt_CASH_seizedbyFS.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cash_other_item) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getCASH_seizedbyFS() + "</font>"));
                txt_Cash_seizedbyOtherPoliceAuthority.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cash_other_seri) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getCash_seizedbyOtherPoliceAuthority() + "</font>"));
                txt_NameOfCandidate.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_o_cand) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getNameOfCandidate() + "</font>"));
                txt_NameAndDesignation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_and_de) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getNameAndDesignation() + "</font>"));
                txt_Remarks.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.rema) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + ">" + " " + row_list.get(position).getRemarks() + "</font>"));

                // The dialog heading gets the plain station name, without the color markup used on
                // the other lines.
                txt_poli_name_dia.setText(row_list.get(position).getPoliceStationName());

                img_close_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The soft keyboard is hidden before the dialog is cancelled, so it does
                        // not stay open over the list.
                        dialog_edit.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_edit.cancel();
                    }

                });
                dialog_edit.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so a null list passed to the constructor
        // fails here on the first layout.
        return row_list.size();
    }

    /**
     * Caches the two text views of a row so binding avoids repeated findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_kram_ap;
        LinearLayout lin_ap_main;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap =  itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap =  itemView.findViewById(R.id.txt_kram_ap);
        }
    }
}
