/*
 * Lists tapori_search_get_set records in a RecyclerView and opens Mcr_check_Activity when a row is
 * tapped. Each card shows police station, name, address and a thumbnail image; two other text
 * lines are hidden. The thumbnail URL is the image_base_url string resource joined with the
 * record's image path. Tapping the thumbnail instead opens show_big_Image, which fetches the same
 * URL without caching into a full-screen dialog kept in dialog_add. The list is held by reference
 * and read at bind, at image tap and at row tap.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.Mcr_check_Activity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.tapori_search_get_set;

import java.util.ArrayList;

public class tapori_search_Adapter extends RecyclerView.Adapter<tapori_search_Adapter.ViewHolder> {
    /**
     * It must be non-null.
     */
    public ArrayList<tapori_search_get_set> row_list;
    private Context mContext;

    Dialog dialog_edit;
    Dialog dialog_add;

    int catt = 0;

    public tapori_search_Adapter(Context context, ArrayList<tapori_search_get_set> item_list) {
        mContext = context;
        row_list = item_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // row_tapori adds the img_image view to the five text lines.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tapori, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Label in main_color, value in sub_color, from Weekly_reports_Fragment at bind time. A
        // null value prints as null.
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.poli_sta) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getPoliceStationName() + "</font>"));

        holder.txt_a.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getName() + "</font>"));

        holder.txt_b.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.address) + " </font><font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getAddress() + "</font>"));

        // Hidden on every bind, so recycled rows keep these lines hidden as well.
        holder.txt_c.setVisibility(View.GONE);
        holder.txt_d.setVisibility(View.GONE);



        // The URL is plain concatenation, so base B and image x.jpg give Bx.jpg. Any separator has
        // to be part of one of the two strings, and a null image path ends the URL with null.
        // Glide cancels any earlier request into the same ImageView, so an older load for a
        // recycled row cannot overwrite this one.
        Glide
                .with(mContext)
                .load(mContext.getResources().getString(R.string.image_base_url) + row_list.get(position).getImages())
                .into(holder.img_image);

        // A tap on the thumbnail is handled by this listener, not the row's. The URL is rebuilt at
        // tap time from the captured position.
        holder.img_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_big_Image(mContext.getResources().getString(R.string.image_base_url) + row_list.get(position).getImages());
            }
        });

        // Taps elsewhere on the row send type "Camera" and name "4", with getTaporiId() as both
        // number and id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent in=new Intent(mContext, Mcr_check_Activity.class);
                in.putExtra("type","Camera");
                in.putExtra("name","4");
                in.putExtra("number",row_list.get(position).getTaporiId());
                in.putExtra("id",row_list.get(position).getTaporiId());
                mContext.startActivity(in);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list was never set.
        return row_list.size();
    }

    /**
     * Caches the five text views and the thumbnail once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_poli_name_ap,txt_a,txt_b,txt_c,txt_d;
        ImageView img_image;


        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_a = itemView.findViewById(R.id.txt_a);
            txt_b = itemView.findViewById(R.id.txt_b);
            txt_c = itemView.findViewById(R.id.txt_c);
            txt_d = itemView.findViewById(R.id.txt_d);
            img_image = itemView.findViewById(R.id.img_image);
        }
    }

    /**
     * Builds a new dialog on every call and stores it in dialog_add. The dialog uses the app theme
     * and shows dialog_image.
     */
    public void show_big_Image(String img_url) {

        dialog_add = new Dialog(mContext, R.style.AppTheme);
        // Must come before setContentView, because Android rejects window feature requests after
        // content is added.
        dialog_add.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background leaves only the layout's own content drawn over the screen.
        dialog_add.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_add.setContentView(R.layout.dialog_image);
        // The back button can close the dialog too, in addition to img_close.
        dialog_add.setCancelable(true);
        ImageView img_big_image = dialog_add.findViewById(R.id.img_big_image);
        ImageView img_close = dialog_add.findViewById(R.id.img_close);

        // With both caches off, each opening fetches the image again. If the load fails,
        // R.drawable.icon is shown instead.
        Glide
                .with(mContext)
                .load(img_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.icon)
                .into(img_big_image);


        // Dismisses whichever dialog dialog_add refers to when the close icon is tapped.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_add.dismiss();
            }
        });

        dialog_add.show();
    }


}
