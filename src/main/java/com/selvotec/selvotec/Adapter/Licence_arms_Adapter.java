/*
 * Lists one row per licence_arms_get_set record, showing its deposit count and its police station
 * name in the two-color label style. Tapping a row opens a full-screen dialog that shows every
 * field of that record. The dialog is built anew on each tap and stored in the dialog_edit field.
 * The close button reads that field and cancels the dialog. Colors come from the static main_color
 * and sub_color fields of Weekly_reports_Fragment, and the list given to the constructor is used
 * as passed.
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
import com.selvotec.selvotec.get_set.licence_arms_get_set;

import java.util.ArrayList;

public class Licence_arms_Adapter extends RecyclerView.Adapter<Licence_arms_Adapter.ViewHolder> {
    private Context mContext;
    /**
     * getItemCount reads it directly, so it must be non-null before the adapter is attached.
     */
    public ArrayList<licence_arms_get_set> row_list;

    public Licence_arms_Adapter(Context context, ArrayList<licence_arms_get_set> row_list_) {
        mContext = context;
        row_list = row_list_;
    }

    @Override
    public Licence_arms_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates a new row from row_annex_eight. The ViewHolder constructor then looks up the
        // two text views that onBindViewHolder fills.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_annex_eight, null);
        ViewHolder vhItem = new ViewHolder(view);
        return vhItem;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Concatenation turns the getter's value into a String, so the CharSequence overload of
        // setText is used. If the value were an int passed on its own, setText would read it as a
        // resource id.
        viewHolder.txt_kram_ap.setText("" + row_list.get(i).getNumberOfDeposite());
        viewHolder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ap_poli) + " </font>"
                + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getPoliceStationName() + "</font>"));
        // The listener keeps the position i from bind time. If rows are inserted or removed
        // without rebinding, a tap can open the details of a different record.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the app theme as the dialog style, which fills the screen. The title bar is
                // removed and the window background made transparent before setContentView, so
                // only the dialog_licenc_arms layout is visible.
                dialog_edit = new Dialog(mContext, R.style.AppTheme);
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_edit.setContentView(R.layout.dialog_licenc_arms);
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

                // Each detail line joins a string resource label in main_color with one getter
                // value in sub_color. For example, a percentage of 75 would show the takavari
                // label and then " 75". A null value from a getter shows as the text "null".
                txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getParavanaDate() + "</font>"));
                txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.licence_hathiyar) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getNumberOfLicensedWeapon() + "</font>"));
                txt_CrimeLocation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.jama_theyel) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getNumberOfDeposite() + "</font>"));
                txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.gunana_kame) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getNumberOfLicensedWeaponsSeizedinCrime() + "</font>"));
                txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.parvani_rad) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getNumberOfCancellationOfWeaponLicensed() + "</font>"));
                txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.jama_karvama) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getNumberOfDepositeOfWeapon() + "</font>"));
                txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.jama_baki_sankh) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getNumberOfPendingDeposite() + "</font>"));
                txt_AccusedNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.takavari) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getPercentage() + "</font>"));
                txt_Death_Injured_Personname.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.noth) + " </font>"
                        + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(i).getRemarks() + "</font>"));



                // The station name is set as plain text without the color markup, because this
                // view serves as the dialog's title.
                txt_poli_name_dia.setText(row_list.get(i).getPoliceStationName());



                img_close_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hides the soft keyboard before cancelling, so the keyboard does not stay
                        // on screen after the dialog closes.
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
        // Counts the records in row_list, so every record gets exactly one row.
        return row_list.size();
    }

    /**
     * Shared by all rows and replaced on each tap. The close listener reads this field when it is
     * clicked, so it always cancels the dialog that was opened most recently.
     */
    Dialog dialog_edit;

    /**
     * Static, so it holds only view references and no link to the adapter. Row data reaches the
     * views only through onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_kram_ap, txt_poli_name_ap;
        LinearLayout lin_ap_main;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);
        }
    }


}
