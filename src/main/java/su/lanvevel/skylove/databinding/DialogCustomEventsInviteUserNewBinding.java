/*
 * Binds the dialog_custom_events_invite_user_new layout in the same way: inflate loads the
 * resource and optionally attaches it, bind finds 17 child views by ID, and the private
 * constructor stores them in final fields. Unlike the other binding, the top-level view is a
 * RelativeLayout, and root is a separate ConstraintLayout child found by its own ID. bind returns
 * a full instance or throws.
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

public final class DialogCustomEventsInviteUserNewBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout, exposed only through getRoot and distinct from the public root
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView btnCloseCross;

  /**
   * Typed as Button here, while the field of the same name in the other binding is a
   * ConstraintLayout, so code written against one binding cannot use this field as the other type.
   */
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
   * A child ConstraintLayout whose ID is root, found by lookup in bind, not the top-level view
   * that getRoot returns.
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
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private DialogCustomEventsInviteUserNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull FrameLayout avatarFrame,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonNegativeContainer,
      @NonNull Button buttonPositive, @NonNull AppCompatImageView categoryImage,
      @NonNull ImageView cloudsForegroundImageView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull CardView dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull ConstraintLayout root,
      @NonNull HtmlTextView text, @NonNull ConstraintLayout textContainer,
      @NonNull TextView titleText, @NonNull HtmlTextView userCity, @NonNull HtmlTextView username) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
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

  /**
   * Narrowed return type gives callers the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEventsInviteUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes get no parent-derived params, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; if bind
   * then throws, the view stays attached.
   */
  @NonNull
  public static DialogCustomEventsInviteUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_custom_events_invite_user_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException even
   * after every lookup passes.
   */
  @NonNull
  public static DialogCustomEventsInviteUserNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // break leaves id at the failing lookup; for example, a missing btn_close_cross stops after
    // two successful lookups, and the message names btn_close_cross.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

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
      // Searched like any other child, below rootView only, so an ID of root placed on the
      // top-level view itself would not be found here and would end in the missing-view error.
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

      // Reached only when all 17 lookups have returned views.
      return new DialogCustomEventsInviteUserNewBinding((RelativeLayout) rootView,
          appCompatImageView3, avatarFrame, btnCloseCross, buttonNegativeContainer, buttonPositive,
          categoryImage, cloudsForegroundImageView, contentConstraintLayout, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, root, text, textContainer,
          titleText, userCity, username);
    }
    // Resolves the failing ID to its resource name for the message; no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
