/*
 * Lists records per police station, each row showing the station name and the value of getKul, and
 * opens a dialog with seven more label and value lines when a row is tapped. onCreateViewHolder
 * inflates row_annex_eight, and onBindViewHolder fills both row texts and attaches the click
 * listener that builds the dialog. Labels come from string resources in main_color and values in
 * sub_color, both static fields of Weekly_reports_Fragment. Each tap stores its new dialog in the
 * adapter-wide dialog_edit field, and the close button acts through that field.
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
import com.selvotec.selvotec.get_set.ILLigal_wepanc_get_set;

import java.util.ArrayList;

public class ILLigal_wepanc_Adapter extends RecyclerView.Adapter<ILLigal_wepanc_Adapter.ViewHolder>
{
    private Context mContext;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap,txt_kram_ap;
        LinearLayout lin_ap_main;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap=itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap=itemView.findViewById(R.id.txt_kram_ap);
        }
    }
    /**
     * Kept by reference; its size is the row count, and binds and taps index into it.
     */
    public ArrayList<ILLigal_wepanc_get_set> row_list;
    public ILLigal_wepanc_Adapter(Context context, ArrayList<ILLigal_wepanc_get_set> item_list)
    {
        mContext=context;
        row_list=item_list;

    }


    @Override
    public ILLigal_wepanc_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root leaves the row root's layout_ attributes unapplied.
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.row_annex_eight,null);

        // Inflate the custom layout
//        Create ViewHolder and pass view to it
        return new ILLigal_wepanc_Adapter.ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(ILLigal_wepanc_Adapter.ViewHolder holder, final int position)
    {
        // Joining with a String makes setText receive text, so a numeric total is shown as digits
        // and is not looked up as a resource id.
        holder.txt_kram_ap.setText(""+row_list.get(position).getKul());
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.ap_poli)+" </font>"+
               "<font color="+Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getPoliceStationName()+"</font>"));

       // position is final from this bind, and row_list is read again at tap time.
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Each tap overwrites the shared field, so the field always refers to the dialog
               // created by the latest tap.
               dialog_edit = new Dialog(mContext,R.style.AppTheme);
               // The title feature must be requested before setContentView.
               dialog_edit.requestWindowFeature(Window.FEATURE_NO_TITLE);
               dialog_edit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               dialog_edit.setContentView(R.layout.dialog_illgal_wepanc);
               ImageView closeImage = dialog_edit.findViewById(R.id.img_close_up);
               TextView txt_poli_name_dia = dialog_edit.findViewById(R.id.txt_poli_name_dia);
               TextView txt_PoliceCrimeNo = dialog_edit.findViewById(R.id.txt_PoliceCrimeNo);
               TextView txt_CrimesDateTime = dialog_edit.findViewById(R.id.txt_CrimesDateTime);
               TextView txt_CrimeLocation = dialog_edit.findViewById(R.id.txt_CrimeLocation);
               TextView txt_Latitude = dialog_edit.findViewById(R.id.txt_Latitude);
               TextView txt_Longitude = dialog_edit.findViewById(R.id.txt_Longitude);
               TextView txt_CrimeDeclaredDateTime = dialog_edit.findViewById(R.id.txt_CrimeDeclaredDateTime);
               TextView txt_ComplainerNameAddress = dialog_edit.findViewById(R.id.txt_ComplainerNameAddress);

               // The view ids are slots: txt_PoliceCrimeNo takes the weapon count,
               // txt_CrimesDateTime the explosives, txt_CrimeLocation the cartridges, txt_Latitude
               // the bombs, txt_Longitude the total, txt_CrimeDeclaredDateTime the weapons caught
               // in factories and txt_ComplainerNameAddress the remarks.
               txt_PoliceCrimeNo.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.hathiyar_sankha)+" </font>"+
                       "<font color="+Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getNumberOfWeapon()+"</font>"));

               txt_CrimesDateTime.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.explogiv)+" </font>"+
                       "<font color="+Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getExplosive()+"</font>"));

               txt_CrimeLocation.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.kartig)+" </font>"+
                       "<font color="+Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getNumberOfCartes()+"</font>"));

               txt_Latitude.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.bombs)+" </font>"+
                       "<font color="+Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getBombs()+"</font>"));


               txt_Longitude.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.kul)+" </font>"+
                       "<font color="+Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getKul()+"</font>"));

               txt_CrimeDeclaredDateTime.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.pakadayel_hathiyar)+" </font>"+
                       "<font color="+Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getNumberOfWeapon_CaughtInFactory()+"</font>"));

               txt_ComplainerNameAddress.setText(Html.fromHtml("<font color="+Weekly_reports_Fragment.main_color+">"+mContext.getResources().getString(R.string.noth)+" </font>"+
                       "<font color="+Weekly_reports_Fragment.sub_color+"> "+row_list.get(position).getRemarks()+"</font>"));

               // The title is the station name as plain text, without HTML coloring.
               txt_poli_name_dia.setText(row_list.get(position).getPoliceStationName());
               closeImage.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Reads the shared dialog_edit at the moment of the close tap, so it hides
                       // the keyboard for, and cancels, whichever dialog the field holds then.
                       dialog_edit.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                       dialog_edit.cancel();
                   }
               });

               dialog_edit.show();
           }
       });


    }
    Dialog dialog_edit;
    @Override
    public int getItemCount()
    {
        // An empty list yields zero rows.
        return row_list.size();
    }
}
