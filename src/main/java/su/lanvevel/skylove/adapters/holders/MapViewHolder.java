/*
 * Caches the map views of a chat row so a RecyclerView adapter can bind them without repeated
 * lookups; the class is marked deprecated.
 */
package su.lanvevel.skylove.adapters.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import su.lanvevel.skylove.R;

@Deprecated
public class MapViewHolder extends RecyclerView.ViewHolder{

    public LinearLayout ll;

    public FrameLayout fl;

    public MapView map;

    /**
     * Looks up all three views once, when the row's view holder is created.
     */
    public MapViewHolder(View itemView) {
        super(itemView);

        ll = itemView.findViewById(R.id.chat_item_map_ll);
        fl = itemView.findViewById(R.id.chat_item_map_fl);
        map = itemView.findViewById(R.id.chat_item_map);
    }
}
