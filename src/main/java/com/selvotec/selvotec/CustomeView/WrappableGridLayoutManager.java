package com.selvotec.selvotec.CustomeView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for lists that sit inside a scrolling screen: it does not scroll by itself.
 */
public class WrappableGridLayoutManager extends GridLayoutManager {

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
