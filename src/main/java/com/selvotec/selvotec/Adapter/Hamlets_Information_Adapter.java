/*
 * Lists one row per Hamlets_Information_get_set entry showing its total and its police station,
 * and tapping a row opens a full-screen dialog with every figure of that entry. The row binding
 * fills only two views. The dialog is built fresh on each tap, filled from the same row_list
 * entry, and closed by its own close image. It is held in the dialog_edit field, which each tap
 * replaces and the close button reads, so the two listeners share that state.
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
import com.selvotec.selvotec.get_set.Hamlets_Information_get_set;

import java.util.ArrayList;

public class Hamlets_Information_Adapter extends RecyclerView.Adapter<Hamlets_Information_Adapter.ViewHolder> {

    /**
     * It must not be null, because getItemCount reads its size directly.
     */
    public ArrayList<Hamlets_Information_get_set> row_list;
    /**
     * Set anew on every row tap; the close button cancels whatever dialog this field holds when it
     * is pressed, which is the one from the latest tap.
     */
    Dialog dialog_edit;
    private Context mContext;

    public Hamlets_Information_Adapter(Context context, ArrayList<Hamlets_Information_get_set> item_list) {
        super();
        this.mContext = context;
        row_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_annex_eight, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The empty-string prefix turns the total into text, so setText receives a CharSequence
        // whatever type getKul_h returns.
        holder.txt_kram_ap.setText("" + row_list.get(position).getKul_h());
        // The label in main_color and the station name in sub_color are joined as font markup and
        // parsed by Html.fromHtml into colored text.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ap_poli) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName() + "</font>"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Dialog is made on every tap using the app theme, with its title bar
                // removed and a fully transparent window background so only the layout's own
                // drawing shows.
                dialog_edit = new Dialog(mContext, R.style.AppTheme);
                dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The content view must be set before the lookups below, because findViewById on
                // the dialog searches only the inflated layout and would find nothing before it.
                dialog_edit.setContentView(R.layout.dialog_hemlet_info);

                ImageView img_close_up = dialog_edit.findViewById(R.id.img_close_up);
                TextView txt_poli_name_dia = dialog_edit.findViewById(R.id.txt_poli_name_dia);
                TextView txt_PoliceCrimeNo = dialog_edit.findViewById(R.id.txt_PoliceCrimeNo);
                TextView txt_CrimesDateTime = dialog_edit.findViewById(R.id.txt_CrimesDateTime);
                TextView txt_CrimeLocation = dialog_edit.findViewById(R.id.txt_CrimeLocation);
                TextView txt_Latitude = dialog_edit.findViewById(R.id.txt_Latitude);
                TextView txt_Longitude = dialog_edit.findViewById(R.id.txt_Longitude);
                TextView txt_CrimeDeclaredDateTime = dialog_edit.findViewById(R.id.txt_CrimeDeclaredDateTime);
                TextView txt_ComplainerNameAddress = dialog_edit.findViewById(R.id.txt_ComplainerNameAddress);
                TextView txt_rema_a = dialog_edit.findViewById(R.id.txt_rema_a);
                TextView txt_rema_b = dialog_edit.findViewById(R.id.txt_rema_b);
                TextView txt_rema_c = dialog_edit.findViewById(R.id.txt_rema_c);


                // The view IDs name other data than they receive: txt_PoliceCrimeNo gets the date,
                // txt_CrimesDateTime the vulnerable-area count, txt_CrimeLocation the count of
                // persons who disturb elections, txt_Latitude and txt_Longitude the C107_With_151
                // and C107_with_116 values, and txt_CrimeDeclaredDateTime the C109_110 value. Each
                // line uses the same label-in-main_color, value-in-sub_color markup as the row.
                txt_PoliceCrimeNo.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getS_Date() + "</font>"));
                txt_CrimesDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.v_sankhya) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getNumberOfVulnerableArea() + "</font>"));
                txt_CrimeLocation.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.te_vistar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getNumberOfPersonWhoDisturbElection() + "</font>"));
                txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.eksoekavan) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getC107_With_151() + "</font>"));
                txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.eksol) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getC107_with_116() + "</font>"));
                txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.ekdas) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getC109_110() + "</font>"));
                txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.any) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getOthers() + "</font>"));
                // The total is the one value drawn in red_color instead of sub_color.
                txt_rema_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kul) + " </font>" + "<font color=" + Weekly_reports_Fragment.red_color + "> " + row_list.get(position).getKul_h() + "</font>"));
                txt_rema_b.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.a_sakso) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getNumberOfRegisteredElectoralComplaints() + "</font>"));
                txt_rema_c.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.vargikaran) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getClassification() + "</font>"));
                // The dialog header shows the station name as plain text, with no label or color
                // markup.
                txt_poli_name_dia.setText(row_list.get(position).getPoliceStationName());

                img_close_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the window to keep the soft keyboard hidden before the dialog is
                        // cancelled.
                        dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_edit.cancel();
                    }
                });
                // Nothing is shown until this call, so all text and the close listener are in
                // place first.
                dialog_edit.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return (row_list.size());
    }

    /**
     * Holds the two text views that onBindViewHolder fills on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_kram_ap;
        LinearLayout lin_ap_main;

        public ViewHolder(final View v) {
            super(v);

            txt_poli_name_ap = v.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = v.findViewById(R.id.txt_kram_ap);
        }
    }
}
