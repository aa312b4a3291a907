/*
 * Gives typed access to the views of the dialog_custom_event_reject_user_new layout, either by
 * inflating that layout or by wrapping a view tree that was already inflated. Both inflate
 * overloads end in bind, which looks up sixteen child views by id in a fixed order and passes them
 * with the outer RelativeLayout to the private constructor. That makes bind the only way to get an
 * instance, and it either returns a binding with every field set or throws. The fields are final,
 * so each binding refers to one view tree for its whole life.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomEventRejectUserNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final ImageView cloudsForegroundImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * A ConstraintLayout found among rootView's children by the id root, not the top view of the
   * layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HtmlTextView userCity;

  @NonNull
  public final HtmlTextView username;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever left null.
   */
  private DialogCustomEventRejectUserNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull ImageView btnCloseCross,
      @NonNull Button buttonNegativeContainer, @NonNull Button buttonPositive,
      @NonNull AppCompatImageView categoryImage, @NonNull ImageView cloudsForegroundImageView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull CardView dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull ConstraintLayout root,
      @NonNull HtmlTextView text, @NonNull ConstraintLayout textContainer,
      @NonNull TextView titleText, @NonNull HtmlTextView userCity, @NonNull HtmlTextView username) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
    this.categoryImage = categoryImage;
    this.cloudsForegroundImageView = cloudsForegroundImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.root = root;
    this.text = text;
    this.textContainer = textContainer;
    this.titleText = titleText;
    this.userCity = userCity;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout, so a caller that attaches this view shows the whole
    // dialog, not just the ConstraintLayout in the root field.
    return rootView;
  }

  @NonNull
  public static DialogCustomEventRejectUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any container, and its own
    // layout_width and layout_height are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventRejectUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. Passing false makes inflate
    // return the new root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_custom_event_reject_user_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventRejectUserNewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks out to the throw below, and the return at the end of the block is
    // reached only when all sixteen views were found.
    missingId: {
      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_negative_container;
      Button buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeContainer == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.category_image;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.clouds_foreground_image_view;
      ImageView cloudsForegroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudsForegroundImageView == null) {
        break missingId;
      }

      id = R.id.content_constraint_layout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      CardView dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_left;
      Guideline dialogContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_right;
      Guideline dialogContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text;
      HtmlTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_city;
      HtmlTextView userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.username;
      HtmlTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout, for example
      // when bind is handed a view inflated from another layout whose children happen to share
      // these ids.
      return new DialogCustomEventRejectUserNewBinding((RelativeLayout) rootView, avatarFrame,
          btnCloseCross, buttonNegativeContainer, buttonPositive, categoryImage,
          cloudsForegroundImageView, contentConstraintLayout, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, root, text, textContainer,
          titleText, userCity, username);
    }
    // The message carries the full resource name, e.g. "su.lanvevel.skylove:id/avatar_frame" when
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported this way rather than by a binding with null fields, so the
    // @NonNull fields stay true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
