/*
 * Gives typed access to one row of the item_group_chat_users layout: a frame, two images and two
 * text views under a LinearLayout root. inflate creates the row and then calls bind, which checks
 * the five children in order and throws on the first one missing. The row is then wrapped in an
 * object whose fields are all non-null. Code that already has an inflated row can call bind on it
 * directly.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemGroupChatUsersBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout groupChatUsersItemFrame;

  @NonNull
  public final ImageView groupChatUsersItemImage;

  @NonNull
  public final ImageView groupChatUsersItemImagePlus;

  @NonNull
  public final TextView groupChatUsersItemName;

  @NonNull
  public final TextView groupChatUsersItemNameModerator;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemGroupChatUsersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout groupChatUsersItemFrame, @NonNull ImageView groupChatUsersItemImage,
      @NonNull ImageView groupChatUsersItemImagePlus, @NonNull TextView groupChatUsersItemName,
      @NonNull TextView groupChatUsersItemNameModerator) {
    this.rootView = rootView;
    this.groupChatUsersItemFrame = groupChatUsersItemFrame;
    this.groupChatUsersItemImage = groupChatUsersItemImage;
    this.groupChatUsersItemImagePlus = groupChatUsersItemImagePlus;
    this.groupChatUsersItemName = groupChatUsersItemName;
    this.groupChatUsersItemNameModerator = groupChatUsersItemNameModerator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the row root, not parent.
    View root = inflater.inflate(R.layout.item_group_chat_users, parent, false);
    // Attaching is done here, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is updated before each lookup, so on a break it holds the failed one. For example, if
    // only group_chat_users_item_name_moderator is absent, the first four lookups pass and the
    // exception names that id.
    missingId: {
      id = R.id.group_chat_users_item_frame;
      FrameLayout groupChatUsersItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (groupChatUsersItemFrame == null) {
        break missingId;
      }

      id = R.id.group_chat_users_item_image;
      ImageView groupChatUsersItemImage = ViewBindings.findChildViewById(rootView, id);
      if (groupChatUsersItemImage == null) {
        break missingId;
      }

      id = R.id.group_chat_users_item_image_plus;
      ImageView groupChatUsersItemImagePlus = ViewBindings.findChildViewById(rootView, id);
      if (groupChatUsersItemImagePlus == null) {
        break missingId;
      }

      id = R.id.group_chat_users_item_name;
      TextView groupChatUsersItemName = ViewBindings.findChildViewById(rootView, id);
      if (groupChatUsersItemName == null) {
        break missingId;
      }

      id = R.id.group_chat_users_item_name_moderator;
      TextView groupChatUsersItemNameModerator = ViewBindings.findChildViewById(rootView, id);
      if (groupChatUsersItemNameModerator == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast.
      return new ItemGroupChatUsersBinding((LinearLayout) rootView, groupChatUsersItemFrame,
          groupChatUsersItemImage, groupChatUsersItemImagePlus, groupChatUsersItemName,
          groupChatUsersItemNameModerator);
    }
    // Converts the int id into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
