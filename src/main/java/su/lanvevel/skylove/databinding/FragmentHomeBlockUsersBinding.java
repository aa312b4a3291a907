/*
 * Binds the views of the fragment_home_block_users layout to typed fields, so screen code can
 * reach each view directly. The inflate methods build the view tree from the layout and hand its
 * root to bind. bind looks up each required child by resource ID in a fixed order and passes the
 * results to the private constructor. Callers then get the root back through getRoot. If any
 * lookup finds nothing, bind stops at once and throws with that view's resource name, so a binding
 * is only ever returned with all of its fields set.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiEditText;

import su.lanvevel.skylove.R;

/**
 * Holds one final reference per view, assigned once in the constructor and never changed, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class FragmentHomeBlockUsersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blockedCountBlocked;

  @NonNull
  public final TextView blockedCountBlockedNumbers;

  @NonNull
  public final FrameLayout blockedCountBlockedTextContainer;

  @NonNull
  public final TextView blockedCountFavorites;

  @NonNull
  public final TextView blockedCountFavoritesNumbers;

  @NonNull
  public final FrameLayout blockedCountFavoritesTextContainer;

  @NonNull
  public final LinearLayout bottomChatPanelContainer;

  /**
   * This field has no child lookup of its own: bind sets it to the same root object as rootView,
   * so both fields refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout homeBlockUsersFl;

  @NonNull
  public final RecyclerView homeBlockUsersRecycler;

  @NonNull
  public final ConstraintLayout homeBlockUsersRecyclerContainer;

  @NonNull
  public final SwipeRefreshLayout homeBlockUsersRefresh;

  @NonNull
  public final TextView homeFavoriteUsersNoneYetText;

  @NonNull
  public final RecyclerView homeFavoriteUsersRecycler;

  @NonNull
  public final ConstraintLayout homeFavoriteUsersRecyclerContainer;

  @NonNull
  public final Guideline homeFavoriteUsersRecyclerVerticalGuidelineBottom;

  @NonNull
  public final SwipeRefreshLayout homeFavoriteUsersRefresh;

  @NonNull
  public final TextView listBlockedUsersIsEmpty;

  @NonNull
  public final ImageButton massMessageBtnSend;

  @NonNull
  public final EmojiEditText massMessageEditTextField;

  @NonNull
  public final ImageView massMessageEmoticons;

  @NonNull
  public final SwitchCompat tabSwitch;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view; the constructor itself does no checks and only copies references.
   */
  private FragmentHomeBlockUsersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blockedCountBlocked, @NonNull TextView blockedCountBlockedNumbers,
      @NonNull FrameLayout blockedCountBlockedTextContainer,
      @NonNull TextView blockedCountFavorites, @NonNull TextView blockedCountFavoritesNumbers,
      @NonNull FrameLayout blockedCountFavoritesTextContainer,
      @NonNull LinearLayout bottomChatPanelContainer, @NonNull FrameLayout homeBlockUsersFl,
      @NonNull RecyclerView homeBlockUsersRecycler,
      @NonNull ConstraintLayout homeBlockUsersRecyclerContainer,
      @NonNull SwipeRefreshLayout homeBlockUsersRefresh,
      @NonNull TextView homeFavoriteUsersNoneYetText,
      @NonNull RecyclerView homeFavoriteUsersRecycler,
      @NonNull ConstraintLayout homeFavoriteUsersRecyclerContainer,
      @NonNull Guideline homeFavoriteUsersRecyclerVerticalGuidelineBottom,
      @NonNull SwipeRefreshLayout homeFavoriteUsersRefresh,
      @NonNull TextView listBlockedUsersIsEmpty, @NonNull ImageButton massMessageBtnSend,
      @NonNull EmojiEditText massMessageEditTextField, @NonNull ImageView massMessageEmoticons,
      @NonNull SwitchCompat tabSwitch) {
    // rootView and homeBlockUsersFl receive the same object from bind; changing the layout root's
    // type would mean changing both of them.
    this.rootView = rootView;
    this.blockedCountBlocked = blockedCountBlocked;
    this.blockedCountBlockedNumbers = blockedCountBlockedNumbers;
    this.blockedCountBlockedTextContainer = blockedCountBlockedTextContainer;
    this.blockedCountFavorites = blockedCountFavorites;
    this.blockedCountFavoritesNumbers = blockedCountFavoritesNumbers;
    this.blockedCountFavoritesTextContainer = blockedCountFavoritesTextContainer;
    this.bottomChatPanelContainer = bottomChatPanelContainer;
    this.homeBlockUsersFl = homeBlockUsersFl;
    this.homeBlockUsersRecycler = homeBlockUsersRecycler;
    this.homeBlockUsersRecyclerContainer = homeBlockUsersRecyclerContainer;
    this.homeBlockUsersRefresh = homeBlockUsersRefresh;
    this.homeFavoriteUsersNoneYetText = homeFavoriteUsersNoneYetText;
    this.homeFavoriteUsersRecycler = homeFavoriteUsersRecycler;
    this.homeFavoriteUsersRecyclerContainer = homeFavoriteUsersRecyclerContainer;
    this.homeFavoriteUsersRecyclerVerticalGuidelineBottom = homeFavoriteUsersRecyclerVerticalGuidelineBottom;
    this.homeFavoriteUsersRefresh = homeFavoriteUsersRefresh;
    this.listBlockedUsersIsEmpty = listBlockedUsersIsEmpty;
    this.massMessageBtnSend = massMessageBtnSend;
    this.massMessageEditTextField = massMessageEditTextField;
    this.massMessageEmoticons = massMessageEmoticons;
    this.tabSwitch = tabSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBlockUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container;
    // the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBlockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A non-null parent still supplies layout params for the root before it is added by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_home_block_users, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both inflate paths return the same kind
    // of fully checked binding.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBlockUsersBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so that after a break it still names the view
    // that was missing.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block, which reports the ID.
    // A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.blocked_count_blocked;
      // findChildViewById searches the views below rootView and gives null when none has this ID.
      // The result is cast to the declared type, so a view of another class with this ID fails
      // with a ClassCastException rather than a break.
      TextView blockedCountBlocked = ViewBindings.findChildViewById(rootView, id);
      if (blockedCountBlocked == null) {
        break missingId;
      }

      id = R.id.blocked_count_blocked_numbers;
      TextView blockedCountBlockedNumbers = ViewBindings.findChildViewById(rootView, id);
      if (blockedCountBlockedNumbers == null) {
        break missingId;
      }

      id = R.id.blocked_count_blocked_text_container;
      FrameLayout blockedCountBlockedTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedCountBlockedTextContainer == null) {
        break missingId;
      }

      id = R.id.blocked_count_favorites;
      TextView blockedCountFavorites = ViewBindings.findChildViewById(rootView, id);
      if (blockedCountFavorites == null) {
        break missingId;
      }

      id = R.id.blocked_count_favorites_numbers;
      TextView blockedCountFavoritesNumbers = ViewBindings.findChildViewById(rootView, id);
      if (blockedCountFavoritesNumbers == null) {
        break missingId;
      }

      id = R.id.blocked_count_favorites_text_container;
      FrameLayout blockedCountFavoritesTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedCountFavoritesTextContainer == null) {
        break missingId;
      }

      id = R.id.bottom_chat_panel_container;
      LinearLayout bottomChatPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatPanelContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here. id is not updated on this step and keeps the previous lookup's
      // value.
      FrameLayout homeBlockUsersFl = (FrameLayout) rootView;

      // Lookups go on in field order after the root cast; the first null ends the whole bind, so
      // later views are never searched for.
      id = R.id.home_block_users_recycler;
      RecyclerView homeBlockUsersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersRecycler == null) {
        break missingId;
      }

      id = R.id.home_block_users_recycler_container;
      ConstraintLayout homeBlockUsersRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.home_block_users_refresh;
      SwipeRefreshLayout homeBlockUsersRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersRefresh == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_none_yet_text;
      TextView homeFavoriteUsersNoneYetText = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersNoneYetText == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_recycler;
      RecyclerView homeFavoriteUsersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersRecycler == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_recycler_container;
      ConstraintLayout homeFavoriteUsersRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_recycler_vertical_guideline_bottom;
      // Guideline is a View subclass in ConstraintLayout, so it is found the same way as the
      // visible widgets even though it draws nothing.
      Guideline homeFavoriteUsersRecyclerVerticalGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersRecyclerVerticalGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_refresh;
      SwipeRefreshLayout homeFavoriteUsersRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersRefresh == null) {
        break missingId;
      }

      id = R.id.list_blocked_users_is_empty;
      TextView listBlockedUsersIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listBlockedUsersIsEmpty == null) {
        break missingId;
      }

      id = R.id.mass_message_btn_send;
      ImageButton massMessageBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (massMessageBtnSend == null) {
        break missingId;
      }

      id = R.id.mass_message_edit_text_field;
      EmojiEditText massMessageEditTextField = ViewBindings.findChildViewById(rootView, id);
      if (massMessageEditTextField == null) {
        break missingId;
      }

      id = R.id.mass_message_emoticons;
      ImageView massMessageEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (massMessageEmoticons == null) {
        break missingId;
      }

      id = R.id.tab_switch;
      // Last required lookup: only after this one succeeds can the constructor run.
      SwitchCompat tabSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast to FrameLayout a second
      // time for the private root field, giving the same object as homeBlockUsersFl.
      return new FragmentHomeBlockUsersBinding((FrameLayout) rootView, blockedCountBlocked,
          blockedCountBlockedNumbers, blockedCountBlockedTextContainer, blockedCountFavorites,
          blockedCountFavoritesNumbers, blockedCountFavoritesTextContainer,
          bottomChatPanelContainer, homeBlockUsersFl, homeBlockUsersRecycler,
          homeBlockUsersRecyclerContainer, homeBlockUsersRefresh, homeFavoriteUsersNoneYetText,
          homeFavoriteUsersRecycler, homeFavoriteUsersRecyclerContainer,
          homeFavoriteUsersRecyclerVerticalGuidelineBottom, homeFavoriteUsersRefresh,
          listBlockedUsersIsEmpty, massMessageBtnSend, massMessageEditTextField, massMessageEmoticons,
          tabSwitch);
    }
    // Runs only after a break. Example: if tab_switch is missing from the layout, all earlier
    // lookups succeed, id holds R.id.tab_switch, and getResourceName gives its full name in the
    // form package:id/tab_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so a layout that lacks a view fails at bind time
    // instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
