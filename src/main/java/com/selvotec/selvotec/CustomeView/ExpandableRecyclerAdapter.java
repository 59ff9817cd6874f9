/*
 * Keeps every item in allItems and builds visibleItems from it. A header decides whether the
 * non-header items after it are shown, and closedHeaders records which headers are shut.
 * Subclasses create and bind holders by reading visibleItems at the given position. A tap on a
 * header holder flips its header and rebuilds the visible list. setItems must be called before the
 * list is shown, and it resets every header to open.
 */
package com.selvotec.selvotec.CustomeView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of header rows, each followed by its own rows. A tap on a header hides or shows the rows
 * under it, up to the next header. All headers start open.
 */
public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem>
        extends RecyclerView.Adapter<ExpandableRecyclerAdapter<T>.ViewHolder> {

    protected static final int TYPE_HEADER = 1000;

    protected Context mContext;
    protected List<T> visibleItems = new ArrayList<>();
    private List<T> allItems = new ArrayList<>();
    /**
     * ListItem defines no equals or hashCode, so headers are matched by identity: two headers with
     * the same text open and close separately.
     */
    private final Set<T> closedHeaders = new HashSet<>();

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
    }

    public static class ListItem {
        public int ItemType;

        public ListItem(int itemType) {
            ItemType = itemType;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        ImageView arrow;

        public HeaderViewHolder(View view, ImageView arrow) {
            super(view);
            this.arrow = arrow;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A tap while the row is between layouts has no adapter position and is
                    // ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        toggleHeader(visibleItems.get(position));
                    }
                }
            });
        }

        public void bind(int position) {
            // A turn of -90 degrees marks a closed header, and 0 an open one.
            arrow.setRotation(closedHeaders.contains(visibleItems.get(position)) ? -90 : 0);
        }
    }

    private void toggleHeader(T header) {
        if (!closedHeaders.remove(header)) {
            closedHeaders.add(header);
        }
        showItems();
    }

    private void showItems() {
        visibleItems = new ArrayList<>();
        // Items before the first header count as open and are always shown. Example: [H1, a, b,
        // H2, c] with H1 closed gives [H1, H2, c].
        boolean open = true;
        for (T item : allItems) {
            if (item.ItemType == TYPE_HEADER) {
                open = !closedHeaders.contains(item);
                visibleItems.add(item);
            } else if (open) {
                visibleItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    protected View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layout, parent, false);
    }

    public void setItems(List<T> items) {
        // The caller's list is kept as given and read again on each rebuild.
        allItems = items;
        closedHeaders.clear();
        showItems();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).ItemType;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }
}
