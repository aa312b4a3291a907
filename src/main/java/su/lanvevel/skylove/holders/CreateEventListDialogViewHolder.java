/*
 * Caches the two views of a list-dialog row, an outer container and its HTML-capable text, looked
 * up once when the holder is created so binding code can reuse them.
 */
package su.lanvevel.skylove.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class CreateEventListDialogViewHolder extends RecyclerView.ViewHolder {
    public View item_container;
    public HtmlTextView item_container_text;

    public CreateEventListDialogViewHolder(@NonNull final View itemView) {
        super(itemView);

        item_container = itemView.findViewById(R.id.item_container);

        item_container_text = itemView.findViewById(R.id.item_container_text);
    }
}
