/*
 * Holds typed references to the views of the system_notification_container layout, so callers can
 * reach them without repeated lookups. A caller gets an instance through inflate, which inflates
 * the layout, optionally adds it to a parent and then calls bind, or by calling bind directly on a
 * tree that is already inflated. bind looks up each required child by id in a fixed order. It
 * either returns a binding with every field non-null or throws, naming the first id it could not
 * find. The instance keeps no other state, so its references point into the one view tree it was
 * built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class SystemNotificationContainerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in
   * systemNotificationContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * Not found by id: bind fills it with the root view cast to LinearLayout, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout systemNotificationContainer;

  @NonNull
  public final ImageButton systemNotificationContainerBtnClose;

  @NonNull
  public final HtmlTextView systemNotificationText;

  @NonNull
  public final HtmlTextView systemNotificationTitle;

  @NonNull
  public final LinearLayout systemNotificationType1SpecialText;

  @NonNull
  public final HtmlTextView systemNotificationType1Text1;

  @NonNull
  public final HtmlTextView systemNotificationType1Text2;

  @NonNull
  public final HtmlTextView systemNotificationType1Text3;

  @NonNull
  public final TextView systemNotificationType1Text3Opaque;

  @NonNull
  public final HtmlTextView systemNotificationType1Text4;

  /**
   * Only bind calls this constructor, after it has checked each argument for null, so the fields
   * can be marked NonNull without further checks.
   */
  private SystemNotificationContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout iconContainer, @NonNull LinearLayout systemNotificationContainer,
      @NonNull ImageButton systemNotificationContainerBtnClose,
      @NonNull HtmlTextView systemNotificationText, @NonNull HtmlTextView systemNotificationTitle,
      @NonNull LinearLayout systemNotificationType1SpecialText,
      @NonNull HtmlTextView systemNotificationType1Text1,
      @NonNull HtmlTextView systemNotificationType1Text2,
      @NonNull HtmlTextView systemNotificationType1Text3,
      @NonNull TextView systemNotificationType1Text3Opaque,
      @NonNull HtmlTextView systemNotificationType1Text4) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.systemNotificationContainer = systemNotificationContainer;
    this.systemNotificationContainerBtnClose = systemNotificationContainerBtnClose;
    this.systemNotificationText = systemNotificationText;
    this.systemNotificationTitle = systemNotificationTitle;
    this.systemNotificationType1SpecialText = systemNotificationType1SpecialText;
    this.systemNotificationType1Text1 = systemNotificationType1Text1;
    this.systemNotificationType1Text2 = systemNotificationType1Text2;
    this.systemNotificationType1Text3 = systemNotificationType1Text3;
    this.systemNotificationType1Text3Opaque = systemNotificationType1Text3Opaque;
    this.systemNotificationType1Text4 = systemNotificationType1Text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotificationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNotificationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns this layout's own root rather than the parent; a parent
    // that is given only supplies the root's layout parameters, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.system_notification_container, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static SystemNotificationContainerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception; the
    // block cannot end normally because its last statement is a return.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no null check; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout systemNotificationContainer = (LinearLayout) rootView;

      id = R.id.system_notification_container_btn_close;
      ImageButton systemNotificationContainerBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationContainerBtnClose == null) {
        break missingId;
      }

      id = R.id.system_notification_text;
      HtmlTextView systemNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationText == null) {
        break missingId;
      }

      id = R.id.system_notification_title;
      HtmlTextView systemNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationTitle == null) {
        break missingId;
      }

      id = R.id.system_notification_type_1_special_text;
      LinearLayout systemNotificationType1SpecialText = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationType1SpecialText == null) {
        break missingId;
      }

      id = R.id.system_notification_type_1_text1;
      HtmlTextView systemNotificationType1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationType1Text1 == null) {
        break missingId;
      }

      id = R.id.system_notification_type_1_text2;
      HtmlTextView systemNotificationType1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationType1Text2 == null) {
        break missingId;
      }

      id = R.id.system_notification_type_1_text3;
      HtmlTextView systemNotificationType1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationType1Text3 == null) {
        break missingId;
      }

      id = R.id.system_notification_type_1_text3_opaque;
      TextView systemNotificationType1Text3Opaque = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationType1Text3Opaque == null) {
        break missingId;
      }

      id = R.id.system_notification_type_1_text4;
      HtmlTextView systemNotificationType1Text4 = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationType1Text4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is passed twice, once as the root
      // and once as the container.
      return new SystemNotificationContainerBinding((LinearLayout) rootView, icon, iconContainer,
          systemNotificationContainer, systemNotificationContainerBtnClose, systemNotificationText,
          systemNotificationTitle, systemNotificationType1SpecialText, systemNotificationType1Text1,
          systemNotificationType1Text2, systemNotificationType1Text3,
          systemNotificationType1Text3Opaque, systemNotificationType1Text4);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/icon, so the message says which view is absent; only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
