/*
 * Lists entries from daru_get_set objects, with each row showing only a labelled police station
 * name. Tapping a row builds a new dialog from the dialog_daru layout and fills it with that
 * entry's liter, price, bottle, cash, vehicle, other and remark values. Every label/value line is
 * an HTML string with two font spans. The label is coloured with
 * Weekly_reports_Fragment.main_color and the value with Weekly_reports_Fragment.sub_color, both
 * read at the moment the text is set.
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
import com.selvotec.selvotec.get_set.daru_get_set;

import java.util.ArrayList;

public class Daru_Adapter extends RecyclerView.Adapter<Daru_Adapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference from the constructor. The row count and every dialog value are read from
     * this list at the time of the call.
     */
    public ArrayList<daru_get_set> row_list;
    /**
     * Holds the dialog built by the most recent row tap; each tap replaces it. The close button's
     * listener reads this field at the moment it is clicked.
     */
    Dialog dialog_edit;

    public Daru_Adapter(Context context, ArrayList<daru_get_set> itemList) {
        mContext = context;
        row_list = itemList;
    }

    @Override
    public Daru_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_annex_eight, null);
        Daru_Adapter.ViewHolder viewHolder = new Daru_Adapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final Daru_Adapter.ViewHolder holder, final int pos) {
        final int position = pos;
        // Hidden on every bind, so the row_annex_eight layout shows only the station line. Setting
        // it on each bind also covers holders reused from earlier positions.
        holder.txt_kram_ap.setVisibility(View.GONE);
        // Builds <font color=M>label </font><font color=S> name</font>, where M and S are the two
        // static colour values and label is the ap_poli string. For example, a station named X
        // shows the label, then " X" in the second colour. A null name is shown as the text
        // "null", because string concatenation produces that.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ap_poli) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName() + "</font>"));

        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final TextView txt_da, txt_db, txt_dc, txt_dd, txt_Latitude, txt_Longitude, txt_ComplainerNameAddress, txt_AccusedNameAddress, txt_Death_Injured_Personname, txt_ShortDetails, txt_poli_name_dia, txt_bottal;
                        ImageView img_close_up;

                        // A fresh Dialog themed with R.style.AppTheme is made on every tap;
                        // nothing from an earlier tap is reused.
                        dialog_edit = new Dialog(mContext, R.style.AppTheme);

                        // hide to default title for Dialog
                        dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // transparent dialog background
                        dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        // The no-title feature is requested above, before this call, because
                        // Android throws if a window feature is requested after content has been
                        // added.
                        dialog_edit.setContentView(R.layout.dialog_daru);
                        // These lookups must come after setContentView. Before it, the dialog
                        // holds no views and findViewById returns null.
                        img_close_up = dialog_edit.findViewById(R.id.img_close_up);
                        txt_poli_name_dia = dialog_edit.findViewById(R.id.txt_poli_name_dia);
                        txt_Latitude = dialog_edit.findViewById(R.id.txt_Latitude);
                        txt_Longitude = dialog_edit.findViewById(R.id.txt_Longitude);
                        txt_ComplainerNameAddress = dialog_edit.findViewById(R.id.txt_ComplainerNameAddress);
                        txt_AccusedNameAddress = dialog_edit.findViewById(R.id.txt_AccusedNameAddress);
                        txt_Death_Injured_Personname = dialog_edit.findViewById(R.id.txt_Death_Injured_Personname);
                        txt_ShortDetails = dialog_edit.findViewById(R.id.txt_ShortDetails);
                        txt_da = dialog_edit.findViewById(R.id.txt_da);
                        txt_db = dialog_edit.findViewById(R.id.txt_db);
                        txt_dc = dialog_edit.findViewById(R.id.txt_dc);
                        txt_dd = dialog_edit.findViewById(R.id.txt_dd);
                        txt_bottal = dialog_edit.findViewById(R.id.txt_bottal);


                        // Each view shows the value named in its own setText call, not what its id
                        // suggests. txt_Latitude carries getDesiDaru_Liter, txt_Longitude
                        // getDesiDaru_Price, and so on. Label strings repeat: litar appears on two
                        // lines and kimmat on four, so only the value differs between those lines.
                        txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.litar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getDesiDaru_Liter() + "</font>"));
                        txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kimmat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getDesiDaru_Price() + "</font>"));
                        txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.litar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getEnglishDaru_Liter() + "</font>"));
                        txt_AccusedNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kimmat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getEnglishDaru_Price() + "</font>"));
                        txt_Death_Injured_Personname.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.rokad) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getCash_Details() + "</font>"));
                        txt_ShortDetails.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.vehical_vigat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getVehicle_Details() + "</font>"));
                        txt_da.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kimmat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getVehicle_Price() + "</font>"));
                        txt_db.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.vigat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getOther_Details() + "</font>"));
                        txt_dc.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kimmat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getOther_Price() + "</font>"));
                        txt_dd.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.noth) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getRemarks() + "</font>"));
                        txt_bottal.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.botal) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getEnglishDaru_Bottle() + "</font>"));


                        // The dialog header shows the station name as plain text, without the
                        // coloured label used in the list row.
                        txt_poli_name_dia.setText(row_list.get(position).getPoliceStationName());
                        img_close_up.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The soft keyboard is forced hidden for the dialog window first;
                                // cancel then dismisses the dialog.
                                dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                dialog_edit.cancel();
                            }
                        });
                        // Shown only after every text and the close listener are set, so the
                        // dialog never appears partly filled.
                        dialog_edit.show();
                    }
                });
    }

    @Override
    public int getItemCount() {
        // One row per element of row_list, and each row opens its own dialog on tap.
        return row_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_kram_ap;

        LinearLayout lin_ap_main;

        /**
         * Only the station and kram views are looked up. Everything else for an entry is shown in
         * the tap dialog, not in the row.
         */
        public ViewHolder(View view) {
            super(view);
            txt_poli_name_ap = view.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = view.findViewById(R.id.txt_kram_ap);
        }
    }
}
