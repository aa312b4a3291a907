package su.lanvevel.skylove.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import su.lanvevel.skylove.R;

/**
 * One slot of the bottom navigation strip. It wraps the slot's container view from the tabs
 * layout and finds the slot's parts by id from the tag: for tag "tab_3" these are tab_3_image and
 * tab_3_notification_container holding tab_3_notification_text. The slot shows whichever screen
 * (or arrow button) setTabType gives it, and a badge with a count.
 */
public class BottomSheetTab {

    /** The screens a slot can open, plus the two arrow buttons at the ends of the strip. */
    public enum BottomSheetTabTypes {
        HomeActivity, LikeActivity, ChatsActivity, EventsActivity, NotificationsActivity, ProfileActivity,
        btn_left, btn_right
    }

    /** Receives the type of the slot that was tapped or swiped. */
    public interface OnClickListener {
        void onClick(BottomSheetTabTypes bottomSheetTabType);
    }

    private final View tab_container;
    private final ImageView tab_image;
    private final View tab_notification_container;
    private final TextView tab_notification_text;

    private BottomSheetTabTypes tabType = BottomSheetTabTypes.HomeActivity;
    private boolean active = false;
    private int notificationBadgeValue = 0;
    private int notificationBadgeBackgroundResId = R.drawable.tabs_notification;
    /** Which of the two blinking icons the Home slot shows; the navigation screen toggles it. */
    private int blink_state = 0;

    public BottomSheetTab(View container, String tag) {
        this.tab_container = container;
        this.tab_image = container.findViewById(idOf(container.getContext(), tag + "_image"));
        this.tab_notification_container = container.findViewById(idOf(container.getContext(), tag + "_notification_container"));
        this.tab_notification_text = container.findViewById(idOf(container.getContext(), tag + "_notification_text"));
    }

    private static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public View getTab_container() {
        return tab_container;
    }

    public BottomSheetTabTypes getTabType() {
        return tabType;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Shows the given screen in this slot: its icon, selected when active.
     */
    public void setTabType(BottomSheetTabTypes tabType, boolean active) {
        this.tabType = tabType;
        this.active = active;
        tab_container.setSelected(active);
        setTab_imageDrawable(iconFor(tabType, active));
    }

    private static int iconFor(BottomSheetTabTypes type, boolean active) {
        switch (type) {
            case HomeActivity:
                return active ? R.drawable.nav_radar_selected : R.drawable.nav_radar_normal;
            case LikeActivity:
                return active ? R.drawable.nav_like_active : R.drawable.nav_like_normal;
            case ChatsActivity:
                return active ? R.drawable.nav_messages_selected : R.drawable.nav_messages_normal;
            case ProfileActivity:
                return active ? R.drawable.nav_profile_selected : R.drawable.nav_profile_normal;
            case NotificationsActivity:
                // The same pair the old navigation screen uses: a bell, and the heart when selected.
                return active ? R.drawable.nav_like_active : R.drawable.nav_notification_normal;
            case EventsActivity:
                return active ? R.drawable.nav_events_selected : R.drawable.nav_events_normal;
            case btn_left:
                return R.drawable.nav_btn_left;
            default:
                return R.drawable.nav_btn_right;
        }
    }

    public void setTab_imageDrawable(int resId) {
        if (tab_image != null) {
            tab_image.setImageResource(resId);
        }
    }

    public void setTab_notification_containerVisibility(int visibility) {
        if (tab_notification_container != null) {
            tab_notification_container.setVisibility(visibility);
        }
    }

    public int getNotificationBadgeValue() {
        return notificationBadgeValue;
    }

    /**
     * Shows the count on the badge, or hides the badge for 0 or less.
     */
    public void setNotificationBadgeValue(int value) {
        notificationBadgeValue = value;
        if (tab_notification_text != null) {
            tab_notification_text.setText(String.valueOf(value));
        }
        setTab_notification_containerVisibility(value > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public int getNotificationBadgeBackgroundResId() {
        return notificationBadgeBackgroundResId;
    }

    public void setNotificationBadgeBackground(int resId) {
        notificationBadgeBackgroundResId = resId;
        if (tab_notification_container != null) {
            tab_notification_container.setBackgroundResource(resId);
        }
    }

    public int getBlink_state() {
        return blink_state;
    }

    public void setBlink_state(int blink_state) {
        this.blink_state = blink_state;
    }
}
