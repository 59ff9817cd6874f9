/*
 * Pages through banner images for a ViewPager-style PagerAdapter. Each page inflates
 * slidingimages_layout, loads that item's banner_image_url into the image view with Glide, and
 * adds the layout to the container. The inflated view is also the page key, so isViewFromObject
 * matches by equals and destroyItem removes the same view. saveState returns null and restoreState
 * ignores its input, so no adapter state is kept across recreation.
 */
package com.selvotec.selvotec.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.get_set.Banner_data;

import java.util.Collections;
import java.util.List;

public class SlidingImage_Adapter extends PagerAdapter {
    
    
    /**
     * The empty default is replaced in the constructor; getCount is the size of whatever list was
     * passed.
     */
    List<Banner_data> IMAGES = Collections.emptyList();

    private LayoutInflater inflater;
    private Context context;
    Dialog dialog_add;

    public SlidingImage_Adapter(Context context,List<Banner_data> IMAGES) {
        this.context = context;
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // attachToRoot is false so the container's layout params apply, while the actual attach
        // happens in addView below.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        final ImageView imageView = imageLayout
                .findViewById(R.id.image);

        // Memory cache is skipped and disk caching is off, so every page instantiation loads the
        // image from the URL again.
        Glide.with(context).load(IMAGES.get(position).banner_image_url).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

        // Inserted at child index 0. Pages are matched by the returned object, not by child order,
        // so the index does not affect paging.
        view.addView(imageLayout, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check is enough because instantiateItem returns the very view it added.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
    @Override
    public Parcelable saveState() {
        return null;
    }
}
