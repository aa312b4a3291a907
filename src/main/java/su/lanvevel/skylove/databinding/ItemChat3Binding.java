package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * A view binding class for the layout {@code /item_chat3}.
 * <p>
 * It contains references to each view element, as well as convenience methods
 * to inflate and bind the layout.
 */
public final class ItemChat3Binding implements ViewBinding {

  /**
   * The root FrameLayout element of the layout
   * {@code /item_chat3}.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * chatItemLocation element view from {@code /item_chat3}.<br>
   * Required non-null view.
   */
  @NonNull
  public final ImageView chatItemLocation;

  /**
   * chatItemLocationFl element view from {@code /item_chat3}.<br>
   * Required non-null view.
   */
  @NonNull
  public final FrameLayout chatItemLocationFl;

  /**
   * chatItemLocationMsgStatus element view from {@code /item_chat3}.<br>
   * Required non-null view.
   */
  @NonNull
  public final ImageView chatItemLocationMsgStatus;

  /**
   * chatItemLocationTime element view from {@code /item_chat3}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView chatItemLocationTime;

  /**
   * chatItemLocationUserName element view from {@code /item_chat3}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView chatItemLocationUserName;

  /**
   * itemChat3Root element view from {@code /item_chat3}.<br>
   * Required non-null view.
   */
  @NonNull
  public final FrameLayout itemChat3Root;

  /**
   * Only bind() calls this. rootView and itemChat3Root are the same object, and every view
   * argument came from a successful lookup.
   */
  private ItemChat3Binding(@NonNull FrameLayout rootView, @NonNull ImageView chatItemLocation,
      @NonNull FrameLayout chatItemLocationFl, @NonNull ImageView chatItemLocationMsgStatus,
      @NonNull TextView chatItemLocationTime, @NonNull TextView chatItemLocationUserName,
      @NonNull FrameLayout itemChat3Root) {
    this.rootView = rootView;
    this.chatItemLocation = chatItemLocation;
    this.chatItemLocationFl = chatItemLocationFl;
    this.chatItemLocationMsgStatus = chatItemLocationMsgStatus;
    this.chatItemLocationTime = chatItemLocationTime;
    this.chatItemLocationUserName = chatItemLocationUserName;
    this.itemChat3Root = itemChat3Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChat3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChat3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done separately so the returned root
    // is this layout, not the parent.
    View root = inflater.inflate(R.layout.item_chat3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChat3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the error names the first absent view in
    // this order.
    missingId: {
      id = R.id.chat_item_location;
      ImageView chatItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLocation == null) {
        break missingId;
      }

      id = R.id.chat_item_location_fl;
      FrameLayout chatItemLocationFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLocationFl == null) {
        break missingId;
      }

      id = R.id.chat_item_locationMsgStatus;
      ImageView chatItemLocationMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLocationMsgStatus == null) {
        break missingId;
      }

      id = R.id.chat_item_locationTime;
      TextView chatItemLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLocationTime == null) {
        break missingId;
      }

      id = R.id.chat_item_location_userName;
      TextView chatItemLocationUserName = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLocationUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This is checked only after all
      // children were found.
      FrameLayout itemChat3Root = (FrameLayout) rootView;

      return new ItemChat3Binding((FrameLayout) rootView, chatItemLocation, chatItemLocationFl,
          chatItemLocationMsgStatus, chatItemLocationTime, chatItemLocationUserName, itemChat3Root);
    }
    // Reached only when a lookup came back null, and reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
