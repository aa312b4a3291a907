/*
 * Binds the alert_message layout to its six required child views: two images, three text views and
 * an inner container. inflate creates the tree from the layout and passes its root to bind, which
 * looks up each id in turn and builds the binding only when all of them are present. The first
 * absent id stops the lookups and is reported by name in a NullPointerException, so a partially
 * built binding is never returned.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class AlertMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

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
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private AlertMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatTextView buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatImageView zeppelinImage) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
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
  public static AlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root rather than the
    // parent. The attach happens once, in the addView below.
    View root = inflater.inflate(R.layout.alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which is the missing one when the block is left by break.
    int id;
    missingId: {
      // Lookups run in the order btn_close_cross, button_positive, dialog_container,
      // text_subtitle, text_title, zeppelin_image. If both text views are absent, only
      // text_subtitle is named.
      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_positive;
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

      // rootView is cast to ConstraintLayout only here, after all six lookups, so a wrong root
      // type shows up as ClassCastException only once every child has been found.
      return new AlertMessageBinding((ConstraintLayout) rootView, btnCloseCross, buttonPositive,
          dialogContainer, textSubtitle, textTitle, zeppelinImage);
    }
    // Builds the message from the full resource name of the failed id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
