/*
 * Caches the views of an event card: title, place, time button and text, host name and avatar,
 * banner with collapsed and expanded gradients, plus status indicators for accepted count, sent
 * request and outbid count. The constructor finds each view once. It also adds a one-shot layout
 * listener that sets the title's auto-size range from its own measured height. Binding code
 * elsewhere fills the views and chooses which indicators to show.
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

public class EventsViewHolder extends RecyclerView.ViewHolder {
    public int acceptPointsValue = 64;
    public ImageView background_image_gradient_bottom, background_image_gradient_bottom_expanded;
    public HtmlTextView whatText, indicator_how_many_accepted_text, whereText, whenText, whoText, indicator_how_many_outbid_text2;
    public View whenButton;
    /**
     * The three indicator containers are separate views, so binding code can show or hide each
     * status on its own. Two of them have a matching text field for a count.
     */
    public View indicator_how_many_accepted_container, indicator_request_sent_container, indicator_how_many_outbid_container;
    public ImageView banner_image;
    public View item_collapsed_container, info_container, info_container_top_space;
    public View item_collapsed_root_clicker;
    public FrameLayout userAvatarFrame;
    public ImageView userAvatar;
    public View user_avatar_frame_root;

    public EventsViewHolder(@NonNull final View itemView) {
        super(itemView);

        whatText = itemView.findViewById(R.id.text_what);

        // Once laid out, auto-size the title text up to 40% of its measured height
        whatText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs after a layout pass because the title's measured height is zero before the view
            // has been laid out.
            @Override
            public void onGlobalLayout() {
                // A title 80 px tall gives a maximum of 32. With minimum 1, step 1 and unit 0
                // (TypedValue.COMPLEX_UNIT_PX), the text can shrink in one-pixel steps between 1
                // and 32 px.
                final int autoSizeTextViewMaxTextSize = (int) (whatText.getMeasuredHeight() * 0.4F);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(whatText, 1, autoSizeTextViewMaxTextSize,1,0);

                // The listener unregisters itself so the size range is fixed after the first
                // layout and is not recomputed on each later layout of the tree.
                whatText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        whereText = itemView.findViewById(R.id.text_where);

        whoText = itemView.findViewById(R.id.text_who_name);

        item_collapsed_root_clicker = itemView.findViewById(R.id.item_collapsed_root_clicker);

        whenButton = itemView.findViewById(R.id.button_when);

        // Each indicator's text view is looked up next to its container so a count can be written
        // without searching the container again.
        indicator_how_many_accepted_container = itemView.findViewById(R.id.indicator_how_many_accepted_container);
        indicator_how_many_accepted_text = itemView.findViewById(R.id.indicator_how_many_accepted_text);

        indicator_request_sent_container = itemView.findViewById(R.id.indicator_request_sent_container);

        indicator_how_many_outbid_container = itemView.findViewById(R.id.indicator_how_many_outbid_container);
        indicator_how_many_outbid_text2 = itemView.findViewById(R.id.indicator_how_many_outbid_text2);

        whenText = itemView.findViewById(R.id.button_when_text);

        banner_image = itemView.findViewById(R.id.banner_image);

        background_image_gradient_bottom = itemView.findViewById(R.id.background_image_gradient_bottom);

        background_image_gradient_bottom_expanded = itemView.findViewById(R.id.background_image_gradient_bottom_expanded);

        info_container = itemView.findViewById(R.id.info_container);

        info_container_top_space = itemView.findViewById(R.id.info_container_top_space);

        item_collapsed_container = itemView.findViewById(R.id.item_collapsed_container);

        user_avatar_frame_root = itemView.findViewById(R.id.user_avatar_frame_root);

        userAvatarFrame = itemView.findViewById(R.id.user_avatar_frame);

        userAvatar = itemView.findViewById(R.id.user_avatar);
    }
}
