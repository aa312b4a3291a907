/*
 * Wraps the dialog_notification layout, rooted in a LinearLayout, in a typed holder for eleven
 * views. Six sit under the licensed_dialog_yn ids: two buttons, two containers, a scroll view and
 * a text. Five sit under the notification ids: an image, an image frame, two texts and a
 * container. Inflation feeds bind, which looks the views up one at a time in the order the fields
 * are declared and stops at the first absent one, so a holder either has every view or is never
 * made. The fields are final, so a holder stays tied to the one inflated tree it was built from.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button licensedDialogYnBtnNegative;

  @NonNull
  public final Button licensedDialogYnBtnPositive;

  @NonNull
  public final LinearLayout licensedDialogYnFull;

  @NonNull
  public final RelativeLayout licensedDialogYnHidden;

  @NonNull
  public final NestedScrollView licensedDialogYnScroll;

  @NonNull
  public final TextView licensedDialogYnText;

  @NonNull
  public final ImageView notificationDialogImage;

  @NonNull
  public final FrameLayout notificationDialogImageFrame;

  @NonNull
  public final TextView notificationDialogText1;

  @NonNull
  public final TextView notificationDialogText2;

  @NonNull
  public final LinearLayout notificationPoweredByGtContainer;

  /**
   * Parameters are positional and several share a type: two Buttons, three TextViews, and two
   * LinearLayouts besides the root. Reordering them still compiles but binds fields to the wrong
   * views, so keep this list in step with the call at the end of bind.
   */
  private DialogNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button licensedDialogYnBtnNegative, @NonNull Button licensedDialogYnBtnPositive,
      @NonNull LinearLayout licensedDialogYnFull, @NonNull RelativeLayout licensedDialogYnHidden,
      @NonNull NestedScrollView licensedDialogYnScroll, @NonNull TextView licensedDialogYnText,
      @NonNull ImageView notificationDialogImage, @NonNull FrameLayout notificationDialogImageFrame,
      @NonNull TextView notificationDialogText1, @NonNull TextView notificationDialogText2,
      @NonNull LinearLayout notificationPoweredByGtContainer) {
    this.rootView = rootView;
    this.licensedDialogYnBtnNegative = licensedDialogYnBtnNegative;
    this.licensedDialogYnBtnPositive = licensedDialogYnBtnPositive;
    this.licensedDialogYnFull = licensedDialogYnFull;
    this.licensedDialogYnHidden = licensedDialogYnHidden;
    this.licensedDialogYnScroll = licensedDialogYnScroll;
    this.licensedDialogYnText = licensedDialogYnText;
    this.notificationDialogImage = notificationDialogImage;
    this.notificationDialogImageFrame = notificationDialogImageFrame;
    this.notificationDialogText1 = notificationDialogText1;
    this.notificationDialogText2 = notificationDialogText2;
    this.notificationPoweredByGtContainer = notificationPoweredByGtContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false still lets the inflated root take layout parameters
    // from that parent, which the null parent from the one-argument overload cannot give.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and only the first failure is reported. With both
    // notification_dialog_image and notification_dialog_text2 absent, id becomes
    // notification_dialog_image and the text2 lookup is never reached.
    missingId: {
      // Each lookup searches below the root, never the root itself. Its result is cast to the
      // variable's type, so an id present on a view of another class throws ClassCastException
      // instead of breaking out.
      Button licensedDialogYnBtnNegative = ViewBindings.findChildViewById(rootView, R.id.licensed_dialog_yn_btn_negative);
      if (licensedDialogYnBtnNegative == null) {
        id = R.id.licensed_dialog_yn_btn_negative;
        break missingId;
      }

      Button licensedDialogYnBtnPositive = ViewBindings.findChildViewById(rootView, R.id.licensed_dialog_yn_btn_positive);
      if (licensedDialogYnBtnPositive == null) {
        id = R.id.licensed_dialog_yn_btn_positive;
        break missingId;
      }

      LinearLayout licensedDialogYnFull = ViewBindings.findChildViewById(rootView, R.id.licensed_dialog_yn_full);
      if (licensedDialogYnFull == null) {
        id = R.id.licensed_dialog_yn_full;
        break missingId;
      }

      RelativeLayout licensedDialogYnHidden = ViewBindings.findChildViewById(rootView, R.id.licensed_dialog_yn_hidden);
      if (licensedDialogYnHidden == null) {
        id = R.id.licensed_dialog_yn_hidden;
        break missingId;
      }

      NestedScrollView licensedDialogYnScroll = ViewBindings.findChildViewById(rootView, R.id.licensed_dialog_yn_scroll);
      if (licensedDialogYnScroll == null) {
        id = R.id.licensed_dialog_yn_scroll;
        break missingId;
      }

      TextView licensedDialogYnText = ViewBindings.findChildViewById(rootView, R.id.licensed_dialog_yn_text);
      if (licensedDialogYnText == null) {
        id = R.id.licensed_dialog_yn_text;
        break missingId;
      }

      ImageView notificationDialogImage = ViewBindings.findChildViewById(rootView, R.id.notification_dialog_image);
      if (notificationDialogImage == null) {
        id = R.id.notification_dialog_image;
        break missingId;
      }

      FrameLayout notificationDialogImageFrame = ViewBindings.findChildViewById(rootView, R.id.notification_dialog_image_frame);
      if (notificationDialogImageFrame == null) {
        id = R.id.notification_dialog_image_frame;
        break missingId;
      }

      TextView notificationDialogText1 = ViewBindings.findChildViewById(rootView, R.id.notification_dialog_text1);
      if (notificationDialogText1 == null) {
        id = R.id.notification_dialog_text1;
        break missingId;
      }

      TextView notificationDialogText2 = ViewBindings.findChildViewById(rootView, R.id.notification_dialog_text2);
      if (notificationDialogText2 == null) {
        id = R.id.notification_dialog_text2;
        break missingId;
      }

      LinearLayout notificationPoweredByGtContainer = ViewBindings.findChildViewById(rootView, R.id.notification_powered_by_gt_container);
      if (notificationPoweredByGtContainer == null) {
        id = R.id.notification_powered_by_gt_container;
        break missingId;
      }

      // This return is reached only when all eleven lookups have succeeded. The root is cast to
      // LinearLayout only here, so a wrong root type shows up after the missing-view checks.
      return new DialogNotificationBinding((LinearLayout) rootView, licensedDialogYnBtnNegative,
          licensedDialogYnBtnPositive, licensedDialogYnFull, licensedDialogYnHidden,
          licensedDialogYnScroll, licensedDialogYnText, notificationDialogImage,
          notificationDialogImageFrame, notificationDialogText1, notificationDialogText2,
          notificationPoweredByGtContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view; it ends in id/licensed_dialog_yn_scroll when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
