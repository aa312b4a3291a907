/*
 * Binds the item_chats_matches layout: a LinearLayout root with a frame, an image and a name text,
 * held as final fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind checks the three IDs in order and either returns a new binding or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemChatsMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatsMatchesItemFrame;

  @NonNull
  public final ImageView chatsMatchesItemImage;

  @NonNull
  public final TextView chatsMatchesItemName;

  private ItemChatsMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatsMatchesItemFrame, @NonNull ImageView chatsMatchesItemImage,
      @NonNull TextView chatsMatchesItemName) {
    this.rootView = rootView;
    this.chatsMatchesItemFrame = chatsMatchesItemFrame;
    this.chatsMatchesItemImage = chatsMatchesItemImage;
    this.chatsMatchesItemName = chatsMatchesItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the method returns the inflated item rather than
    // the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_chats_matches, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsMatchesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly that view. If the image and
    // name views were both absent, only chats_matches_item_image would be named.
    missingId: {
      id = R.id.chats_matches_item_frame;
      FrameLayout chatsMatchesItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatsMatchesItemFrame == null) {
        break missingId;
      }

      id = R.id.chats_matches_item_image;
      ImageView chatsMatchesItemImage = ViewBindings.findChildViewById(rootView, id);
      if (chatsMatchesItemImage == null) {
        break missingId;
      }

      id = R.id.chats_matches_item_name;
      TextView chatsMatchesItemName = ViewBindings.findChildViewById(rootView, id);
      if (chatsMatchesItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemChatsMatchesBinding((LinearLayout) rootView, chatsMatchesItemFrame,
          chatsMatchesItemImage, chatsMatchesItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
