/*
 * Gives typed access to the views of the dialog_custom_event_guarantee_rules layout, whose top
 * view is a ConstraintLayout. The inflate overloads create that tree and pass it to bind. bind
 * looks up seven child views by id in a fixed order. It returns a binding only when all seven are
 * present, and otherwise throws with the name of the first missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogCustomEventGuaranteeRulesBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is the view bind was given, not one found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ConstraintLayout shadowConstraintLayout;

  @NonNull
  public final ConstraintLayout shadowConstraintLayout2;

  /**
   * Bound as a WebView, so the view with id textContent must be a WebView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final WebView textContent;

  @NonNull
  public final AppCompatTextView title;

  private DialogCustomEventGuaranteeRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer,
      @NonNull ConstraintLayout shadowConstraintLayout,
      @NonNull ConstraintLayout shadowConstraintLayout2, @NonNull WebView textContent,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.shadowConstraintLayout = shadowConstraintLayout;
    this.shadowConstraintLayout2 = shadowConstraintLayout2;
    this.textContent = textContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEventGuaranteeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventGuaranteeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides layout parameters and
    // addView below does the attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom_event_guarantee_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventGuaranteeRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found, and every lookup after the failing one is skipped.
    missingId: {
      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.shadowConstraintLayout;
      ConstraintLayout shadowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shadowConstraintLayout2;
      ConstraintLayout shadowConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.textContent;
      WebView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout, so bind only accepts a tree whose top view has
      // that type; other types raise ClassCastException here.
      return new DialogCustomEventGuaranteeRulesBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, shadowConstraintLayout, shadowConstraintLayout2,
          textContent, title);
    }
    // Resolves the failing id to its resource name so the NullPointerException message says which
    // layout entry is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
