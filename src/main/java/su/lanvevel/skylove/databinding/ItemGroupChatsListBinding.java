/*
 * Wraps a row of the item_group_chats_list layout: four required views plus one progress bar whose
 * absence is accepted. bind checks the required views in order and throws on the first one
 * missing. The progress bar lookup comes last and is not checked, so a binding can hold a null
 * progress bar. inflate only creates the row and passes it to bind.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemGroupChatsListBinding implements ViewBinding {
  /**
   * Root held as LinearLayout, the type the bind cast and getRoot rely on.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupChatsItemAdd;

  @NonNull
  public final FrameLayout groupChatsItemFrame;

  @NonNull
  public final ImageView groupChatsItemImage;

  @NonNull
  public final TextView groupChatsItemName;

  /**
   * The only field that may be null, since bind stores whatever the lookup returns. Callers must
   * check it before use.
   */
  @Nullable
  public final ProgressBar groupChatsProgressBarCircle;

  /**
   * Private; bind is the only caller and passes every view it found, including a possibly null
   * progress bar.
   */
  private ItemGroupChatsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupChatsItemAdd, @NonNull FrameLayout groupChatsItemFrame,
      @NonNull ImageView groupChatsItemImage, @NonNull TextView groupChatsItemName,
      @Nullable ProgressBar groupChatsProgressBarCircle) {
    this.rootView = rootView;
    this.groupChatsItemAdd = groupChatsItemAdd;
    this.groupChatsItemFrame = groupChatsItemFrame;
    this.groupChatsItemImage = groupChatsItemImage;
    this.groupChatsItemName = groupChatsItemName;
    this.groupChatsProgressBarCircle = groupChatsProgressBarCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the row root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_group_chats_list, parent, false);
    // Manual attaching, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only the four required lookups can break out. The progress bar lookup sets no id and cannot
    // trigger the exception.
    missingId: {
      id = R.id.group_chats_item_add;
      ImageView groupChatsItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupChatsItemAdd == null) {
        break missingId;
      }

      id = R.id.group_chats_item_frame;
      FrameLayout groupChatsItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (groupChatsItemFrame == null) {
        break missingId;
      }

      id = R.id.group_chats_item_image;
      ImageView groupChatsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (groupChatsItemImage == null) {
        break missingId;
      }

      id = R.id.group_chats_item_name;
      TextView groupChatsItemName = ViewBindings.findChildViewById(rootView, id);
      if (groupChatsItemName == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ProgressBar groupChatsProgressBarCircle = ViewBindings.findChildViewById(rootView,
          R.id.group_chats_progress_bar_circle);

      // A null progress bar passes through unchanged; the root must be a LinearLayout for the
      // cast.
      return new ItemGroupChatsListBinding((LinearLayout) rootView, groupChatsItemAdd,
          groupChatsItemFrame, groupChatsItemImage, groupChatsItemName,
          groupChatsProgressBarCircle);
    }
    // Resolves the id of the missing required view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
