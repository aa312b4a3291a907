/*
 * Holds direct references to the views of the
 * item_dialog_custom_new_feature_greetings_toolbar_imitation layout, whose top view is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind, which looks up 8
 * descendants by id and passes them to the private constructor. Both HtmlTextViews, the scroll
 * view and the create button layout are all required, so a layout missing any one of them makes
 * bind throw NullPointerException. Unlike the other bindings, there is no separate root field; the
 * top view is reachable only through getRoot.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot.
 */
public final class ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogUniversalTopLinearLayout;

  @NonNull
  public final ImageView greetingAvatar;

  @NonNull
  public final FrameLayout greetingAvatarFrame;

  @NonNull
  public final LinearLayout itemGreetingButtonCreate;

  @NonNull
  public final NestedScrollView itemGreetingScrollView;

  @NonNull
  public final HtmlTextView itemGreetingTextInScroll;

  @NonNull
  public final HtmlTextView itemGreetingTextNoScroll;

  @NonNull
  public final LinearLayout toolbarSpacing;

  /**
   * Private; only bind creates instances, after every child has been found non-null.
   */
  private ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout dialogUniversalTopLinearLayout,
      @NonNull ImageView greetingAvatar, @NonNull FrameLayout greetingAvatarFrame,
      @NonNull LinearLayout itemGreetingButtonCreate,
      @NonNull NestedScrollView itemGreetingScrollView,
      @NonNull HtmlTextView itemGreetingTextInScroll,
      @NonNull HtmlTextView itemGreetingTextNoScroll, @NonNull LinearLayout toolbarSpacing) {
    this.rootView = rootView;
    this.dialogUniversalTopLinearLayout = dialogUniversalTopLinearLayout;
    this.greetingAvatar = greetingAvatar;
    this.greetingAvatarFrame = greetingAvatarFrame;
    this.itemGreetingButtonCreate = itemGreetingButtonCreate;
    this.itemGreetingScrollView = itemGreetingScrollView;
    this.itemGreetingTextInScroll = itemGreetingTextInScroll;
    this.itemGreetingTextNoScroll = itemGreetingTextNoScroll;
    this.toolbarSpacing = toolbarSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the caller must attach
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own top view; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_dialog_custom_new_feature_greetings_toolbar_imitation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view stays attached even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The top view must be a LinearLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found.
    missingId: {
      id = R.id.dialog_universal_top_linear_layout;
      // Returns null when no descendant has this id; the result is cast to LinearLayout without a
      // check.
      LinearLayout dialogUniversalTopLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUniversalTopLinearLayout == null) {
        break missingId;
      }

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

      id = R.id.item_greeting_text_in_scroll;
      // Both this view and item_greeting_text_no_scroll are required, even though only one name
      // mentions the scroll view.
      HtmlTextView itemGreetingTextInScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingTextInScroll == null) {
        break missingId;
      }

      id = R.id.item_greeting_text_no_scroll;
      HtmlTextView itemGreetingTextNoScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemGreetingTextNoScroll == null) {
        break missingId;
      }

      id = R.id.toolbar_spacing;
      LinearLayout toolbarSpacing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpacing == null) {
        break missingId;
      }

      // Reached only when all 8 lookups returned non-null views.
      return new ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding((LinearLayout) rootView,
          dialogUniversalTopLinearLayout, greetingAvatar, greetingAvatarFrame,
          itemGreetingButtonCreate, itemGreetingScrollView, itemGreetingTextInScroll,
          itemGreetingTextNoScroll, toolbarSpacing);
    }
    // Example: if toolbar_spacing is absent, id equals R.id.toolbar_spacing and the message shows
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
