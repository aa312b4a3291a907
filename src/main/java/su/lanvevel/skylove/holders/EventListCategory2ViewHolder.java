/*
 * Caches the divider, title and cost views of one subcategory row. The adapter built inside
 * EventListCategory1ViewHolder fills them, setting the title text and color, hiding the divider on
 * the last row and showing the cost only for a positive price.
 */
package su.lanvevel.skylove.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EventListCategory2ViewHolder extends RecyclerView.ViewHolder {
    public View event_item_bottom_divider;
    public HtmlTextView text_title;
    public View cost_container;
    public HtmlTextView cost_text;

    public EventListCategory2ViewHolder(@NonNull final View itemView) {
        super(itemView);

        event_item_bottom_divider = itemView.findViewById(R.id.event_item_bottom_divider);

        text_title = itemView.findViewById(R.id.text_title);

        cost_container = itemView.findViewById(R.id.cost_container);
        cost_text = itemView.findViewById(R.id.cost_text);
    }
}
