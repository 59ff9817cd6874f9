/*
 * Lists annex ten records in a RecyclerView, one row per row_list entry, with each row showing the
 * police station line. Tapping a row builds a dialog from dialog_annex_ten with seven more
 * labelled fields of that record. Binding reuses the row_annex_eight layout, hides its second text
 * line, and installs a click listener that reads row_list at the bound position when tapped. Label
 * and value colours come from the static main_color and sub_color of Weekly_reports_Fragment at
 * the moment each text is built. One dialog_edit field is shared by all rows and holds the most
 * recently opened dialog.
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
import com.selvotec.selvotec.get_set.annex_ten_get_set;

import java.util.ArrayList;

public class Annex_ten_Adapter extends RecyclerView.Adapter<Annex_ten_Adapter.ViewHolder> {

    /**
     * Supplies string resources and serves as the dialog's context.
     */
    private Context mContext;
    /**
     * It must be non-null once the adapter is attached, because getItemCount, every bind and every
     * click index into it.
     */
    public ArrayList<annex_ten_get_set> row_list = null;
    /**
     * Each row click overwrites this field, and the close button cancels whichever dialog it holds
     * at that moment.
     */
    Dialog dialog_edit;

    public Annex_ten_Adapter(Context context, ArrayList<annex_ten_get_set> row_list) {
        this.mContext = context;
        this.row_list = row_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated into the parent without attaching, so the root's XML layout params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_annex_eight, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The shared row layout's second text line is hidden on every bind, so recycled rows never
        // show it.
        holder.txt_kram_ap.setVisibility(View.GONE);

        // Builds the label plus a space in main_color, then a space and the station name in
        // sub_color. A null name shows as the text "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " " +
                "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName() + "</font>"));


        // A new listener is set on every bind, so a recycled row opens the dialog for its current
        // position, reading row_list at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built fresh per tap with the app theme and a transparent window background, so
                // only the layout's own background shows.
                dialog_edit = new Dialog(mContext,R.style.AppTheme);
                // Window features must be requested before setContentView, or the platform throws.
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_edit.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog_edit.setContentView(R.layout.dialog_annex_ten);

                ImageView img_close_up = dialog_edit.findViewById(R.id.img_close_up);

                TextView txt_poli_name = dialog_edit.findViewById(R.id.txt_poli_name_dia);

                TextView txt_NameOfDistrict = dialog_edit.findViewById(R.id.txt_NameOfDistrict);
                TextView txt_NatureOfInformation = dialog_edit.findViewById(R.id.txt_NatureOfInformation);
                TextView txt_ComplaintReceived_PersonName = dialog_edit.findViewById(R.id.txt_ComplaintReceived_PersonName);
                TextView txt_CASH_seizedbyFS = dialog_edit.findViewById(R.id.txt_CASH_seizedbyFS);
                TextView txt_Cash_seizedbyOtherPoliceAuthority = dialog_edit.findViewById(R.id.txt_Cash_seizedbyOtherPoliceAuthority);
                TextView txt_NameOfCandidate = dialog_edit.findViewById(R.id.txt_NameOfCandidate);
                TextView txt_NameAndDesignation = dialog_edit.findViewById(R.id.txt_NameAndDesignation);

                // The view ids do not match their contents. txt_NameOfDistrict shows the n_o_con
                // label with Number_NameOfDistrict, and the following views carry, in order, check
                // post, cash and other items, FIRs filed, candidate name, name and designation,
                // and remarks.
                txt_NameOfDistrict.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_o_con) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getNumber_NameOfDistrict() + "</font>"));

                txt_NatureOfInformation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.checkpost) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getCheckPost_SearchPerson_Name() + "</font>"));

                txt_ComplaintReceived_PersonName.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.cash_other_item) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getCash_OtherItems() + "</font>"));

                txt_CASH_seizedbyFS.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.fir) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getFIRsfiled() + "</font>"));

                txt_Cash_seizedbyOtherPoliceAuthority.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_o_cand) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getNameOfCandidate_t() + "</font>"));

                txt_NameOfCandidate.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_and_deg) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getNameAndDesignation() + "</font>"));

                txt_NameAndDesignation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.rema) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getRemarks() + "</font>"));


                // The dialog's title line shows the plain station name, with no label or colour
                // markup.
                txt_poli_name.setText(row_list.get(position).getPoliceStationName());

                img_close_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Forces the soft keyboard hidden for the dialog window before cancel
                        // dismisses it.
                        dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_edit.cancel();
                    }
                });

                dialog_edit.show();
            }
        });

    }




    @Override
    public int getItemCount() {
        // The count comes straight from row_list, so list changes need a notify call before rows
        // update.
        return row_list.size();
    }

    /**
     * Looks up the row's text views once per created view, so each bind only sets text and
     * visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lin_ap_main;
        TextView txt_poli_name_ap;
        TextView txt_kram_ap;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);
        }
    }
}
