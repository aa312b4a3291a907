/*
 * Wraps the item_greeting layout: an avatar in its frame, a close button with a separate
 * touch-area image, a create container, and two HtmlTextView text fields, one inside a
 * NestedScrollView and one outside it. Callers get an instance from inflate or bind. bind checks
 * nine children in a fixed order and throws on the first one absent, so every field of a returned
 * binding is set. The root is held as a FrameLayout and returned by getRoot.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemGreetingBinding implements ViewBinding {
  /**
   * The bind cast fixes the root type to FrameLayout; a layout with a different root class fails
   * with ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView greetingAvatar;

  @NonNull
  public final FrameLayout greetingAvatarFrame;

  @NonNull
  public final ImageButton itemGreetingButtonClose;

  /**
   * Held as an ImageView separate from itemGreetingButtonClose; both ids must be present for bind
   * to succeed.
   */
  @NonNull
  public final ImageView itemGreetingButtonCloseTouchSpace;

  @NonNull
  public final LinearLayout itemGreetingButtonCreate;

  @NonNull
  public final NestedScrollView itemGreetingScrollView;

  @NonNull
  public final LinearLayout itemGreetingTextContainer;

  /**
   * Both HtmlTextView fields are required, so the layout must contain the in-scroll and the
   * no-scroll variant at once.
   */
  @NonNull
  public final HtmlTextView itemGreetingTextInScroll;

  @NonNull
  public final HtmlTextView itemGreetingTextNoScroll;

  /**
   * Private, so instances come only from bind, with all nine views checked as non-null.
   */
  private ItemGreetingBinding(@NonNull FrameLayout rootView, @NonNull ImageView greetingAvatar,
      @NonNull FrameLayout greetingAvatarFrame, @NonNull ImageButton itemGreetingButtonClose,
      @NonNull ImageView itemGreetingButtonCloseTouchSpace,
      @NonNull LinearLayout itemGreetingButtonCreate,
      @NonNull NestedScrollView itemGreetingScrollView,
      @NonNull LinearLayout itemGreetingTextContainer,
      @NonNull HtmlTextView itemGreetingTextInScroll,
      @NonNull HtmlTextView itemGreetingTextNoScroll) {
    this.rootView = rootView;
    this.greetingAvatar = greetingAvatar;
    this.greetingAvatarFrame = greetingAvatarFrame;
    this.itemGreetingButtonClose = itemGreetingButtonClose;
    this.itemGreetingButtonCloseTouchSpace = itemGreetingButtonCloseTouchSpace;
    this.itemGreetingButtonCreate = itemGreetingButtonCreate;
    this.itemGreetingScrollView = itemGreetingScrollView;
    this.itemGreetingTextContainer = itemGreetingTextContainer;
    this.itemGreetingTextInScroll = itemGreetingTextInScroll;
    this.itemGreetingTextNoScroll = itemGreetingTextNoScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the result the layout's own root rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_greeting, parent, false);
    // Attaching happens here by hand, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failing check breaks out of this block with id naming that view. Lookups follow the
    // listed order, so if both greeting_avatar and item_greeting_text_no_scroll are missing, the
    // exception names greeting_avatar.
    missingId: {
      id = R.id.greeting_avatar;
      ImageView greetingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (greetingAvatar == null) {
        break missingId;
      }

      id = R.id.greeting_avatar_frame;
      FrameLayout greetingAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (greetingAvatarFrame == null) {
        break missingId;
      }

      id = R.id.item_greeting_button_close;
      ImageButton itemGreetingButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingButtonClose == null) {
        break missingId;
      }

      id = R.id.item_greeting_button_close_touch_space;
      ImageView itemGreetingButtonCloseTouchSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingButtonCloseTouchSpace == null) {
        break missingId;
      }

      id = R.id.item_greeting_button_create;
      LinearLayout itemGreetingButtonCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingButtonCreate == null) {
        break missingId;
      }

      id = R.id.item_greeting_scroll_view;
      NestedScrollView itemGreetingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingScrollView == null) {
        break missingId;
      }

      id = R.id.item_greeting_text_container;
      LinearLayout itemGreetingTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingTextContainer == null) {
        break missingId;
      }

      id = R.id.item_greeting_text_in_scroll;
      HtmlTextView itemGreetingTextInScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingTextInScroll == null) {
        break missingId;
      }

      id = R.id.item_greeting_text_no_scroll;
      HtmlTextView itemGreetingTextNoScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingTextNoScroll == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ItemGreetingBinding((FrameLayout) rootView, greetingAvatar, greetingAvatarFrame,
          itemGreetingButtonClose, itemGreetingButtonCloseTouchSpace, itemGreetingButtonCreate,
          itemGreetingScrollView, itemGreetingTextContainer, itemGreetingTextInScroll,
          itemGreetingTextNoScroll);
    }
    // Resolves the failed int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
