/*
 * Wraps the view tree of the notification screen layout in typed, final references, so callers can
 * reach each child without their own lookups and casts. Either inflate overload builds the tree
 * from R.layout.activity_notification and passes its root to bind. bind looks up all ten required
 * children by ID and builds the instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent ID. The constructor is private, so inflate and bind
 * are the only ways to get an instance, and every field is set once there.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind stores this same object here and
   * in activityNotification.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout activityNotification;

  @NonNull
  public final TextView notificationCountLikes;

  @NonNull
  public final TextView notificationCountLikesNumbers;

  @NonNull
  public final FrameLayout notificationCountLikesTextContainer;

  @NonNull
  public final TextView notificationCountViews;

  @NonNull
  public final TextView notificationCountViewsNumbers;

  @NonNull
  public final FrameLayout notificationCountViewsTextContainer;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final SwipeRefreshLayout notificationRefresh;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView notificationText;

  /**
   * Only stores its arguments and checks nothing; the non-null guarantee comes from bind, which
   * tests each view before calling this.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNotification, @NonNull TextView notificationCountLikes,
      @NonNull TextView notificationCountLikesNumbers,
      @NonNull FrameLayout notificationCountLikesTextContainer,
      @NonNull TextView notificationCountViews, @NonNull TextView notificationCountViewsNumbers,
      @NonNull FrameLayout notificationCountViewsTextContainer,
      @NonNull RecyclerView notificationRecycler, @NonNull SwipeRefreshLayout notificationRefresh,
      @NonNull SwitchCompat notificationSwitch, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.activityNotification = activityNotification;
    this.notificationCountLikes = notificationCountLikes;
    this.notificationCountLikesNumbers = notificationCountLikesNumbers;
    this.notificationCountLikesTextContainer = notificationCountLikesTextContainer;
    this.notificationCountViews = notificationCountViews;
    this.notificationCountViewsNumbers = notificationCountViewsNumbers;
    this.notificationCountViewsTextContainer = notificationCountViewsTextContainer;
    this.notificationRecycler = notificationRecycler;
    this.notificationRefresh = notificationRefresh;
    this.notificationSwitch = notificationSwitch;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached, and the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from the parent
    // without adding the view. When attachToParent is true, parent must be non-null, or the
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and left unchanged by a failed one, so after a break it
    // holds the ID that failed. Lookups run in this fixed order, so if two views are missing, only
    // the earlier one is reported.
    missingId: {
      // The root is cast, not looked up; a root of another type throws ClassCastException here,
      // before any child is checked.
      RelativeLayout activityNotification = (RelativeLayout) rootView;

      id = R.id.notification_count_likes;
      // findChildViewById searches the views inside rootView, and its generic result is cast at
      // this assignment. So a view of another class under this ID throws ClassCastException
      // instead of reaching the null check.
      TextView notificationCountLikes = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountLikes == null) {
        break missingId;
      }

      id = R.id.notification_count_likes_numbers;
      TextView notificationCountLikesNumbers = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountLikesNumbers == null) {
        break missingId;
      }

      id = R.id.notification_count_likes_text_container;
      FrameLayout notificationCountLikesTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountLikesTextContainer == null) {
        break missingId;
      }

      id = R.id.notification_count_views;
      TextView notificationCountViews = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountViews == null) {
        break missingId;
      }

      id = R.id.notification_count_views_numbers;
      TextView notificationCountViewsNumbers = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountViewsNumbers == null) {
        break missingId;
      }

      id = R.id.notification_count_views_text_container;
      FrameLayout notificationCountViewsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountViewsTextContainer == null) {
        break missingId;
      }

      id = R.id.notification_recycler;
      RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycler == null) {
        break missingId;
      }

      id = R.id.notification_refresh;
      SwipeRefreshLayout notificationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notificationRefresh == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, which is what makes the constructor's
      // @NonNull fields hold.
      return new ActivityNotificationBinding((RelativeLayout) rootView, activityNotification,
          notificationCountLikes, notificationCountLikesNumbers,
          notificationCountLikesTextContainer, notificationCountViews,
          notificationCountViewsNumbers, notificationCountViewsTextContainer, notificationRecycler,
          notificationRefresh, notificationSwitch, notificationText);
    }
    // Reached only through a break. It turns the failing int ID into its resource name, in the
    // form "su.lanvevel.skylove:id/notification_text", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind either return a binding with every field set or fail;
    // they never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
