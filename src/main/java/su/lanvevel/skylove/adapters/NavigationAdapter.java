/*
 * Shows a row of navigation icons, one for each Navigation item in a list the adapter keeps. add,
 * addAll and clear change that list and redraw everything. A tap reports the holder's current
 * adapter position to an optional listener.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.Navigation;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {

    /**
     * Starts empty and is filled only through add and addAll.
     */
    private List<Navigation> mNavigation = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public NavigationAdapter(Context context) {
        mContext = context;
    }


    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_navigation, parent, false);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NavigationViewHolder holder, int position) {
        Navigation item = mNavigation.get(position);

        // The icon shown is whatever the item's getIcon returns for 0.
        holder.icon.setImageResource(item.getIcon(0));

        // The listener is looked up at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition gives the row's position at click time rather than at
                    // bind time.
                    mOnItemClickListener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mNavigation.size();
    }

    /**
     * ArrayList.add returns true here, so each add redraws the whole list.
     */
    public boolean add(Navigation item) {
        boolean result = mNavigation.add(item);
        if (result) notifyDataSetChanged();
        return result;
    }

    /**
     * An empty collection leaves the list unchanged, so addAll returns false and no refresh
     * happens.
     */
    boolean addAll(Collection<Navigation> items) {
        boolean result = mNavigation.addAll(items);
        if (result) notifyDataSetChanged();
        return result;
    }

    public void clear() {
        mNavigation.clear();
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(NavigationAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class NavigationViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;

        NavigationViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.navigation_item);
        }


    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

}
