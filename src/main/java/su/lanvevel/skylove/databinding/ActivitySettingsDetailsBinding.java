/*
 * Binds the views of the activity_settings_details layout to typed final fields, so callers can
 * reach each one without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind can also be used directly on a tree the caller already
 * holds. bind looks up each required id beneath the root in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name; otherwise it passes every view it found
 * to the private constructor. An instance holds only references fixed at construction, so it stays
 * tied to the one tree it was bound to and never searches it again.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * Implements ViewBinding so generic code can call getRoot. Every public field is non-null once an
 * instance exists, because the only constructor is private and bind reaches it only after every
 * lookup has succeeded.
 */
public final class ActivitySettingsDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind also casts this same object into the public
   * root field, so the two fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Located by id anywhere beneath the root, not only among its direct children, because
   * ViewBindings.findChildViewById searches descendants.
   */
  @NonNull
  public final ImageView background;

  /**
   * Field names are the layout ids converted to camel case, so button_card_pencil becomes
   * buttonCardPencil. Ids such as this one lack the settings_details_ prefix that most others
   * carry, and renaming an id in the layout renames the field.
   */
  @NonNull
  public final ImageView buttonCardPencil;

  @NonNull
  public final ImageView buttonPasswordPencil;

  /**
   * fbAuthInfo1 to fbAuthInfo3, like vkAuthInfo1 to vkAuthInfo3, are three separate TextView
   * fields rather than a list, so code that treats them as a set has to name each one.
   */
  @NonNull
  public final TextView fbAuthInfo1;

  @NonNull
  public final TextView fbAuthInfo2;

  @NonNull
  public final TextView fbAuthInfo3;

  /**
   * Same object as rootView, not a child of it: bind assigns it by casting rootView instead of
   * looking up an id, so changing the type of one of these two fields needs the same change in the
   * other.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView settingsDetailsAttentionText;

  /**
   * The LinearLayout settingsDetailsBirthDate and the TextView settingsDetailsBirthDateText below
   * are distinct views with distinct ids, each looked up on its own.
   */
  @NonNull
  public final LinearLayout settingsDetailsBirthDate;

  @NonNull
  public final TextView settingsDetailsBirthDateText;

  /**
   * Views whose names contain Btn are declared with differing types (Button, ImageView or
   * TextView), and callers get exactly the declared type, so only that type's methods are
   * available without a cast.
   */
  @NonNull
  public final Button settingsDetailsBtnDelete;

  @NonNull
  public final Button settingsDetailsBtnFacebook;

  @NonNull
  public final ImageView settingsDetailsBtnFacebookIcon;

  @NonNull
  public final Button settingsDetailsBtnVerification;

  @NonNull
  public final Button settingsDetailsBtnVk;

  @NonNull
  public final ImageView settingsDetailsBtnVkIcon;

  @NonNull
  public final TextView settingsDetailsCard;

  @NonNull
  public final FrameLayout settingsDetailsCardContainer;

  /**
   * settingsDetailsEditCard, EditCardBtnOk, EditCardCount and LlEditCard form one of four parallel
   * groups. The same set of types, EditText, two TextViews and a LinearLayout, repeats for email,
   * name and password.
   */
  @NonNull
  public final EditText settingsDetailsEditCard;

  @NonNull
  public final TextView settingsDetailsEditCardBtnOk;

  @NonNull
  public final TextView settingsDetailsEditCardCount;

  @NonNull
  public final EditText settingsDetailsEditEmail;

  @NonNull
  public final TextView settingsDetailsEditEmailBtnOk;

  @NonNull
  public final TextView settingsDetailsEditEmailCount;

  @NonNull
  public final EditText settingsDetailsEditName;

  @NonNull
  public final TextView settingsDetailsEditNameBtnOk;

  @NonNull
  public final TextView settingsDetailsEditNameCount;

  @NonNull
  public final EditText settingsDetailsEditPassword;

  @NonNull
  public final TextView settingsDetailsEditPasswordBtnOk;

  @NonNull
  public final TextView settingsDetailsEditPasswordCount;

  @NonNull
  public final TextView settingsDetailsEmail;

  @NonNull
  public final ImageView settingsDetailsEmailBtnEdit;

  /**
   * One of two FrameLayout fields, the other being settingsDetailsCardContainer.
   */
  @NonNull
  public final FrameLayout settingsDetailsFlPassword;

  @NonNull
  public final LinearLayout settingsDetailsLlEditCard;

  @NonNull
  public final LinearLayout settingsDetailsLlEditEmail;

  @NonNull
  public final LinearLayout settingsDetailsLlEditName;

  @NonNull
  public final LinearLayout settingsDetailsLlEditPassword;

  @NonNull
  public final LinearLayout settingsDetailsLlEmail;

  @NonNull
  public final LinearLayout settingsDetailsLlFb;

  @NonNull
  public final LinearLayout settingsDetailsLlName;

  @NonNull
  public final LinearLayout settingsDetailsLlVerification;

  @NonNull
  public final LinearLayout settingsDetailsLlVk;

  @NonNull
  public final TextView settingsDetailsName;

  @NonNull
  public final ImageView settingsDetailsNameBtnEdit;

  @NonNull
  public final TextView settingsDetailsPassword;

  @NonNull
  public final TextView settingsDetailsRestorePassword;

  @NonNull
  public final TextView settingsDetailsSocials;

  @NonNull
  public final TextView vkAuthInfo1;

  @NonNull
  public final TextView vkAuthInfo2;

  @NonNull
  public final TextView vkAuthInfo3;

  /**
   * Called only from bind. Parameters are positional and many share a type, so swapping two
   * TextView arguments still compiles but silently wires the wrong view to a field.
   */
  private ActivitySettingsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull ImageView buttonCardPencil,
      @NonNull ImageView buttonPasswordPencil, @NonNull TextView fbAuthInfo1,
      @NonNull TextView fbAuthInfo2, @NonNull TextView fbAuthInfo3,
      @NonNull CoordinatorLayout root, @NonNull TextView settingsDetailsAttentionText,
      @NonNull LinearLayout settingsDetailsBirthDate, @NonNull TextView settingsDetailsBirthDateText,
      @NonNull Button settingsDetailsBtnDelete, @NonNull Button settingsDetailsBtnFacebook,
      @NonNull ImageView settingsDetailsBtnFacebookIcon,
      @NonNull Button settingsDetailsBtnVerification, @NonNull Button settingsDetailsBtnVk,
      @NonNull ImageView settingsDetailsBtnVkIcon, @NonNull TextView settingsDetailsCard,
      @NonNull FrameLayout settingsDetailsCardContainer, @NonNull EditText settingsDetailsEditCard,
      @NonNull TextView settingsDetailsEditCardBtnOk, @NonNull TextView settingsDetailsEditCardCount,
      @NonNull EditText settingsDetailsEditEmail, @NonNull TextView settingsDetailsEditEmailBtnOk,
      @NonNull TextView settingsDetailsEditEmailCount, @NonNull EditText settingsDetailsEditName,
      @NonNull TextView settingsDetailsEditNameBtnOk, @NonNull TextView settingsDetailsEditNameCount,
      @NonNull EditText settingsDetailsEditPassword, @NonNull TextView settingsDetailsEditPasswordBtnOk,
      @NonNull TextView settingsDetailsEditPasswordCount, @NonNull TextView settingsDetailsEmail,
      @NonNull ImageView settingsDetailsEmailBtnEdit, @NonNull FrameLayout settingsDetailsFlPassword,
      @NonNull LinearLayout settingsDetailsLlEditCard, @NonNull LinearLayout settingsDetailsLlEditEmail,
      @NonNull LinearLayout settingsDetailsLlEditName, @NonNull LinearLayout settingsDetailsLlEditPassword,
      @NonNull LinearLayout settingsDetailsLlEmail, @NonNull LinearLayout settingsDetailsLlFb,
      @NonNull LinearLayout settingsDetailsLlName, @NonNull LinearLayout settingsDetailsLlVerification,
      @NonNull LinearLayout settingsDetailsLlVk, @NonNull TextView settingsDetailsName,
      @NonNull ImageView settingsDetailsNameBtnEdit, @NonNull TextView settingsDetailsPassword,
      @NonNull TextView settingsDetailsRestorePassword, @NonNull TextView settingsDetailsSocials,
      @NonNull TextView vkAuthInfo1, @NonNull TextView vkAuthInfo2, @NonNull TextView vkAuthInfo3) {
    // Assignments follow the parameter order, which is the alphabetical order of the field names
    // after rootView. bind's argument list has to keep that same order.
    this.rootView = rootView;
    this.background = background;
    this.buttonCardPencil = buttonCardPencil;
    this.buttonPasswordPencil = buttonPasswordPencil;
    this.fbAuthInfo1 = fbAuthInfo1;
    this.fbAuthInfo2 = fbAuthInfo2;
    this.fbAuthInfo3 = fbAuthInfo3;
    // Receives the same instance that rootView received in the first assignment.
    this.root = root;
    this.settingsDetailsAttentionText = settingsDetailsAttentionText;
    this.settingsDetailsBirthDate = settingsDetailsBirthDate;
    this.settingsDetailsBirthDateText = settingsDetailsBirthDateText;
    this.settingsDetailsBtnDelete = settingsDetailsBtnDelete;
    this.settingsDetailsBtnFacebook = settingsDetailsBtnFacebook;
    this.settingsDetailsBtnFacebookIcon = settingsDetailsBtnFacebookIcon;
    this.settingsDetailsBtnVerification = settingsDetailsBtnVerification;
    this.settingsDetailsBtnVk = settingsDetailsBtnVk;
    this.settingsDetailsBtnVkIcon = settingsDetailsBtnVkIcon;
    this.settingsDetailsCard = settingsDetailsCard;
    this.settingsDetailsCardContainer = settingsDetailsCardContainer;
    this.settingsDetailsEditCard = settingsDetailsEditCard;
    this.settingsDetailsEditCardBtnOk = settingsDetailsEditCardBtnOk;
    this.settingsDetailsEditCardCount = settingsDetailsEditCardCount;
    this.settingsDetailsEditEmail = settingsDetailsEditEmail;
    this.settingsDetailsEditEmailBtnOk = settingsDetailsEditEmailBtnOk;
    this.settingsDetailsEditEmailCount = settingsDetailsEditEmailCount;
    this.settingsDetailsEditName = settingsDetailsEditName;
    this.settingsDetailsEditNameBtnOk = settingsDetailsEditNameBtnOk;
    this.settingsDetailsEditNameCount = settingsDetailsEditNameCount;
    this.settingsDetailsEditPassword = settingsDetailsEditPassword;
    this.settingsDetailsEditPasswordBtnOk = settingsDetailsEditPasswordBtnOk;
    this.settingsDetailsEditPasswordCount = settingsDetailsEditPasswordCount;
    this.settingsDetailsEmail = settingsDetailsEmail;
    this.settingsDetailsEmailBtnEdit = settingsDetailsEmailBtnEdit;
    this.settingsDetailsFlPassword = settingsDetailsFlPassword;
    this.settingsDetailsLlEditCard = settingsDetailsLlEditCard;
    this.settingsDetailsLlEditEmail = settingsDetailsLlEditEmail;
    this.settingsDetailsLlEditName = settingsDetailsLlEditName;
    this.settingsDetailsLlEditPassword = settingsDetailsLlEditPassword;
    this.settingsDetailsLlEmail = settingsDetailsLlEmail;
    this.settingsDetailsLlFb = settingsDetailsLlFb;
    this.settingsDetailsLlName = settingsDetailsLlName;
    this.settingsDetailsLlVerification = settingsDetailsLlVerification;
    this.settingsDetailsLlVk = settingsDetailsLlVk;
    this.settingsDetailsName = settingsDetailsName;
    this.settingsDetailsNameBtnEdit = settingsDetailsNameBtnEdit;
    this.settingsDetailsPassword = settingsDetailsPassword;
    this.settingsDetailsRestorePassword = settingsDetailsRestorePassword;
    this.settingsDetailsSocials = settingsDetailsSocials;
    this.vkAuthInfo1 = vkAuthInfo1;
    this.vkAuthInfo2 = vkAuthInfo2;
    this.vkAuthInfo3 = vkAuthInfo3;
  }

  /**
   * Covariant override: declared to return CoordinatorLayout rather than View, so callers can use
   * CoordinatorLayout methods on the result without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, the inflated root gets no
   * layout params from a parent and is attached nowhere, so the caller must add getRoot() to a
   * window or container itself.
   */
  @NonNull
  public static ActivitySettingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent says, so LayoutInflater returns the
    // layout's own root rather than parent. A non-null parent still supplies the layout params the
    // root is inflated with.
    View root = inflater.inflate(R.layout.activity_settings_details, parent, false);
    // Attaching is done here, after inflation. parent must therefore be non-null whenever
    // attachToParent is true; with a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing and bind throws, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. rootView must be a CoordinatorLayout
   * that contains every required id; otherwise this throws NullPointerException for the first
   * missing id, or ClassCastException at the cast.
   */
  @NonNull
  public static ActivitySettingsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block serves as a forward jump: every break lands just after it, where id still
    // holds the id that failed. The normal exit is the return inside the block, so the error code
    // runs only after a break.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so when several views are
      // missing only the first in that order is reported. For example, if both background and
      // vkAuthInfo3 are absent, control breaks here with id set to R.id.background, and
      // vkAuthInfo3 is never searched.
      id = R.id.background;
      // findChildViewById returns null when no descendant has the id or when rootView is not a
      // ViewGroup. Its generic result is cast to ImageView by the assignment.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_card_pencil;
      ImageView buttonCardPencil = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardPencil == null) {
        break missingId;
      }

      id = R.id.button_password_pencil;
      ImageView buttonPasswordPencil = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswordPencil == null) {
        break missingId;
      }

      id = R.id.fbAuthInfo1;
      TextView fbAuthInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (fbAuthInfo1 == null) {
        break missingId;
      }

      id = R.id.fbAuthInfo2;
      TextView fbAuthInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (fbAuthInfo2 == null) {
        break missingId;
      }

      id = R.id.fbAuthInfo3;
      TextView fbAuthInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (fbAuthInfo3 == null) {
        break missingId;
      }

      // The root is taken by a cast, not an id lookup, because findChildViewById searches only
      // below rootView and never matches rootView itself. The cast throws ClassCastException if
      // the layout's top element is not a CoordinatorLayout, but only once the six lookups above
      // have succeeded.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.settings_details_attention_text;
      TextView settingsDetailsAttentionText = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsAttentionText == null) {
        break missingId;
      }

      id = R.id.settings_details_birth_date;
      LinearLayout settingsDetailsBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBirthDate == null) {
        break missingId;
      }

      id = R.id.settings_details_birth_date_text;
      TextView settingsDetailsBirthDateText = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBirthDateText == null) {
        break missingId;
      }

      id = R.id.settings_details_btn_delete;
      // If a view with this id exists but is not a Button, the assignment throws
      // ClassCastException here instead of producing the missing-view message. Only a null result
      // triggers the break.
      Button settingsDetailsBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBtnDelete == null) {
        break missingId;
      }

      id = R.id.settings_details_btn_facebook;
      Button settingsDetailsBtnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBtnFacebook == null) {
        break missingId;
      }

      id = R.id.settings_details_btn_facebook_icon;
      ImageView settingsDetailsBtnFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBtnFacebookIcon == null) {
        break missingId;
      }

      id = R.id.settings_details_btn_verification;
      Button settingsDetailsBtnVerification = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBtnVerification == null) {
        break missingId;
      }

      id = R.id.settings_details_btn_vk;
      Button settingsDetailsBtnVk = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBtnVk == null) {
        break missingId;
      }

      id = R.id.settings_details_btn_vk_icon;
      ImageView settingsDetailsBtnVkIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBtnVkIcon == null) {
        break missingId;
      }

      id = R.id.settings_details_card;
      TextView settingsDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsCard == null) {
        break missingId;
      }

      id = R.id.settings_details_card_container;
      FrameLayout settingsDetailsCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsCardContainer == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_card;
      EditText settingsDetailsEditCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditCard == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_card_btn_ok;
      // Typed as TextView, so a Button in the layout also binds here, since Button extends
      // TextView; a view outside the TextView hierarchy would fail the cast instead.
      TextView settingsDetailsEditCardBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditCardBtnOk == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_card_count;
      TextView settingsDetailsEditCardCount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditCardCount == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_email;
      EditText settingsDetailsEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditEmail == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_email_btn_ok;
      TextView settingsDetailsEditEmailBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditEmailBtnOk == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_email_count;
      TextView settingsDetailsEditEmailCount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditEmailCount == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_name;
      EditText settingsDetailsEditName = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditName == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_name_btn_ok;
      TextView settingsDetailsEditNameBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditNameBtnOk == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_name_count;
      TextView settingsDetailsEditNameCount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditNameCount == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_password;
      EditText settingsDetailsEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditPassword == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_password_btn_ok;
      TextView settingsDetailsEditPasswordBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditPasswordBtnOk == null) {
        break missingId;
      }

      id = R.id.settings_details_edit_password_count;
      TextView settingsDetailsEditPasswordCount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEditPasswordCount == null) {
        break missingId;
      }

      id = R.id.settings_details_email;
      TextView settingsDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEmail == null) {
        break missingId;
      }

      id = R.id.settings_details_email_btn_edit;
      ImageView settingsDetailsEmailBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsEmailBtnEdit == null) {
        break missingId;
      }

      id = R.id.settings_details_fl_password;
      // A FrameLayout is required here: a view with this id that is not a FrameLayout fails the
      // cast in the same way as the typed lookups above.
      FrameLayout settingsDetailsFlPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsFlPassword == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_edit_card;
      LinearLayout settingsDetailsLlEditCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlEditCard == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_edit_email;
      LinearLayout settingsDetailsLlEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlEditEmail == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_edit_name;
      LinearLayout settingsDetailsLlEditName = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlEditName == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_edit_password;
      LinearLayout settingsDetailsLlEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlEditPassword == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_email;
      LinearLayout settingsDetailsLlEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlEmail == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_fb;
      LinearLayout settingsDetailsLlFb = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlFb == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_name;
      LinearLayout settingsDetailsLlName = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlName == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_verification;
      LinearLayout settingsDetailsLlVerification = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlVerification == null) {
        break missingId;
      }

      id = R.id.settings_details_ll_vk;
      LinearLayout settingsDetailsLlVk = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLlVk == null) {
        break missingId;
      }

      id = R.id.settings_details_name;
      TextView settingsDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsName == null) {
        break missingId;
      }

      id = R.id.settings_details_name_btn_edit;
      ImageView settingsDetailsNameBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsNameBtnEdit == null) {
        break missingId;
      }

      id = R.id.settings_details_password;
      TextView settingsDetailsPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsPassword == null) {
        break missingId;
      }

      id = R.id.settings_details_restore_password;
      TextView settingsDetailsRestorePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsRestorePassword == null) {
        break missingId;
      }

      id = R.id.settings_details_socials;
      TextView settingsDetailsSocials = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsSocials == null) {
        break missingId;
      }

      id = R.id.vkAuthInfo1;
      TextView vkAuthInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (vkAuthInfo1 == null) {
        break missingId;
      }

      id = R.id.vkAuthInfo2;
      TextView vkAuthInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (vkAuthInfo2 == null) {
        break missingId;
      }

      // Last of 49 id lookups; reaching the return below means every one of them resolved.
      id = R.id.vkAuthInfo3;
      TextView vkAuthInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (vkAuthInfo3 == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView parameter, and this yields the same
      // instance already held in root. The arguments must line up with the constructor's
      // parameters one for one.
      return new ActivitySettingsDetailsBinding((CoordinatorLayout) rootView, background,
          buttonCardPencil, buttonPasswordPencil, fbAuthInfo1, fbAuthInfo2, fbAuthInfo3, root,
          settingsDetailsAttentionText, settingsDetailsBirthDate, settingsDetailsBirthDateText,
          settingsDetailsBtnDelete, settingsDetailsBtnFacebook, settingsDetailsBtnFacebookIcon,
          settingsDetailsBtnVerification, settingsDetailsBtnVk, settingsDetailsBtnVkIcon,
          settingsDetailsCard, settingsDetailsCardContainer, settingsDetailsEditCard,
          settingsDetailsEditCardBtnOk, settingsDetailsEditCardCount, settingsDetailsEditEmail,
          settingsDetailsEditEmailBtnOk, settingsDetailsEditEmailCount, settingsDetailsEditName,
          settingsDetailsEditNameBtnOk, settingsDetailsEditNameCount, settingsDetailsEditPassword,
          settingsDetailsEditPasswordBtnOk, settingsDetailsEditPasswordCount, settingsDetailsEmail,
          settingsDetailsEmailBtnEdit, settingsDetailsFlPassword, settingsDetailsLlEditCard,
          settingsDetailsLlEditEmail, settingsDetailsLlEditName, settingsDetailsLlEditPassword,
          settingsDetailsLlEmail, settingsDetailsLlFb, settingsDetailsLlName,
          settingsDetailsLlVerification, settingsDetailsLlVk, settingsDetailsName,
          settingsDetailsNameBtnEdit, settingsDetailsPassword, settingsDetailsRestorePassword,
          settingsDetailsSocials, vkAuthInfo1, vkAuthInfo2, vkAuthInfo3);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/settings_details_email when that lookup
    // failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
