/*
 * Binds a LinearLayout-rooted layout holding an avatar inside a frame, a create button, two
 * HtmlTextViews (one inside a NestedScrollView and one outside it), and spacing and top layout
 * views. The inflate methods build the tree and pass it to bind. Bind looks up each child by id
 * and builds the binding only when every required child is found. The close button is the one
 * child that may be null, so callers must check it before use. The binding keeps no state beyond
 * these final view references.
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

public final class ItemDialogCustomYourGreetingCreatedToolbarImitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogUniversalTopLinearLayout;

  @NonNull
  public final ImageView greetingAvatar;

  @NonNull
  public final FrameLayout greetingAvatarFrame;

  /**
   * Null when the inflated layout has no view with this id. Bind never fails because of it.
   */
  @Nullable
  public final ImageButton itemGreetingButtonClose;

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
   * Only bind calls this, after each required view has been found.
   */
  private ItemDialogCustomYourGreetingCreatedToolbarImitationBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout dialogUniversalTopLinearLayout,
      @NonNull ImageView greetingAvatar, @NonNull FrameLayout greetingAvatarFrame,
      @Nullable ImageButton itemGreetingButtonClose,
      @NonNull LinearLayout itemGreetingButtonCreate,
      @NonNull NestedScrollView itemGreetingScrollView,
      @NonNull HtmlTextView itemGreetingTextInScroll,
      @NonNull HtmlTextView itemGreetingTextNoScroll, @NonNull LinearLayout toolbarSpacing) {
    this.rootView = rootView;
    this.dialogUniversalTopLinearLayout = dialogUniversalTopLinearLayout;
    this.greetingAvatar = greetingAvatar;
    this.greetingAvatarFrame = greetingAvatarFrame;
    this.itemGreetingButtonClose = itemGreetingButtonClose;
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
  public static ItemDialogCustomYourGreetingCreatedToolbarImitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCustomYourGreetingCreatedToolbarImitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which lets bind
    // cast it. A parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_dialog_custom_your_greeting_created_toolbar_imitation, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCustomYourGreetingCreatedToolbarImitationBinding bind(
      @NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first required view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below. The order of the lookups decides which missing id gets reported when
    // several are absent.
    missingId: {
      id = R.id.dialog_universal_top_linear_layout;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when no view there has the id.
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

      // Optional view: may be absent in some layout variants
      ImageButton itemGreetingButtonClose = ViewBindings.findChildViewById(rootView,
          R.id.item_greeting_button_close);

      // The close button lookup above leaves id unchanged, so a missing close button can never be
      // the id reported below.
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

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemDialogCustomYourGreetingCreatedToolbarImitationBinding((LinearLayout) rootView,
          dialogUniversalTopLinearLayout, greetingAvatar, greetingAvatarFrame,
          itemGreetingButtonClose, itemGreetingButtonCreate, itemGreetingScrollView,
          itemGreetingTextInScroll, itemGreetingTextNoScroll, toolbarSpacing);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing greeting
    // avatar leaves id at R.id.greeting_avatar, and the message ends in "id/greeting_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a required field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
