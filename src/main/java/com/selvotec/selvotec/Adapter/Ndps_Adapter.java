/*
 * Lists search results, one row per record in row_list. Each row shows the police station, accused
 * name, address and register number in the shared main and sub colours, plus a thumbnail loaded
 * with Glide. The image URL is the image_base_url string resource followed by the record's
 * getImage value. Tapping the thumbnail opens that URL full-screen through show_big_Image, and
 * tapping elsewhere on the row starts Mcr_check_Activity for the record's getNDPSID. Rows come
 * from row_tapori, and its fourth text line is hidden.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvotec.selvotec.Mcr_check_Activity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.ndps_search_get_set;

import java.util.ArrayList;

import static com.selvotec.selvotec.Fragment.Weekly_reports_Fragment.main_color;
import static com.selvotec.selvotec.Fragment.Weekly_reports_Fragment.sub_color;

public class Ndps_Adapter extends RecyclerView.Adapter<Ndps_Adapter.ViewHolder> {

    private Context mContext;

    public ArrayList<ndps_search_get_set> row_list;

    public Ndps_Adapter(Context mContext, ArrayList<ndps_search_get_set> row_list) {
        this.mContext = mContext;
        this.row_list = row_list;
    }

    int catt = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_tapori, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewholder, final int position) {


        viewholder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + row_list.get(position).getPoliceStationName() + "</font>"));
        viewholder.txt_a.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.name) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + row_list.get(position).getAccusedName() + "</font>"));
        viewholder.txt_b.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.address) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + row_list.get(position).getAddress() + "</font>"));
        viewholder.txt_c.setText(Html.fromHtml("<font color=" + main_color + ">" + mContext.getResources().getString(R.string.guna_number) + " " + "</font>" + "<font color=" + sub_color + ">" + " " + row_list.get(position).getGunhaRegisterNumber() + "</font>"));
        // row_tapori has a fourth text line that this list has no value for, so it is hidden on
        // every bind. Any holder, recycled or new, therefore shows three lines.
        viewholder.txt_d.setVisibility(View.GONE);


        // The URL is plain concatenation: a base "B" and an image "x.jpg" give "Bx.jpg", so any
        // separator has to be part of one of the two strings. A null getImage adds the text
        // "null".
        Glide.with(mContext).load(mContext.getResources().getString(R.string.image_base_url) + row_list.get(position).getImage()).into((viewholder.img_image));

        // Listeners are replaced on every bind and capture the position at bind time. They read
        // row_list at that index when tapped.
        viewholder.img_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_big_Image(mContext.getResources().getString(R.string.image_base_url) + row_list.get(position).getImage());
            }
        });

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras are the fixed type and name values, with the record's getNDPSID sent
                // under both number and id. Because the activity is started from mContext, that
                // context must be able to start activities, for example an Activity context.
                Intent in = new Intent(mContext, Mcr_check_Activity.class);
                in.putExtra("type", "Camera");
                in.putExtra("name", "21");
                in.putExtra("number", row_list.get(position).getNDPSID());
                in.putExtra("id", row_list.get(position).getNDPSID());

                mContext.startActivity(in);

            }
        });

    }

    @Override
    public int getItemCount() {
        return row_list.size();
    }


    Dialog dialog_add, dialog_edit;

    /**
     * Each call builds a new dialog and stores it in dialog_add. The close listener reads
     * dialog_add when clicked, so it dismisses the most recently created dialog.
     */
    public void show_big_Image(String imah) {
        dialog_add = new Dialog(mContext, R.style.AppTheme);
        dialog_add.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_add.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_add.setContentView(R.layout.dialog_image);
        // Cancelable, so the back key also closes the dialog, not only img_close.
        dialog_add.setCancelable(true);


        ImageView img_big_image, img_close;

        img_big_image = dialog_add.findViewById(R.id.img_big_image);
        img_close = dialog_add.findViewById(R.id.img_close);


        // Glide's disk and memory caches are both skipped, so the image is fetched again each time
        // it is opened. R.drawable.icon is shown if the load fails.
        Glide.with(mContext).load(imah).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon).into(img_big_image);

        img_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                dialog_add.dismiss();


            }
        });

        dialog_add.show();

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap, txt_a, txt_b, txt_c, txt_d;
        ImageView img_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_d = itemView.findViewById(R.id.txt_d);
            img_image = itemView.findViewById(R.id.img_image);


        }
    }
}
