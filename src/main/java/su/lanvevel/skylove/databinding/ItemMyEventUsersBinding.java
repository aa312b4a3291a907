/*
 * Holds typed references into the layout item_my_event_users: an avatar ImageView, two
 * FrameLayouts around it, and an HtmlTextView for the name, all under a ConstraintLayout root.
 * inflate creates the tree from the layout, and bind resolves the four children one after another.
 * A single absent child makes bind throw instead of returning a partly filled holder. The fields
 * are final, so a holder stays tied to the one view tree it was built from.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemMyEventUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myEventAvatar;

  @NonNull
  public final FrameLayout myEventAvatarFrame;

  @NonNull
  public final FrameLayout myEventAvatarFrameRoot;

  @NonNull
  public final HtmlTextView textName;

  private ItemMyEventUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myEventAvatar, @NonNull FrameLayout myEventAvatarFrame,
      @NonNull FrameLayout myEventAvatarFrameRoot, @NonNull HtmlTextView textName) {
    this.rootView = rootView;
    this.myEventAvatar = myEventAvatar;
    this.myEventAvatarFrame = myEventAvatarFrame;
    this.myEventAvatarFrameRoot = myEventAvatarFrameRoot;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEventUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the returned root is unattached and the caller must add it; when
   * it is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemMyEventUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_event_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEventUsersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id pointing at the view
    // that could not be found.
    missingId: {
      id = R.id.my_event_avatar;
      ImageView myEventAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatar == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_frame;
      FrameLayout myEventAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarFrame == null) {
        break missingId;
      }

      // The two frames are resolved by separate ids, so the layout must declare both; finding one
      // does not satisfy the other.
      id = R.id.my_event_avatar_frame_root;
      FrameLayout myEventAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarFrameRoot == null) {
        break missingId;
      }

      // The name view has to be an HtmlTextView, since findChildViewById returns it as that type.
      id = R.id.text_name;
      HtmlTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type fails here with
      // ClassCastException.
      return new ItemMyEventUsersBinding((ConstraintLayout) rootView, myEventAvatar,
          myEventAvatarFrame, myEventAvatarFrameRoot, textName);
    }
    // For example, if only text_name is absent, the loop breaks with id equal to R.id.text_name
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
