/*
 * Binds the dialog_custom_license_agreement_login layout to final fields for its positive button,
 * badge image, two containers, two guidelines and a WebView. inflate builds the tree and hands its
 * root to bind, which looks up each child id, stops at the first one not found, and throws with
 * that id's resource name; otherwise it builds the object. The root field and getRoot both return
 * the top ConstraintLayout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogCustomLicenseAgreementLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ImageView dialogBadge;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  /**
   * Same object as rootView, filled by casting the root in bind, so it needs no id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up last, after the root cast, so a missing web_view is reported only once every other
   * child has been found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private; bind calls it only after all lookups have returned non-null views.
   */
  private DialogCustomLicenseAgreementLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPositive, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull ConstraintLayout root,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.dialogBadge = dialogBadge;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContentContainer = dialogContentContainer;
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLicenseAgreementLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLicenseAgreementLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; with attachToParent true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_custom_license_agreement_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup and the first null result breaks out of the block, so the
   * code after it reports exactly the view that was not found.
   */
  @NonNull
  public static DialogCustomLicenseAgreementLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_badge;
      ImageView dialogBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadge == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dialog_content_container;
      ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      // A top view that is not a ConstraintLayout fails here with ClassCastException rather than
      // through the missing-id path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogCustomLicenseAgreementLoginBinding((ConstraintLayout) rootView, buttonPositive,
          dialogBadge, dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContentContainer, root, webView);
    }
    // Reached only after a break; getResourceName gives the package:type/name form used in the
    // message and throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
