/*
 * Wraps the activity_settings_text layout so callers reach its views through fields instead of
 * repeated lookups. inflate builds the view tree and hands the root to bind, which looks up each
 * view once and stores it; getRoot returns that same root, for use as an activity's content view.
 * Only settingsText must exist, so the nullable fields have to be checked before use.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivitySettingsTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ImageView background;

  @Nullable
  public final Button settingsBtnContact;

  @Nullable
  public final FrameLayout settingsFrameLayoutContact;

  @NonNull
  public final View settingsText;

  @Nullable
  public final FrameLayout toolbarLayoutInclude;

  private ActivitySettingsTextBinding(@NonNull View rootView, @Nullable ImageView background,
      @Nullable Button settingsBtnContact, @Nullable FrameLayout settingsFrameLayoutContact,
      @NonNull View settingsText, @Nullable FrameLayout toolbarLayoutInclude) {
    this.rootView = rootView;
    this.background = background;
    this.settingsBtnContact = settingsBtnContact;
    this.settingsFrameLayoutContact = settingsFrameLayoutContact;
    this.settingsText = settingsText;
    this.toolbarLayoutInclude = toolbarLayoutInclude;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the explicit addView below; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_settings_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsTextBinding bind(@NonNull View rootView) {
    // Only settings_text is required; the other views are optional in this layout.
    int id;
    // Each lookup first stores its id in id, so when settings_text is missing and the block is
    // left, id still names it for the error message.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);

      id = R.id.settings_btn_contact;
      Button settingsBtnContact = ViewBindings.findChildViewById(rootView, id);

      id = R.id.settings_frame_layout_contact;
      FrameLayout settingsFrameLayoutContact = ViewBindings.findChildViewById(rootView, id);

      id = R.id.settings_text;
      View settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_include;
      FrameLayout toolbarLayoutInclude = ViewBindings.findChildViewById(rootView, id);

      return new ActivitySettingsTextBinding(rootView, background, settingsBtnContact,
          settingsFrameLayoutContact, settingsText, toolbarLayoutInclude);
    }
    // getResourceName turns the numeric id into a readable name ending in id/settings_text, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
