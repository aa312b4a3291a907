/*
 * Gives typed access to the views of the fragment_event_start_phone_not_in_zone layout so callers
 * need no findViewById calls of their own. Either inflate overload inflates the layout and hands
 * the new root to bind. bind looks up each required child by ID in a fixed order and passes them
 * all to the private constructor. The first lookup that comes back null ends the search with a
 * NullPointerException naming that ID, so a returned binding has every field set. The root view is
 * also exposed as dialogContainer, and getRoot returns that same view.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentEventStartPhoneNotInZoneBinding implements ViewBinding {
  /**
   * Root of the inflated or bound hierarchy; it stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton badConnection;

  @NonNull
  public final AppCompatButton buttonPositive;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatEditText editTextIssueDescription;

  @NonNull
  public final AppCompatRadioButton everythingIsFine;

  @NonNull
  public final AppCompatRadioButton iWillNotCome;

  @NonNull
  public final AppCompatRadioButton imLate;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatRadioButton other;

  @NonNull
  public final AppCompatRadioButton personDidNotCome;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout shadowProvider;

  @NonNull
  public final AppCompatTextView textFooter;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, and in this class only bind calls it, so a caller can only get an instance whose
   * views all passed bind's null checks.
   */
  private FragmentEventStartPhoneNotInZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton badConnection, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatEditText editTextIssueDescription,
      @NonNull AppCompatRadioButton everythingIsFine, @NonNull AppCompatRadioButton iWillNotCome,
      @NonNull AppCompatRadioButton imLate, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatRadioButton other, @NonNull AppCompatRadioButton personDidNotCome,
      @NonNull RadioGroup radioGroup, @NonNull ConstraintLayout shadowProvider,
      @NonNull AppCompatTextView textFooter, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.badConnection = badConnection;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.editTextIssueDescription = editTextIssueDescription;
    this.everythingIsFine = everythingIsFine;
    this.iWillNotCome = iWillNotCome;
    this.imLate = imLate;
    this.imageViewBackground = imageViewBackground;
    this.other = other;
    this.personDidNotCome = personDidNotCome;
    this.radioGroup = radioGroup;
    this.shadowProvider = shadowProvider;
    this.textFooter = textFooter;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the layout's root gets no parent-derived LayoutParams
   * and the caller must add the view somewhere itself.
   */
  @NonNull
  public static FragmentEventStartPhoneNotInZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentEventStartPhoneNotInZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent only supplies
    // LayoutParams here, and the explicit addView below attaches the view, so the inflater returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_event_start_phone_not_in_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout, because it is cast to that type both for
   * dialogContainer and for the constructor.
   */
  @NonNull
  public static FragmentEventStartPhoneNotInZoneBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it still names the first view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, which lets a
    // single throw after the block serve every missing view.
    missingId: {
      id = R.id.bad_connection;
      AppCompatRadioButton badConnection = ViewBindings.findChildViewById(rootView, R.id.bad_connection);
      if (badConnection == null) {
        break missingId;
      }

      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, R.id.button_positive);
      if (buttonPositive == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of the wrong type fails with a
      // ClassCastException before any later missing ID can be reported.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.edit_text_issue_description;
      AppCompatEditText editTextIssueDescription = ViewBindings.findChildViewById(rootView, R.id.edit_text_issue_description);
      if (editTextIssueDescription == null) {
        break missingId;
      }

      id = R.id.everything_is_fine;
      AppCompatRadioButton everythingIsFine = ViewBindings.findChildViewById(rootView, R.id.everything_is_fine);
      if (everythingIsFine == null) {
        break missingId;
      }

      id = R.id.i_will_not_come;
      AppCompatRadioButton iWillNotCome = ViewBindings.findChildViewById(rootView, R.id.i_will_not_come);
      if (iWillNotCome == null) {
        break missingId;
      }

      id = R.id.im_late;
      AppCompatRadioButton imLate = ViewBindings.findChildViewById(rootView, R.id.im_late);
      if (imLate == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, R.id.image_view_background);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.other;
      AppCompatRadioButton other = ViewBindings.findChildViewById(rootView, R.id.other);
      if (other == null) {
        break missingId;
      }

      id = R.id.person_did_not_come;
      AppCompatRadioButton personDidNotCome = ViewBindings.findChildViewById(rootView, R.id.person_did_not_come);
      if (personDidNotCome == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shadow_provider;
      ConstraintLayout shadowProvider = ViewBindings.findChildViewById(rootView, R.id.shadow_provider);
      if (shadowProvider == null) {
        break missingId;
      }

      id = R.id.text_footer;
      AppCompatTextView textFooter = ViewBindings.findChildViewById(rootView, R.id.text_footer);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, R.id.text_subtitle);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups have succeeded; rootView is passed as the root and,
      // through dialogContainer, a second time.
      return new FragmentEventStartPhoneNotInZoneBinding((ConstraintLayout) rootView, badConnection,
          buttonPositive, dialogContainer, editTextIssueDescription, everythingIsFine, iWillNotCome,
          imLate, imageViewBackground, other, personDidNotCome, radioGroup, shadowProvider,
          textFooter, textSubtitle, textTitle);
    }
    // getResourceName gives the full package:type/entry form; for example, if
    // edit_text_issue_description is the first missing view, the message ends with the package
    // followed by ":id/edit_text_issue_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
