/*
 * Caches the photo views of a chat row so a RecyclerView adapter can bind them without repeated
 * lookups; the class is marked deprecated.
 */
package su.lanvevel.skylove.adapters.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.skylove.R;

@Deprecated
public class PhotoViewHolder extends RecyclerView.ViewHolder{

    public LinearLayout ll;

    public FrameLayout fl;

    public ImageView photo;

    /**
     * Resolves the three views once per created row, using their chat_item_photo ids.
     */
    public PhotoViewHolder(View itemView) {
        super(itemView);

        ll = itemView.findViewById(R.id.chat_item_photo_ll);
        fl = itemView.findViewById(R.id.chat_item_photo_fl);
        photo = itemView.findViewById(R.id.chat_item_photo);
    }
}
