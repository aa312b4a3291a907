/*
 * Caches the views of an event card shown to an invited user, including title, place, time, host
 * name and avatar, banner image and an invitation label. The constructor looks each view up once.
 * It also registers a one-shot layout listener that sizes the title's auto-size range from the
 * title's own measured height. Everything else, such as text, images and visibility, is left for
 * binding code elsewhere to set.
 */
package su.lanvevel.skylove.holders;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EventsInvitedViewHolder extends RecyclerView.ViewHolder {
    public ImageView background_image_gradient_bottom;
    public HtmlTextView whatText, button_you_are_invited_text, whereText, whenText, whoText;
    public View whenButton;
    public ImageView banner_image;
    public View item_collapsed_container, info_container, info_container_top_space;
    public View item_collapsed_root_clicker;
    public FrameLayout userAvatarFrame;
    public ImageView userAvatar;
    public View user_avatar_frame_root;

    public EventsInvitedViewHolder(@NonNull final View itemView) {
        super(itemView);

        whatText = itemView.findViewById(R.id.text_what);

        // Once laid out, auto-size the title text up to 40% of its measured height
        whatText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The measured height is only known after a layout pass, so the size range cannot be
            // computed directly in the constructor.
            @Override
            public void onGlobalLayout() {
                // For a title measured at 100 px tall, the maximum size becomes 40. Minimum 1 and
                // step 1 let the text shrink in single-unit steps, and unit 0 is
                // TypedValue.COMPLEX_UNIT_PX, so both limits are in pixels.
                final int autoSizeTextViewMaxTextSize = (int) (whatText.getMeasuredHeight() * 0.4F);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(whatText, 1, autoSizeTextViewMaxTextSize,1,0);

                // Removing the listener makes the calculation run on the first layout only.
                // Without it, every later layout of the tree would reapply the configuration.
                whatText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        whereText = itemView.findViewById(R.id.text_where);

        whoText = itemView.findViewById(R.id.text_who_name);

        button_you_are_invited_text = itemView.findViewById(R.id.button_you_are_invited_text);

        item_collapsed_root_clicker = itemView.findViewById(R.id.item_collapsed_root_clicker);

        whenButton = itemView.findViewById(R.id.button_when);
        whenText = itemView.findViewById(R.id.button_when_text);

        banner_image = itemView.findViewById(R.id.banner_image);

        background_image_gradient_bottom = itemView.findViewById(R.id.background_image_gradient_bottom);

        info_container = itemView.findViewById(R.id.info_container);

        info_container_top_space = itemView.findViewById(R.id.info_container_top_space);

        item_collapsed_container = itemView.findViewById(R.id.item_collapsed_container);

        user_avatar_frame_root = itemView.findViewById(R.id.user_avatar_frame_root);

        userAvatarFrame = itemView.findViewById(R.id.user_avatar_frame);

        userAvatar = itemView.findViewById(R.id.user_avatar);
    }
}
