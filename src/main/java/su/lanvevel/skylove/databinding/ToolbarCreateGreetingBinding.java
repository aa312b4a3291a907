/*
 * Holds direct references to the views of the toolbar_create_greeting layout so callers reach them
 * without repeated lookups. The two inflate methods build the view tree and end in bind, and bind
 * can also be called on a tree that already exists. bind is the only path to the private
 * constructor. It looks up ten ids under the root in a fixed order, stops at the first one absent
 * and reports it by resource name in a NullPointerException. The root must be an AppBarLayout
 * because bind casts it, and every field is set once in the constructor and never reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ToolbarCreateGreetingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below was found beneath
   * it by bind.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView greetingDummyAvatar;

  @NonNull
  public final FrameLayout greetingDummyAvatarFrame;

  @NonNull
  public final LinearLayout itemGreetingButtonCreate;

  @NonNull
  public final NestedScrollView itemGreetingDummyScrollView;

  /**
   * Two HtmlTextView fields are bound from separate ids, and bind requires both, so the layout
   * must declare each of them.
   */
  @NonNull
  public final HtmlTextView itemGreetingDummyTextInScroll;

  @NonNull
  public final HtmlTextView itemGreetingDummyTextNoScroll;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final ImageButton settingsToolbarBtnLeft;

  @NonNull
  public final ImageButton settingsToolbarBtnRight;

  @NonNull
  public final TextView settingsToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ToolbarCreateGreetingBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView greetingDummyAvatar, @NonNull FrameLayout greetingDummyAvatarFrame,
      @NonNull LinearLayout itemGreetingButtonCreate,
      @NonNull NestedScrollView itemGreetingDummyScrollView,
      @NonNull HtmlTextView itemGreetingDummyTextInScroll,
      @NonNull HtmlTextView itemGreetingDummyTextNoScroll, @NonNull Toolbar settingsToolbar,
      @NonNull ImageButton settingsToolbarBtnLeft, @NonNull ImageButton settingsToolbarBtnRight,
      @NonNull TextView settingsToolbarTitle) {
    this.rootView = rootView;
    this.greetingDummyAvatar = greetingDummyAvatar;
    this.greetingDummyAvatarFrame = greetingDummyAvatarFrame;
    this.itemGreetingButtonCreate = itemGreetingButtonCreate;
    this.itemGreetingDummyScrollView = itemGreetingDummyScrollView;
    this.itemGreetingDummyTextInScroll = itemGreetingDummyTextInScroll;
    this.itemGreetingDummyTextNoScroll = itemGreetingDummyTextNoScroll;
    this.settingsToolbar = settingsToolbar;
    this.settingsToolbarBtnLeft = settingsToolbarBtnLeft;
    this.settingsToolbarBtnRight = settingsToolbarBtnRight;
    this.settingsToolbarTitle = settingsToolbarTitle;
  }

  /**
   * Returns the same AppBarLayout given to the constructor, typed narrower than ViewBinding's View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ToolbarCreateGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCreateGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true, so the parent can
    // supply layout params while only the addView below attaches the view, once.
    View root = inflater.inflate(R.layout.toolbar_create_greeting, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order: with greeting_dummy_avatar present and
   * greeting_dummy_avatar_frame absent, id holds the frame id when the block exits, so that name
   * is reported and the later eight ids are never looked up.
   */
  @NonNull
  public static ToolbarCreateGreetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.greeting_dummy_avatar;
      ImageView greetingDummyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (greetingDummyAvatar == null) {
        break missingId;
      }

      id = R.id.greeting_dummy_avatar_frame;
      FrameLayout greetingDummyAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (greetingDummyAvatarFrame == null) {
        break missingId;
      }

      id = R.id.item_greeting_button_create;
      LinearLayout itemGreetingButtonCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingButtonCreate == null) {
        break missingId;
      }

      id = R.id.item_greeting_dummy_scroll_view;
      NestedScrollView itemGreetingDummyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingDummyScrollView == null) {
        break missingId;
      }

      id = R.id.item_greeting_dummy_text_in_scroll;
      HtmlTextView itemGreetingDummyTextInScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingDummyTextInScroll == null) {
        break missingId;
      }

      id = R.id.item_greeting_dummy_text_no_scroll;
      HtmlTextView itemGreetingDummyTextNoScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingDummyTextNoScroll == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_btn_left;
      ImageButton settingsToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_btn_right;
      ImageButton settingsToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_title;
      TextView settingsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not an AppBarLayout.
      return new ToolbarCreateGreetingBinding((AppBarLayout) rootView, greetingDummyAvatar,
          greetingDummyAvatarFrame, itemGreetingButtonCreate, itemGreetingDummyScrollView,
          itemGreetingDummyTextInScroll, itemGreetingDummyTextNoScroll, settingsToolbar,
          settingsToolbarBtnLeft, settingsToolbarBtnRight, settingsToolbarTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
