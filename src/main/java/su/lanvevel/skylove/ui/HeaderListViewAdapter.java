package su.lanvevel.skylove.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over a list of items, one row per item, whose rows fall into sections
 * with a header above each section's first row. The rows come from createItemViewHolder and
 * bindHolder; the headers are not rows but are drawn by HeaderItemDecorator from
 * createHeaderHolder and bindHeader.
 *
 * With reverse items set, shouldDrawHeader is asked with indices into the reversed list (for a
 * newest-first list shown in a reverse layout, index 0 is then the oldest item); every other
 * method takes adapter positions.
 */
public abstract class HeaderListViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final ArrayList<T> items = new ArrayList<>();
    private boolean reverseItems = false;

    public ArrayList<T> getItems() {
        return items;
    }

    public void setReverseItems(boolean reverseItems) {
        this.reverseItems = reverseItems;
    }

    public boolean isReverseItems() {
        return reverseItems;
    }

    /** The view type of the row at position. */
    public abstract int getItemType(int position);

    /** Whether a section starts at position, i.e. a header belongs above that row. */
    public abstract boolean shouldDrawHeader(int position);

    public abstract VH createHeaderHolder(ViewGroup parent);

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    /** Fills a header holder for the section starting at adapter position. */
    public abstract void bindHeader(VH holder, int position);

    public abstract void bindHolder(VH holder, int position);

    /**
     * Whether the row at adapter position starts a section; translates the position for
     * shouldDrawHeader when reverse items is set.
     */
    public boolean hasHeader(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        return shouldDrawHeader(reverseItems ? items.size() - 1 - position : position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
