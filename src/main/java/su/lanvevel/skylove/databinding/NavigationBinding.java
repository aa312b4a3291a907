/*
 * Holds typed references to the seven ImageView items of the navigation layout, whose root is a
 * FrameLayout. The inflate overloads create the view tree and hand it to bind. bind finds each
 * ImageView by ID in the order nav_end, nav_like, nav_messages, nav_notifications, nav_profile,
 * nav_radar, nav_start, and throws naming the first ID whose lookup returns null.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class NavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView navEnd;

  @NonNull
  public final ImageView navLike;

  @NonNull
  public final ImageView navMessages;

  @NonNull
  public final ImageView navNotifications;

  @NonNull
  public final ImageView navProfile;

  @NonNull
  public final ImageView navRadar;

  @NonNull
  public final ImageView navStart;

  /**
   * All seven item parameters are ImageView, so the argument order in bind is the only thing tying
   * each field to its view.
   */
  private NavigationBinding(@NonNull FrameLayout rootView, @NonNull ImageView navEnd,
      @NonNull ImageView navLike, @NonNull ImageView navMessages,
      @NonNull ImageView navNotifications, @NonNull ImageView navProfile,
      @NonNull ImageView navRadar, @NonNull ImageView navStart) {
    this.rootView = rootView;
    this.navEnd = navEnd;
    this.navLike = navLike;
    this.navMessages = navMessages;
    this.navNotifications = navNotifications;
    this.navProfile = navProfile;
    this.navRadar = navRadar;
    this.navStart = navStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here. The parent, if given, only supplies the root's layout
    // params, and addView below attaches it once. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing item throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on a break it holds the failing ID.
    int id;
    missingId: {
      id = R.id.nav_end;
      ImageView navEnd = ViewBindings.findChildViewById(rootView, id);
      if (navEnd == null) {
        break missingId;
      }

      id = R.id.nav_like;
      ImageView navLike = ViewBindings.findChildViewById(rootView, id);
      if (navLike == null) {
        break missingId;
      }

      id = R.id.nav_messages;
      ImageView navMessages = ViewBindings.findChildViewById(rootView, id);
      if (navMessages == null) {
        break missingId;
      }

      id = R.id.nav_notifications;
      ImageView navNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navNotifications == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      ImageView navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.nav_radar;
      ImageView navRadar = ViewBindings.findChildViewById(rootView, id);
      if (navRadar == null) {
        break missingId;
      }

      id = R.id.nav_start;
      ImageView navStart = ViewBindings.findChildViewById(rootView, id);
      if (navStart == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root of another type throws
      // ClassCastException once all seven items are found.
      return new NavigationBinding((FrameLayout) rootView, navEnd, navLike, navMessages,
          navNotifications, navProfile, navRadar, navStart);
    }
    // Turns the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
