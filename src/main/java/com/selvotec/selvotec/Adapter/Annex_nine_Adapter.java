/*
 * Lists annex nine records in a RecyclerView, one row per row_list entry, with each row showing
 * only a two-colour police station line. Tapping a row opens a dialog with the rest of that
 * record's fields. onCreateViewHolder inflates the shared row_annex_eight layout, and
 * onBindViewHolder fills the row and installs a click listener. That listener builds the dialog on
 * demand from row_list at the bound position. Label and value colours are read from the static
 * main_color and sub_color of Weekly_reports_Fragment each time text is built, and the single
 * dialog_edit field is shared by every row's listener.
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
import com.selvotec.selvotec.get_set.annex_nine_get_set;

import java.util.ArrayList;

public class Annex_nine_Adapter extends RecyclerView.Adapter<Annex_nine_Adapter.ViewHolder> {

    /**
     * Supplies string resources and serves as the dialog's context; the row view itself is
     * inflated from the parent's context.
     */
    private Context mContext;
    /**
     * It must be non-null once the adapter is attached, because getItemCount calls size() on it
     * and every bind and click index into it.
     */
    public ArrayList<annex_nine_get_set> row_list = null;
    /**
     * Each row click replaces this field, and the close button cancels whatever dialog the field
     * holds at that moment, which is the one made by the latest click.
     */
    Dialog dialog_edit;

    public Annex_nine_Adapter(Context context, ArrayList<annex_nine_get_set> row_list) {
        this.mContext = context;
        this.row_list = row_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the XML root's layout_width and layout_height are not applied here, so
        // the RecyclerView gives the view its default layout params when it adds it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_annex_eight, null);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The row layout is shared with another annex, and its second text line is hidden on every
        // bind, so recycled rows never show it.
        holder.txt_kram_ap.setVisibility(View.GONE);

        // Builds two font spans: the label plus a space in main_color, then a space and the value
        // in sub_color. For label L and station S the row reads L, two spaces, S, each part in its
        // own colour. A null station name is concatenated as the literal text "null".
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.sm_police) + " " +
                "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName_n() + "</font>"));

        // A new listener is set on every bind, so a recycled row opens the dialog for its latest
        // position. row_list is read at click time, so the dialog shows whatever the list holds at
        // that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is rebuilt on every tap rather than reused, so each open starts from
                // a fresh dialog_annex_nine layout.
                dialog_edit = new Dialog(mContext,R.style.AppTheme);
                // Window features must be requested before setContentView, or the platform throws.
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_edit.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog_edit.setContentView(R.layout.dialog_annex_nine);

                ImageView img_close_up = dialog_edit.findViewById(R.id.img_close_up);

                TextView txt_poli_name = dialog_edit.findViewById(R.id.txt_poli_name_dia);

                TextView txt_NameOfDistrict = dialog_edit.findViewById(R.id.txt_NameOfDistrict);
                TextView txt_N_of_com = dialog_edit.findViewById(R.id.txt_N_of_com);
                TextView txt_NatureOfInformation = dialog_edit.findViewById(R.id.txt_NatureOfInformation);
                TextView txt_ComplaintReceived_PersonName = dialog_edit.findViewById(R.id.txt_ComplaintReceived_PersonName);
                TextView txt_CASH_seizedbyFS = dialog_edit.findViewById(R.id.txt_CASH_seizedbyFS);
                TextView txt_Cash_seizedbyOtherPoliceAuthority = dialog_edit.findViewById(R.id.txt_Cash_seizedbyOtherPoliceAuthority);
                TextView txt_NameOfCandidate = dialog_edit.findViewById(R.id.txt_NameOfCandidate);

                // Every dialog line uses the row's two-colour label/value pattern. The view ids do
                // not match their contents: for example, txt_NatureOfInformation shows the party
                // affiliation and txt_NameOfCandidate shows the action taken report.
                txt_N_of_com.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.n_of_c) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getNatureOfComplainant() + "</font>"));

                txt_NameOfDistrict.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name_of_dis) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getNameOfDistrict() + "</font>"));

                txt_NatureOfInformation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.party_affli) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPartyAffilation() + "</font>"));

                txt_ComplaintReceived_PersonName.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.complain) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getComplaintAgainst() + "</font>"));

                txt_CASH_seizedbyFS.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.party_affila_any) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPartyAffilation_ANY() + "</font>"));

                txt_Cash_seizedbyOtherPoliceAuthority.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.brief_desc) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getBriefDescription() + "</font>"));

                txt_NameOfCandidate.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.action_taken) + " " +
                        "</font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getActionTakenReport() + "</font>"));

                // The dialog's title line shows the plain station name, with no label or colour
                // markup.
                txt_poli_name.setText(row_list.get(position).getPoliceStationName_n());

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
        // The count comes straight from row_list, so adding or removing entries needs a notify
        // call before the view reflects it.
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
