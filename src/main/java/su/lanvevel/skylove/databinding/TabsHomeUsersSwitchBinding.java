/*
 * Gives typed access to the views of the tabs_home_users_switch layout: a left and a right
 * SwitchCompat, each with a container and a text label, plus a full container and two background
 * frames. inflate builds the view tree and hands it to bind, and bind may also be called directly
 * on a tree inflated elsewhere. bind resolves the nine required children by id in order and throws
 * on the first one that is absent, so any returned instance has all fields set. Both getRoot and
 * homeUsersSwitchMainLayout refer to the root FrameLayout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class TabsHomeUsersSwitchBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; bind stores the same object in
   * homeUsersSwitchMainLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fullSwitchContainer;

  @NonNull
  public final SwitchCompat homeUsersSwitchLeft;

  @NonNull
  public final FrameLayout homeUsersSwitchLeftContainer;

  @NonNull
  public final TextView homeUsersSwitchLeftText;

  /**
   * Not looked up by id; bind fills it with the root view cast to FrameLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout homeUsersSwitchMainLayout;

  @NonNull
  public final SwitchCompat homeUsersSwitchRight;

  @NonNull
  public final FrameLayout homeUsersSwitchRightContainer;

  @NonNull
  public final TextView homeUsersSwitchRightText;

  @NonNull
  public final FrameLayout rightSwitchFrameBackground;

  @NonNull
  public final FrameLayout rightSwitchFrameBackground2;

  /**
   * Called only from bind, with every reference already checked for null.
   */
  private TabsHomeUsersSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fullSwitchContainer, @NonNull SwitchCompat homeUsersSwitchLeft,
      @NonNull FrameLayout homeUsersSwitchLeftContainer, @NonNull TextView homeUsersSwitchLeftText,
      @NonNull FrameLayout homeUsersSwitchMainLayout, @NonNull SwitchCompat homeUsersSwitchRight,
      @NonNull FrameLayout homeUsersSwitchRightContainer,
      @NonNull TextView homeUsersSwitchRightText,
      @NonNull FrameLayout rightSwitchFrameBackground,
      @NonNull FrameLayout rightSwitchFrameBackground2) {
    this.rootView = rootView;
    this.fullSwitchContainer = fullSwitchContainer;
    this.homeUsersSwitchLeft = homeUsersSwitchLeft;
    this.homeUsersSwitchLeftContainer = homeUsersSwitchLeftContainer;
    this.homeUsersSwitchLeftText = homeUsersSwitchLeftText;
    this.homeUsersSwitchMainLayout = homeUsersSwitchMainLayout;
    this.homeUsersSwitchRight = homeUsersSwitchRight;
    this.homeUsersSwitchRightContainer = homeUsersSwitchRightContainer;
    this.homeUsersSwitchRightText = homeUsersSwitchRightText;
    this.rightSwitchFrameBackground = rightSwitchFrameBackground;
    this.rightSwitchFrameBackground2 = rightSwitchFrameBackground2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsHomeUsersSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsHomeUsersSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent,
    // which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.tabs_home_users_switch, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsHomeUsersSwitchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error below can name the view that failed.
    int id;
    missingId: {
      id = R.id.full_switch_container;
      FrameLayout fullSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullSwitchContainer == null) {
        break missingId;
      }

      id = R.id.home_users_switch_left;
      SwitchCompat homeUsersSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersSwitchLeft == null) {
        break missingId;
      }

      id = R.id.home_users_switch_left_container;
      FrameLayout homeUsersSwitchLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersSwitchLeftContainer == null) {
        break missingId;
      }

      id = R.id.home_users_switch_left_text;
      TextView homeUsersSwitchLeftText = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersSwitchLeftText == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup; a root that is not a FrameLayout throws
      // ClassCastException here, after the first four lookups have already succeeded.
      FrameLayout homeUsersSwitchMainLayout = (FrameLayout) rootView;

      id = R.id.home_users_switch_right;
      SwitchCompat homeUsersSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersSwitchRight == null) {
        break missingId;
      }

      id = R.id.home_users_switch_right_container;
      FrameLayout homeUsersSwitchRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersSwitchRightContainer == null) {
        break missingId;
      }

      id = R.id.home_users_switch_right_text;
      TextView homeUsersSwitchRightText = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersSwitchRightText == null) {
        break missingId;
      }

      id = R.id.right_switch_frame_background;
      FrameLayout rightSwitchFrameBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitchFrameBackground == null) {
        break missingId;
      }

      id = R.id.right_switch_frame_background2;
      FrameLayout rightSwitchFrameBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitchFrameBackground2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new TabsHomeUsersSwitchBinding((FrameLayout) rootView, fullSwitchContainer,
          homeUsersSwitchLeft, homeUsersSwitchLeftContainer, homeUsersSwitchLeftText,
          homeUsersSwitchMainLayout, homeUsersSwitchRight, homeUsersSwitchRightContainer,
          homeUsersSwitchRightText, rightSwitchFrameBackground, rightSwitchFrameBackground2);
    }
    // Only the first missing id in lookup order is named; for example, a layout lacking both
    // home_users_switch_right and its container reports home_users_switch_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
