/*
 * Binds the chats screen: a LinearLayout root holding a RecyclerView of chats, a swipe-to-refresh
 * container and a ConstraintLayout. inflate delegates to bind, which checks the three looked-up
 * children in order and then builds the instance, so every field is non-null afterwards.
 * userScroll is the root itself rather than a child.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivityChatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatsList;

  @NonNull
  public final ConstraintLayout screenContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout userScroll;

  private ActivityChatsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatsList,
      @NonNull ConstraintLayout screenContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout userScroll) {
    this.rootView = rootView;
    this.chatsList = chatsList;
    this.screenContainer = screenContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userScroll = userScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root itself, which bind
    // then casts. Attaching to parent happens separately.
    View root = inflater.inflate(R.layout.activity_chats, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first absent child.
    missingId: {
      id = R.id.chats_list;
      RecyclerView chatsList = ViewBindings.findChildViewById(rootView, id);
      if (chatsList == null) {
        break missingId;
      }

      id = R.id.screen_container;
      ConstraintLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // No lookup happens here, so nothing can break. A root that is not a LinearLayout fails at
      // this cast with ClassCastException.
      LinearLayout userScroll = (LinearLayout) rootView;

      return new ActivityChatsBinding((LinearLayout) rootView, chatsList, screenContainer,
          swipeRefreshLayout, userScroll);
    }
    // The missing view is reported by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
