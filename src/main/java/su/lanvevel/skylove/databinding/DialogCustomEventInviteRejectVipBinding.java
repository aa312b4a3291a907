/*
 * Binds the views of the dialog_custom_event_invite_reject_vip layout, a RelativeLayout tree, to
 * seventeen typed fields, so a dialog can fill them in and react to them directly. Either inflate
 * overload creates the tree and hands it to bind. bind looks up each child view by id in a fixed
 * order and stops at the first id it cannot find, throwing with that id's resource name. When all
 * seventeen are found, the private constructor stores them in final fields, so a binding only
 * refers to a complete set of views from one tree.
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

public final class DialogCustomEventInviteRejectVipBinding implements ViewBinding {
  /**
   * The view bind was given and getRoot returns; do not confuse it with the root field, which is a
   * ConstraintLayout found inside this tree under R.id.root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView btnCloseCross;

  /**
   * Bound as a Button, so the view with id button_negative_container must be a Button or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  /**
   * Typed as AppCompatImageView while the other images here are plain ImageView, so category_image
   * in the layout must be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final ImageView cloudsForegroundImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final CardView dialogContainer;

  /**
   * The guidelines are required like any other child, so removing either one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final ImageView iconVerificationUserStatus;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titleText;

  /**
   * userCity and username share the HtmlTextView type with text, so each of those three ids must
   * resolve to that type.
   */
  @NonNull
  public final HtmlTextView userCity;

  @NonNull
  public final HtmlTextView username;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private DialogCustomEventInviteRejectVipBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull ImageView btnCloseCross,
      @NonNull Button buttonNegativeContainer, @NonNull Button buttonPositive,
      @NonNull AppCompatImageView categoryImage, @NonNull ImageView cloudsForegroundImageView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull CardView dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull ImageView iconVerificationUserStatus, @NonNull ConstraintLayout root,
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
    this.iconVerificationUserStatus = iconVerificationUserStatus;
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
    return rootView;
  }

  @NonNull
  public static DialogCustomEventInviteRejectVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventInviteRejectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the parent, if given, only supplies layout parameters;
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_custom_event_invite_reject_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind so inflated and externally inflated trees go through the same required-view
    // checks.
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventInviteRejectVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if avatar_frame is found but btn_close_cross is not, id equals
    // R.id.btn_close_cross at the break, the remaining fifteen lookups are skipped, and the
    // exception names btn_close_cross.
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

      id = R.id.icon_verification_user_status;
      ImageView iconVerificationUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconVerificationUserStatus == null) {
        break missingId;
      }

      // Looks for a child with id root, a view distinct from the rootView passed in; both must be
      // present for the binding to be built.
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

      // Casting to RelativeLayout means a tree whose top view is any other type fails here with
      // ClassCastException even after every child lookup succeeded.
      return new DialogCustomEventInviteRejectVipBinding((RelativeLayout) rootView, avatarFrame,
          btnCloseCross, buttonNegativeContainer, buttonPositive, categoryImage,
          cloudsForegroundImageView, contentConstraintLayout, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, iconVerificationUserStatus,
          root, text, textContainer, titleText, userCity, username);
    }
    // Maps the failing id to its resource name, so the message identifies the missing layout entry
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null contract of bind: callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
