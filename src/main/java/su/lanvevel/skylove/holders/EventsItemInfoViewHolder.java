/*
 * Caches the title, text, icon, main container and bottom divider views of one event info row,
 * looked up once when the holder is created. Binding code elsewhere can fill them and show or hide
 * the divider without repeated view lookups.
 */
package su.lanvevel.skylove.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EventsItemInfoViewHolder extends RecyclerView.ViewHolder {
    public View event_item_info_main_container, event_item_bottom_divider;
    public HtmlTextView item_title, item_text;
    public ImageView item_icon;

    public EventsItemInfoViewHolder(@NonNull final View itemView) {
        super(itemView);

        event_item_info_main_container = itemView.findViewById(R.id.event_item_info_main_container);

        item_title = itemView.findViewById(R.id.event_item_title);
        item_text = itemView.findViewById(R.id.event_item_text);

        item_icon = itemView.findViewById(R.id.event_item_icon);

        event_item_bottom_divider = itemView.findViewById(R.id.event_item_bottom_divider);
    }
}
