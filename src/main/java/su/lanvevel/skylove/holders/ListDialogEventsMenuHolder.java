/*
 * Caches the container, text and image views of one row in an events menu dialog. The views are
 * looked up once in the constructor, so binding code can set the label, icon and click handling
 * directly.
 */
package su.lanvevel.skylove.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class ListDialogEventsMenuHolder extends RecyclerView.ViewHolder {
    public View item_container;
    public HtmlTextView item_container_text;
    public ImageView item_container_image;

    public ListDialogEventsMenuHolder(@NonNull final View itemView) {
        super(itemView);

        item_container = itemView.findViewById(R.id.item_container);

        item_container_text = itemView.findViewById(R.id.item_container_text);

        item_container_image = itemView.findViewById(R.id.item_container_image);
    }
}
