/*
 * Holds typed references to the nine named views of the dialog_search_settings layout, so callers
 * never call findViewById themselves. Both inflate overloads build the layout and pass its root to
 * bind. bind searches for each id under that root in a fixed order. At the first id it cannot find
 * it throws with that id's resource name; otherwise it builds the instance through the private
 * constructor. Every public field of a returned instance is therefore set once and never null, and
 * getRoot gives back the FrameLayout at the top of the layout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;
import su.lanvevel.skylove.ui.RangeSeekBar;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; every view field is
 * final and assigned only in the constructor.
 */
public final class DialogSearchSettingsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CrystalRangeSeekbar dialogSearchAge;

  @NonNull
  public final FrameLayout dialogSearchAgeDisplay;

  @NonNull
  public final TextView dialogSearchAgeDisplayText;

  @NonNull
  public final Button dialogSearchBtn;

  /**
   * This RangeSeekBar is the app's own class from the ui package, a different type from the
   * CrystalRangeSeekbar held in dialogSearchAge.
   */
  @NonNull
  public final RangeSeekBar dialogSearchRangebar;

  @NonNull
  public final NonScrollListView dialogSearchSex;

  @NonNull
  public final TextView dialogSearchTitleAge;

  @NonNull
  public final TextView dialogSearchTitleSex;

  @NonNull
  public final LinearLayout searchSeekbarLayout;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all
   * lookups succeed; the constructor just stores each argument.
   */
  private DialogSearchSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull CrystalRangeSeekbar dialogSearchAge,
      @NonNull FrameLayout dialogSearchAgeDisplay, @NonNull TextView dialogSearchAgeDisplayText,
      @NonNull Button dialogSearchBtn, @NonNull RangeSeekBar dialogSearchRangebar,
      @NonNull NonScrollListView dialogSearchSex, @NonNull TextView dialogSearchTitleAge,
      @NonNull TextView dialogSearchTitleSex, @NonNull LinearLayout searchSeekbarLayout) {
    this.rootView = rootView;
    this.dialogSearchAge = dialogSearchAge;
    this.dialogSearchAgeDisplay = dialogSearchAgeDisplay;
    this.dialogSearchAgeDisplayText = dialogSearchAgeDisplayText;
    this.dialogSearchBtn = dialogSearchBtn;
    this.dialogSearchRangebar = dialogSearchRangebar;
    this.dialogSearchSex = dialogSearchSex;
    this.dialogSearchTitleAge = dialogSearchTitleAge;
    this.dialogSearchTitleSex = dialogSearchTitleSex;
    this.searchSeekbarLayout = searchSeekbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated standalone and attached nowhere; the caller must
    // add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is always false here and done separately below, so bind receives the layout's own root
    // rather than the parent, which is what inflate returns when attaching is true.
    View root = inflater.inflate(R.layout.dialog_search_settings, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below while id still holds the
    // missing view's id, and the block can only be left normally through its return. For example,
    // if dialog_search_age and both display views are found but dialog_search_btn is not, id
    // equals R.id.dialog_search_btn at the break, the message names that entry and the later ids
    // are never searched.
    missingId: {
      id = R.id.dialog_search_age;
      // Only a null result is checked. The view's class is not verified, so a view of another type
      // under this id fails with a ClassCastException at the assignment rather than with the
      // missing-view message.
      CrystalRangeSeekbar dialogSearchAge = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchAge == null) {
        break missingId;
      }

      id = R.id.dialog_search_age_display;
      FrameLayout dialogSearchAgeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchAgeDisplay == null) {
        break missingId;
      }

      id = R.id.dialog_search_age_display_text;
      TextView dialogSearchAgeDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchAgeDisplayText == null) {
        break missingId;
      }

      id = R.id.dialog_search_btn;
      Button dialogSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchBtn == null) {
        break missingId;
      }

      id = R.id.dialog_search_rangebar;
      RangeSeekBar dialogSearchRangebar = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchRangebar == null) {
        break missingId;
      }

      id = R.id.dialog_search_sex;
      NonScrollListView dialogSearchSex = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchSex == null) {
        break missingId;
      }

      id = R.id.dialog_search_title_age;
      TextView dialogSearchTitleAge = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchTitleAge == null) {
        break missingId;
      }

      id = R.id.dialog_search_title_sex;
      TextView dialogSearchTitleSex = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchTitleSex == null) {
        break missingId;
      }

      id = R.id.search_seekbar_layout;
      LinearLayout searchSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSeekbarLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast assumes the layout's root
      // is a FrameLayout and throws ClassCastException otherwise.
      return new DialogSearchSettingsBinding((FrameLayout) rootView, dialogSearchAge,
          dialogSearchAgeDisplay, dialogSearchAgeDisplayText, dialogSearchBtn, dialogSearchRangebar,
          dialogSearchSex, dialogSearchTitleAge, dialogSearchTitleSex, searchSeekbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
