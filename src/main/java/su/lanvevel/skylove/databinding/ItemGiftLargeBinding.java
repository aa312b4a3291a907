/*
 * Binds the item_gift_large layout: bind looks up seven views in a fixed order, stops at the first
 * one that is absent and reports its resource name, and otherwise stores them with the
 * ConstraintLayout root. Both inflate overloads create the view tree and hand it to bind, and the
 * private constructor is called only from bind.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemGiftLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id lookup, unlike the root, which bind takes from its argument.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView giftLargeIcon;

  @NonNull
  public final TextView giftLargeMessage;

  @NonNull
  public final ImageView giftLargeUserAvatar;

  @NonNull
  public final FrameLayout giftLargeUserFrame;

  @NonNull
  public final TextView giftLargeUserName;

  @NonNull
  public final TextView giftLargeUserSex;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ItemGiftLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView giftLargeIcon,
      @NonNull TextView giftLargeMessage, @NonNull ImageView giftLargeUserAvatar,
      @NonNull FrameLayout giftLargeUserFrame, @NonNull TextView giftLargeUserName,
      @NonNull TextView giftLargeUserSex) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.giftLargeIcon = giftLargeIcon;
    this.giftLargeMessage = giftLargeMessage;
    this.giftLargeUserAvatar = giftLargeUserAvatar;
    this.giftLargeUserFrame = giftLargeUserFrame;
    this.giftLargeUserName = giftLargeUserName;
    this.giftLargeUserSex = giftLargeUserSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemGiftLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root instead of parent; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_gift_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root holding all seven ids; a wrong root type only shows up at the
   * cast after every lookup.
   */
  @NonNull
  public static ItemGiftLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both
      // gift_large_icon and gift_large_user_sex absent, only gift_large_icon is named.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.gift_large_icon;
      ImageView giftLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeIcon == null) {
        break missingId;
      }

      id = R.id.gift_large_message;
      TextView giftLargeMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeMessage == null) {
        break missingId;
      }

      id = R.id.gift_large_user_avatar;
      ImageView giftLargeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeUserAvatar == null) {
        break missingId;
      }

      id = R.id.gift_large_user_frame;
      FrameLayout giftLargeUserFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeUserFrame == null) {
        break missingId;
      }

      id = R.id.gift_large_user_name;
      TextView giftLargeUserName = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeUserName == null) {
        break missingId;
      }

      id = R.id.gift_large_user_sex;
      TextView giftLargeUserSex = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeUserSex == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so it needs no null check.
      return new ItemGiftLargeBinding((ConstraintLayout) rootView, constraintLayout5,
          giftLargeIcon, giftLargeMessage, giftLargeUserAvatar, giftLargeUserFrame,
          giftLargeUserName, giftLargeUserSex);
    }
    // Turns the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
