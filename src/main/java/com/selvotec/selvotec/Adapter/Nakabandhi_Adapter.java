/*
 * Shows one RecyclerView row per entry of row_list, with four label/value lines coloured by the
 * shared main_color and sub_color fields of Weekly_reports_Fragment. The cat_a value passed to the
 * constructor decides what the last two lines show: getNumberOfNakabandhi and getNakabandhiRemarks
 * for 1, or getNumberOfFlyingSquad and getFlyingSquadRemarks for 2. Rows are inflated from
 * row_nakadandhi. Their views are looked up once in ViewHolder, and onBindViewHolder fills them
 * from row_list by position.
 */
package com.selvotec.selvotec.Adapter;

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
import com.selvotec.selvotec.get_set.nakabandhi_get_set;

import java.util.ArrayList;

import static com.selvotec.selvotec.Fragment.Weekly_reports_Fragment.main_color;
import static com.selvotec.selvotec.Fragment.Weekly_reports_Fragment.sub_color;

public class Nakabandhi_Adapter extends RecyclerView.Adapter<Nakabandhi_Adapter.ViewHolder> {

    private Context mContext;

    /**
     * A null list makes getItemCount throw.
     */
    public ArrayList<nakabandhi_get_set> row_list;

    public Nakabandhi_Adapter(Context mContext, ArrayList<nakabandhi_get_set> row_list, int cat_a) {
        this.mContext = mContext;
        this.row_list = row_list;
        this.cat_a = cat_a;
    }

    /**
     * Read on every bind. Only 1 and 2 are handled, so for any other value a row's text views keep
     * whatever the layout or an earlier bind left in them.
     */
    int cat_a;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the row root's own layout_width and layout_height
        // attributes are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_nakadandhi, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {



        // Each line is two font spans: the label in main_color followed by a space, then a space
        // and the value in sub_color. For example, a count of "3" becomes "<font color=MAIN>LABEL
        // </font><font color=SUB> 3</font>". A null getter result is shown as the text "null". The
        // police station and tarikh lines are the same in both branches.
        if (cat_a == 1) {
            viewHolder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " " + "</font>" + "<font color=" + sub_color +">"+ " " + row_list.get(i).getPoliceStationName() + "</font>"));
            viewHolder.txt_tarikh.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " " + "</font>" + "<font color=" + sub_color +">" +" " + row_list.get(i).getS_Date() + "</font>"));
            viewHolder.txt_nakabadhi.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.nakabandhi_san) + " " + "</font>" + "<font color=" + sub_color +">" +" " + row_list.get(i).getNumberOfNakabandhi() + "</font>"));
            viewHolder.txt_remark.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.noth) + " " + "</font>" + "<font color=" + sub_color +">" +" " + row_list.get(i).getNakabandhiRemarks() + "</font>"));
        } else if (cat_a == 2) {

            viewHolder.txt_poli_Liquor.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " " + "</font>" + "<font color=" + sub_color +">"+ " " + row_list.get(i).getPoliceStationName() + "</font>"));
            viewHolder.txt_tarikh.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.tarikh) + " " + "</font>" + "<font color=" + sub_color +">" +" " + row_list.get(i).getS_Date() + "</font>"));
            // Category 2 reuses the same txt_nakabadhi and txt_remark views and only swaps the
            // label resource and the getter.
            viewHolder.txt_nakabadhi.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.flying_scod) + " " + "</font>" + "<font color=" + sub_color +">" +" " + row_list.get(i).getNumberOfFlyingSquad() + "</font>"));
            viewHolder.txt_remark.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.noth) + " " + "</font>" + "<font color=" + sub_color +">" +" " + row_list.get(i).getFlyingSquadRemarks() + "</font>"));
        }


    }

    @Override
    public int getItemCount() {
        // The count reads row_list directly, so a caller that changes the list must notify the
        // adapter before the RecyclerView shows the change.
        return row_list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        View vie;
        TextView txt_poli_Liquor, txt_tarikh, txt_nakabadhi, txt_remark;
        LinearLayout lin_h;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_poli_Liquor = itemView.findViewById(R.id.txt_poli_Liquor);
            txt_tarikh = itemView.findViewById(R.id.txt_tarikh);
            txt_nakabadhi = itemView.findViewById(R.id.txt_nakabadhi);
            txt_remark = itemView.findViewById(R.id.txt_remark);
            lin_h = itemView.findViewById(R.id.lin_h);


        }
    }
}
