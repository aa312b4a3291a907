/*
 * Caches the name text, avatar frame and avatar image of one user row in an event's user list. The
 * views are looked up once when the holder is created and are filled by binding code elsewhere.
 */
package su.lanvevel.skylove.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class MyEventVipUserListViewHolder extends RecyclerView.ViewHolder {
    public HtmlTextView text_name;
    public FrameLayout my_event_avatar_frame;
    public ImageView my_event_avatar;

    public MyEventVipUserListViewHolder(@NonNull final View itemView) {
        super(itemView);

        text_name = itemView.findViewById(R.id.text_name);

        my_event_avatar_frame = itemView.findViewById(R.id.my_event_avatar_frame);
        my_event_avatar = itemView.findViewById(R.id.my_event_avatar);
    }
}
