/*
 * Binds the clear-chat dialog layout to seven typed child views and its ConstraintLayout root.
 * Either inflate overload inflates the layout and hands the root to bind. bind checks each child
 * in declared order and, once all are found, builds the instance through the private constructor.
 * A missing child stops binding with a NullPointerException that names its resource ID.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentClearChatBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonNegative;

  /**
   * Typed as AppCompatTextView, unlike buttonNegative, so only TextView API is available on it;
   * bind's lookup casts the found view to this type.
   */
  @NonNull
  public final AppCompatTextView buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatImageView zeppelinImage;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private DialogFragmentClearChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonNegative,
      @NonNull AppCompatTextView buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatImageView zeppelinImage) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.zeppelinImage = zeppelinImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentClearChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentClearChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is done explicitly below so
    // root remains the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_fragment_clear_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentClearChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so the message after a break names the view that failed; e.g.
      // a missing zeppelin_image leaves id at R.id.zeppelin_image after six successful lookups.
      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_negative;
      AppCompatButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      // If the view under button_positive is not an AppCompatTextView, this assignment throws
      // ClassCastException rather than reaching the missing-ID path.
      AppCompatTextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.zeppelin_image;
      AppCompatImageView zeppelinImage = ViewBindings.findChildViewById(rootView, id);
      if (zeppelinImage == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogFragmentClearChatBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonNegative, buttonPositive, dialogContainer, textSubtitle, textTitle, zeppelinImage);
    }
    // getResourceName turns the stored ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
