/*
 * Binds the activity_settings_search layout: a CoordinatorLayout root and ten required views.
 * Among them are two range seek bars of different classes, one from the app's ui package and one
 * CrystalRangeSeekbar from an outside library. The rest are an ImageView, a NonScrollListView, a
 * Button, a LinearLayout, a FrameLayout, and three TextViews. Both inflate overloads end in bind,
 * which tries the ten ids in a fixed order and builds the binding through the private constructor,
 * or throws naming the first id missing. The references never change after construction.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;
import su.lanvevel.skylove.ui.RangeSeekBar;

public final class ActivitySettingsSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout dialogSearchAgeDisplay;

  @NonNull
  public final TextView dialogSearchAgeDisplayText;

  /**
   * From the app's own ui package; bind assigns the lookup result to this type, so the layout must
   * use this exact class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RangeSeekBar dialogSearchRangebar;

  @NonNull
  public final TextView dialogSearchTitleSex;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout searchSeekbarLayout;

  @NonNull
  public final NonScrollListView settingsSearchActions;

  /**
   * Library view class; the same type rule as for dialogSearchRangebar applies in bind.
   */
  @NonNull
  public final CrystalRangeSeekbar settingsSearchSeek;

  @NonNull
  public final TextView settingsSearchTitleAge;

  /**
   * Private and called only from bind; the eleven parameters must keep the order used by the call
   * at the end of bind.
   */
  private ActivitySettingsSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull FrameLayout dialogSearchAgeDisplay,
      @NonNull TextView dialogSearchAgeDisplayText, @NonNull RangeSeekBar dialogSearchRangebar,
      @NonNull TextView dialogSearchTitleSex, @NonNull Button okBtn,
      @NonNull LinearLayout searchSeekbarLayout, @NonNull NonScrollListView settingsSearchActions,
      @NonNull CrystalRangeSeekbar settingsSearchSeek,
      @NonNull TextView settingsSearchTitleAge) {
    this.rootView = rootView;
    this.background = background;
    this.dialogSearchAgeDisplay = dialogSearchAgeDisplay;
    this.dialogSearchAgeDisplayText = dialogSearchAgeDisplayText;
    this.dialogSearchRangebar = dialogSearchRangebar;
    this.dialogSearchTitleSex = dialogSearchTitleSex;
    this.okBtn = okBtn;
    this.searchSeekbarLayout = searchSeekbarLayout;
    this.settingsSearchActions = settingsSearchActions;
    this.settingsSearchSeek = settingsSearchSeek;
    this.settingsSearchTitleAge = settingsSearchTitleAge;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_settings_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id still names the view that
      // failed. For example, if search_seekbar_layout and settings_search_seek are both absent,
      // the break at search_seekbar_layout leaves its id for the message.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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

      id = R.id.dialog_search_rangebar;
      RangeSeekBar dialogSearchRangebar = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchRangebar == null) {
        break missingId;
      }

      id = R.id.dialog_search_title_sex;
      TextView dialogSearchTitleSex = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchTitleSex == null) {
        break missingId;
      }

      // The notifications binding uses the same ok_btn id; each binding resolves it only within
      // its own root.
      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.search_seekbar_layout;
      LinearLayout searchSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.settings_search_actions;
      NonScrollListView settingsSearchActions = ViewBindings.findChildViewById(rootView, id);
      if (settingsSearchActions == null) {
        break missingId;
      }

      id = R.id.settings_search_seek;
      CrystalRangeSeekbar settingsSearchSeek = ViewBindings.findChildViewById(rootView, id);
      if (settingsSearchSeek == null) {
        break missingId;
      }

      id = R.id.settings_search_title_age;
      TextView settingsSearchTitleAge = ViewBindings.findChildViewById(rootView, id);
      if (settingsSearchTitleAge == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a CoordinatorLayout root.
      return new ActivitySettingsSearchBinding((CoordinatorLayout) rootView, background,
          dialogSearchAgeDisplay, dialogSearchAgeDisplayText, dialogSearchRangebar,
          dialogSearchTitleSex, okBtn, searchSeekbarLayout, settingsSearchActions,
          settingsSearchSeek, settingsSearchTitleAge);
    }
    // The name has the form package:type/entry, for example su.lanvevel.skylove:id/ok_btn. This is
    // what appears in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
