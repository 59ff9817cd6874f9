/*
 * Lists deployment entries, each row showing its check value and a coloured name, and opens the
 * entry's file when the row is tapped. Both open paths join the image_base_url string with the
 * row's getPdf_url value. A check of Pdf, in any letter case, sends that address to the Google
 * Docs viewer through an ACTION_VIEW intent. Any other check value shows the address as an image
 * in a full-screen dialog.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.bandobast_diploy_get_set;

import java.util.ArrayList;

public class Bandobast_diploy_Adapter extends RecyclerView.Adapter<Bandobast_diploy_Adapter.ViewHolder> {

    private Context mContext;
    public ArrayList<bandobast_diploy_get_set> row_list;
    Dialog dialog_add;

    public Bandobast_diploy_Adapter(Context mContext, ArrayList<bandobast_diploy_get_set> row_list) {
        this.mContext = mContext;
        this.row_list = row_list;
    }

    @Override
    public Bandobast_diploy_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_annex_eight, null);
        //create ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_poli_name_ap, txt_kram_ap;
        LinearLayout lin_ap_main;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_poli_name_ap = itemView.findViewById(R.id.txt_poli_name_ap);
            txt_kram_ap = itemView.findViewById(R.id.txt_kram_ap);

        }
    }

    @Override
    public void onBindViewHolder(Bandobast_diploy_Adapter.ViewHolder holder, final int position) {

        // txt_kram_ap shows the raw check value, the same string that decides what a tap opens.
        holder.txt_kram_ap.setText(row_list.get(position).getCheck());
        holder.txt_poli_name_ap.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.name) +
                " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + row_list.get(position).getName() + "</font>"));

        // The listener reads row_list at the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getCheck must not return null here, because equalsIgnoreCase is called on it;
                // pdf and PDF take this branch as well.
                if (row_list.get(position).getCheck().equalsIgnoreCase("Pdf")) {
                    // The server base URL and the file path are joined and encoded as the viewer's
                    // url parameter.
                    String url = "https://docs.google.com/viewer?url=" + Uri.encode(mContext.getResources().getString(R.string.image_base_url) + row_list.get(position).getPdf_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    mContext.startActivity(intent);
                } else {
                    // Every non-Pdf check value is treated as an image at the same joined address.
                    show_big_Image(mContext.getResources().getString(R.string.image_base_url) + row_list.get(position).getPdf_url());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return row_list.size();
    }

    /**
     * Builds a new dialog on each call and keeps only the latest one in dialog_add; the close
     * button dismisses whatever dialog_add holds when it is tapped, and setCancelable(true) also
     * lets back close it.
     */
    public void show_big_Image(String Url) {
        dialog_add = new Dialog(mContext, R.style.AppTheme);
        dialog_add.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_add.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_add.setContentView(R.layout.dialog_image);
        dialog_add.setCancelable(true);

        ImageView img_big_image = dialog_add.findViewById(R.id.img_big_image);
        ImageView img_close = dialog_add.findViewById(R.id.img_close);

        // With disk caching set to NONE and the memory cache skipped, each open fetches the image
        // again; if loading fails, R.drawable.icon is shown instead.
        Glide.with(mContext).load(Url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon).into(img_big_image);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_add.dismiss();
            }
        });
        dialog_add.show();
    }

}
