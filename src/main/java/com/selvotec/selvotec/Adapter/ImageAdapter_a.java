/*
 * Grid adapter that shows images from a list of file paths, drawing each cell as a square one
 * third of the stored device width wide. A list entry equal to "AddImage" shows an add icon
 * instead of a decoded file. Files are decoded at a reduced sample size to keep bitmap memory
 * small. The sampled decode helpers can work out a sample size from a target size, but getView
 * uses a fixed one.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.SharePrefranc;

import java.util.ArrayList;

public class ImageAdapter_a extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private Activity activity;
    /**
     * The constructor stores the reference it is given and does not copy it.
     */
    ArrayList<String> imageList = new ArrayList<>();
    private String deleteBtnstatus;

    public ImageAdapter_a(Context c, ArrayList<String> list) {
        mContext = c;
        activity = (Activity) c;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageList = list;
    }

    /**
     * If imageList is null, the exception is caught and the grid reports zero cells instead of
     * crashing.
     */
    public int getCount() {
        try {
            return imageList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    private String type = "";

    public View getView(final int position, View convertView, ViewGroup parent) {
        getitemutils holder = new getitemutils();
        convertView = mInflater.inflate(R.layout.image_grid_list_item, null);
        holder.imageView = convertView.findViewById(R.id.imageView1);
        holder.rel_image = convertView.findViewById(R.id.rel_image);
        int images_status_width = SharePrefranc.getDevicesWidthFromPref(mContext);
        // The cell width is the device width divided by three with integer division, and the
        // height is set to the same value. For example, 1080 gives a 360 by 360 cell.
        holder.rel_image.getLayoutParams().width = images_status_width / 3;
        holder.rel_image.getLayoutParams().height = holder.rel_image.getLayoutParams().width;
        // The "AddImage" marker entry shows a built-in drawable, so no file is decoded for it.
        if (imageList.get(position).equals("AddImage")) {
            holder.imageView.setImageResource(R.drawable.icon_addimage);
        } else {
            System.out.println("DDDDDDDDDDD:" + imageList.get(position));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 8 decodes one pixel out of every eight in each direction. For
            // example, a 4000 by 3000 photo becomes a 500 by 375 bitmap.
            options.inSampleSize = 8;
            Bitmap bitmap = BitmapFactory.decodeFile(imageList.get(position), options);
            holder.imageView.setImageBitmap(bitmap);
        }
        return convertView;
    }

    /**
     * Decodes in two passes. The first pass reads only the image bounds into options, the sample
     * size is computed from them, and the second pass decodes the pixels.
     */
    public Bitmap decodeSampledBitmapFromUri(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Leaves the sample size at 1 unless the image is larger than the target in some
        // dimension. For example, a 4000 by 3000 image with a 500 by 500 target has width greater
        // than height, so the result is round(3000 / 500) = 6.
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);

            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    public class getitemutils {
        ImageView imageView;
        RelativeLayout rel_image;
    }
}
