/*
 * Holds typed references to every view of the group-chat screen layout, so callers can reach them
 * without doing their own lookups. Callers get an instance in one of two ways: either inflate
 * overload, which inflates R.layout.activity_group_chat and hands the root to bind, or a direct
 * call to bind on a view tree they already have. bind looks up each required child by id in a
 * fixed order and wraps two included sub-layouts in their own binding classes. Only then does it
 * call the private constructor, which stores the results in final fields. If any required view is
 * absent, no binding is made and bind throws instead.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vanniktech.emoji.EmojiEditText;

import su.lanvevel.skylove.R;

/**
 * All public fields are final and set once in the constructor, and nothing here changes them
 * afterward, so a binding stays tied to the one view tree that was passed to bind.
 */
public final class ActivityGroupChatBinding implements ViewBinding {
  /**
   * This private root is what getRoot returns; bind passes the same object as rootLayout, so both
   * fields refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomPanelLl;

  @NonNull
  public final ImageView chatBackground;

  /**
   * This is not a view but the binding of the included brightness-bar layout, built by
   * ItemChatBrightnessBarBinding.bind on the view found under R.id.chat_brightness_bar.
   */
  @NonNull
  public final ItemChatBrightnessBarBinding chatBrightnessBar;

  @NonNull
  public final AppBarLayout chatBrightnessBarAppbarLayout;

  @NonNull
  public final LinearLayout chatParticipantsLayout;

  @NonNull
  public final Button closeRecyclerBtn;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView groupChatRecyclerGallery;

  @NonNull
  public final LinearLayout groupChatRecyclerGalleryContainer;

  @NonNull
  public final RecyclerView groupChatRecyclerUsers;

  @NonNull
  public final FrameLayout groupChatRecyclerUsersFrameLayout;

  @NonNull
  public final TextView groupChatRecyclerUsersTitle;

  @NonNull
  public final ImageView groupChatUsersBtnBottom;

  @NonNull
  public final ImageView groupChatUsersBtnLeft;

  @NonNull
  public final ImageView groupChatUsersBtnRight;

  @NonNull
  public final ImageButton messageBtnSend;

  @NonNull
  public final EmojiEditText messageEdit;

  @NonNull
  public final ImageView messageEmoticons;

  @NonNull
  public final LinearLayout messageLlRecord;

  @NonNull
  public final ImageView messagePin;

  /**
   * Typed as a plain View because bind looks it up as View, so callers must cast it to use
   * anything beyond View methods.
   */
  @NonNull
  public final View messageRecord;

  @NonNull
  public final Chronometer messageRecordTime;

  @NonNull
  public final LinearLayout moveToLeftLL;

  @NonNull
  public final Button pinCloseBtn;

  @NonNull
  public final Button pinFromGalleryBtn;

  @NonNull
  public final Button pinLocationBtn;

  @NonNull
  public final LinearLayout pinMenuLl;

  /**
   * This is the root view itself rather than a found child: bind casts rootView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView stickyMessagesList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Like chatBrightnessBar, this holds the binding of an included layout rather than the raw
   * toolbar view.
   */
  @NonNull
  public final ToolbarGroupChatBinding topPanelToolbar;

  @NonNull
  public final AppBarLayout topUsersAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout topUsersAppbarLayoutCollapsingToolbarLayout;

  @NonNull
  public final FrameLayout topUsersAppbarLayoutSwiperContainer;

  @NonNull
  public final View viewBlack;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has already been checked for null there; this constructor only assigns references, with no
   * checks of its own.
   */
  private ActivityGroupChatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomPanelLl, @NonNull ImageView chatBackground,
      @NonNull ItemChatBrightnessBarBinding chatBrightnessBar,
      @NonNull AppBarLayout chatBrightnessBarAppbarLayout,
      @NonNull LinearLayout chatParticipantsLayout, @NonNull Button closeRecyclerBtn,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView groupChatRecyclerGallery,
      @NonNull LinearLayout groupChatRecyclerGalleryContainer,
      @NonNull RecyclerView groupChatRecyclerUsers,
      @NonNull FrameLayout groupChatRecyclerUsersFrameLayout,
      @NonNull TextView groupChatRecyclerUsersTitle, @NonNull ImageView groupChatUsersBtnBottom,
      @NonNull ImageView groupChatUsersBtnLeft, @NonNull ImageView groupChatUsersBtnRight,
      @NonNull ImageButton messageBtnSend, @NonNull EmojiEditText messageEdit,
      @NonNull ImageView messageEmoticons, @NonNull LinearLayout messageLlRecord,
      @NonNull ImageView messagePin, @NonNull View messageRecord,
      @NonNull Chronometer messageRecordTime, @NonNull LinearLayout moveToLeftLL,
      @NonNull Button pinCloseBtn, @NonNull Button pinFromGalleryBtn, @NonNull Button pinLocationBtn,
      @NonNull LinearLayout pinMenuLl, @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView stickyMessagesList, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ToolbarGroupChatBinding topPanelToolbar,
      @NonNull AppBarLayout topUsersAppbarLayout,
      @NonNull CollapsingToolbarLayout topUsersAppbarLayoutCollapsingToolbarLayout,
      @NonNull FrameLayout topUsersAppbarLayoutSwiperContainer, @NonNull View viewBlack) {
    this.rootView = rootView;
    this.bottomPanelLl = bottomPanelLl;
    this.chatBackground = chatBackground;
    this.chatBrightnessBar = chatBrightnessBar;
    this.chatBrightnessBarAppbarLayout = chatBrightnessBarAppbarLayout;
    this.chatParticipantsLayout = chatParticipantsLayout;
    this.closeRecyclerBtn = closeRecyclerBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.groupChatRecyclerGallery = groupChatRecyclerGallery;
    this.groupChatRecyclerGalleryContainer = groupChatRecyclerGalleryContainer;
    this.groupChatRecyclerUsers = groupChatRecyclerUsers;
    this.groupChatRecyclerUsersFrameLayout = groupChatRecyclerUsersFrameLayout;
    this.groupChatRecyclerUsersTitle = groupChatRecyclerUsersTitle;
    this.groupChatUsersBtnBottom = groupChatUsersBtnBottom;
    this.groupChatUsersBtnLeft = groupChatUsersBtnLeft;
    this.groupChatUsersBtnRight = groupChatUsersBtnRight;
    this.messageBtnSend = messageBtnSend;
    this.messageEdit = messageEdit;
    this.messageEmoticons = messageEmoticons;
    this.messageLlRecord = messageLlRecord;
    this.messagePin = messagePin;
    this.messageRecord = messageRecord;
    this.messageRecordTime = messageRecordTime;
    this.moveToLeftLL = moveToLeftLL;
    this.pinCloseBtn = pinCloseBtn;
    this.pinFromGalleryBtn = pinFromGalleryBtn;
    this.pinLocationBtn = pinLocationBtn;
    this.pinMenuLl = pinMenuLl;
    this.rootLayout = rootLayout;
    this.stickyMessagesList = stickyMessagesList;
    this.swipeContainer = swipeContainer;
    this.topPanelToolbar = topPanelToolbar;
    this.topUsersAppbarLayout = topUsersAppbarLayout;
    this.topUsersAppbarLayoutCollapsingToolbarLayout = topUsersAppbarLayoutCollapsingToolbarLayout;
    this.topUsersAppbarLayoutSwiperContainer = topUsersAppbarLayoutSwiperContainer;
    this.viewBlack = viewBlack;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout type, returning the top of the view tree
   * this binding covers.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so parent only supplies layout params; attaching is done
    // below by hand, which keeps the returned root equal to the layout's own root instead of the
    // parent that inflate would return otherwise.
    View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the freshly inflated view whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout; its root must be a FrameLayout because it is
   * cast to one below.
   */
  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each step sets id before its lookup, so when a lookup returns null
    // the break leaves id holding that view's id for the error message below. Only the first
    // missing view in this order is reported: if message_edit and view_black are both absent,
    // every lookup through message_btn_send succeeds, id becomes R.id.message_edit, and the
    // exception names that one.
    missingId: {
      id = R.id.bottomPanel_ll;
      // ViewBindings.findChildViewById searches rootView's descendants, not rootView itself, which
      // is why the root is taken by a cast further down rather than by a lookup.
      LinearLayout bottomPanelLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelLl == null) {
        break missingId;
      }

      id = R.id.chat_background;
      ImageView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.chat_brightness_bar;
      View chatBrightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBrightnessBar == null) {
        break missingId;
      }
      // The found view is wrapped in the included layout's binding class before the lookups
      // continue; the constructor receives this binding, not the raw view.
      ItemChatBrightnessBarBinding binding_chatBrightnessBar = ItemChatBrightnessBarBinding.bind(chatBrightnessBar);

      id = R.id.chat_brightness_bar_appbar_layout;
      AppBarLayout chatBrightnessBarAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBrightnessBarAppbarLayout == null) {
        break missingId;
      }

      id = R.id.chat_participants_layout;
      LinearLayout chatParticipantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatParticipantsLayout == null) {
        break missingId;
      }

      id = R.id.close_recycler_btn;
      Button closeRecyclerBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeRecyclerBtn == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_recycler_gallery;
      RecyclerView groupChatRecyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRecyclerGallery == null) {
        break missingId;
      }

      id = R.id.group_chat_recycler_gallery_container;
      LinearLayout groupChatRecyclerGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRecyclerGalleryContainer == null) {
        break missingId;
      }

      id = R.id.group_chat_recycler_users;
      RecyclerView groupChatRecyclerUsers = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRecyclerUsers == null) {
        break missingId;
      }

      id = R.id.group_chat_recycler_users_frame_layout;
      FrameLayout groupChatRecyclerUsersFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRecyclerUsersFrameLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_recycler_users_title;
      TextView groupChatRecyclerUsersTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRecyclerUsersTitle == null) {
        break missingId;
      }

      id = R.id.group_chat_users_btn_bottom;
      ImageView groupChatUsersBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupChatUsersBtnBottom == null) {
        break missingId;
      }

      id = R.id.group_chat_users_btn_left;
      ImageView groupChatUsersBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupChatUsersBtnLeft == null) {
        break missingId;
      }

      id = R.id.group_chat_users_btn_right;
      ImageView groupChatUsersBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (groupChatUsersBtnRight == null) {
        break missingId;
      }

      id = R.id.message_btn_send;
      ImageButton messageBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (messageBtnSend == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EmojiEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.message_emoticons;
      ImageView messageEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (messageEmoticons == null) {
        break missingId;
      }

      id = R.id.message_ll_record;
      LinearLayout messageLlRecord = ViewBindings.findChildViewById(rootView, id);
      if (messageLlRecord == null) {
        break missingId;
      }

      id = R.id.message_pin;
      ImageView messagePin = ViewBindings.findChildViewById(rootView, id);
      if (messagePin == null) {
        break missingId;
      }

      id = R.id.message_record;
      View messageRecord = ViewBindings.findChildViewById(rootView, id);
      if (messageRecord == null) {
        break missingId;
      }

      id = R.id.message_record_time;
      Chronometer messageRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (messageRecordTime == null) {
        break missingId;
      }

      id = R.id.moveToLeft_LL;
      LinearLayout moveToLeftLL = ViewBindings.findChildViewById(rootView, id);
      if (moveToLeftLL == null) {
        break missingId;
      }

      id = R.id.pinClose_btn;
      Button pinCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinCloseBtn == null) {
        break missingId;
      }

      id = R.id.pinFromGallery_btn;
      Button pinFromGalleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinFromGalleryBtn == null) {
        break missingId;
      }

      id = R.id.pinLocation_btn;
      Button pinLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationBtn == null) {
        break missingId;
      }

      id = R.id.pinMenu_ll;
      LinearLayout pinMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (pinMenuLl == null) {
        break missingId;
      }

      // The root doubles as rootLayout, so a root that is not a FrameLayout fails here with
      // ClassCastException, outside the missing-id path.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.stickyMessagesList;
      RecyclerView stickyMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (stickyMessagesList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.topPanelToolbar;
      View topPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topPanelToolbar == null) {
        break missingId;
      }
      // As with the brightness bar, the toolbar view is wrapped in ToolbarGroupChatBinding, and
      // that binding is what the topPanelToolbar field holds.
      ToolbarGroupChatBinding binding_topPanelToolbar = ToolbarGroupChatBinding.bind(topPanelToolbar);

      id = R.id.top_users_appbar_layout;
      AppBarLayout topUsersAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUsersAppbarLayout == null) {
        break missingId;
      }

      id = R.id.top_users_appbar_layout_collapsing_toolbar_layout;
      CollapsingToolbarLayout topUsersAppbarLayoutCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUsersAppbarLayoutCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_users_appbar_layout_swiper_container;
      FrameLayout topUsersAppbarLayoutSwiperContainer = ViewBindings.findChildViewById(rootView, id);
      if (topUsersAppbarLayoutSwiperContainer == null) {
        break missingId;
      }

      id = R.id.view_black;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null, so all the constructor's
      // @NonNull arguments hold.
      return new ActivityGroupChatBinding((FrameLayout) rootView, bottomPanelLl, chatBackground,
          binding_chatBrightnessBar, chatBrightnessBarAppbarLayout, chatParticipantsLayout,
          closeRecyclerBtn, coordinatorLayout, groupChatRecyclerGallery,
          groupChatRecyclerGalleryContainer, groupChatRecyclerUsers,
          groupChatRecyclerUsersFrameLayout, groupChatRecyclerUsersTitle, groupChatUsersBtnBottom,
          groupChatUsersBtnLeft, groupChatUsersBtnRight, messageBtnSend, messageEdit,
          messageEmoticons, messageLlRecord, messagePin, messageRecord, messageRecordTime,
          moveToLeftLL, pinCloseBtn, pinFromGalleryBtn, pinLocationBtn, pinMenuLl, rootLayout,
          stickyMessagesList, swipeContainer, binding_topPanelToolbar, topUsersAppbarLayout,
          topUsersAppbarLayoutCollapsingToolbarLayout, topUsersAppbarLayoutSwiperContainer,
          viewBlack);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the absent view instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name,
    // and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
