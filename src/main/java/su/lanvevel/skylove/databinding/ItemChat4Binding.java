/*
 * Holds direct references to the views of the item_chat4 layout, so callers reach them as typed
 * fields instead of doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.item_chat4 and hand its root to bind. bind looks up every required child by id and
 * fails on the first one that is absent; only when all are found does it call the private
 * constructor. Callers can also pass a tree they inflated themselves straight to bind, as long as
 * its root is a FrameLayout. Once built, the binding only stores the references and never changes
 * them.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemChat4Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as itemChat4Root, because bind
   * casts one view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSeekBar audioSeek;

  @NonNull
  public final FrameLayout audioSeekContainer;

  @NonNull
  public final ImageView audioSeekDotLeft;

  @NonNull
  public final ImageView audioSeekDotRight;

  @NonNull
  public final FrameLayout chatItemAudioAvatarLayoutLeft;

  @NonNull
  public final FrameLayout chatItemAudioAvatarLayoutRight;

  @NonNull
  public final ImageView chatItemAudioAvatarLeft;

  @NonNull
  public final ImageView chatItemAudioAvatarRight;

  @NonNull
  public final LinearLayout chatItemAudioLl;

  @NonNull
  public final ImageView chatItemAudioMicIconLeft;

  @NonNull
  public final ImageView chatItemAudioMicIconRight;

  @NonNull
  public final ImageView chatItemAudioMsgStatus;

  @NonNull
  public final ImageView chatItemAudioPlayBtn;

  @NonNull
  public final TextView chatItemAudioTime;

  @NonNull
  public final TextView chatItemAudioTimeLength;

  /**
   * Typed alias of the root view itself, not of a child, so it refers to the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout itemChat4Root;

  private ItemChat4Binding(@NonNull FrameLayout rootView, @NonNull AppCompatSeekBar audioSeek,
      @NonNull FrameLayout audioSeekContainer, @NonNull ImageView audioSeekDotLeft,
      @NonNull ImageView audioSeekDotRight, @NonNull FrameLayout chatItemAudioAvatarLayoutLeft,
      @NonNull FrameLayout chatItemAudioAvatarLayoutRight, @NonNull ImageView chatItemAudioAvatarLeft,
      @NonNull ImageView chatItemAudioAvatarRight, @NonNull LinearLayout chatItemAudioLl,
      @NonNull ImageView chatItemAudioMicIconLeft, @NonNull ImageView chatItemAudioMicIconRight,
      @NonNull ImageView chatItemAudioMsgStatus, @NonNull ImageView chatItemAudioPlayBtn,
      @NonNull TextView chatItemAudioTime, @NonNull TextView chatItemAudioTimeLength,
      @NonNull FrameLayout itemChat4Root) {
    this.rootView = rootView;
    this.audioSeek = audioSeek;
    this.audioSeekContainer = audioSeekContainer;
    this.audioSeekDotLeft = audioSeekDotLeft;
    this.audioSeekDotRight = audioSeekDotRight;
    this.chatItemAudioAvatarLayoutLeft = chatItemAudioAvatarLayoutLeft;
    this.chatItemAudioAvatarLayoutRight = chatItemAudioAvatarLayoutRight;
    this.chatItemAudioAvatarLeft = chatItemAudioAvatarLeft;
    this.chatItemAudioAvatarRight = chatItemAudioAvatarRight;
    this.chatItemAudioLl = chatItemAudioLl;
    this.chatItemAudioMicIconLeft = chatItemAudioMicIconLeft;
    this.chatItemAudioMicIconRight = chatItemAudioMicIconRight;
    this.chatItemAudioMsgStatus = chatItemAudioMsgStatus;
    this.chatItemAudioPlayBtn = chatItemAudioPlayBtn;
    this.chatItemAudioTime = chatItemAudioTime;
    this.chatItemAudioTimeLength = chatItemAudioTimeLength;
    this.itemChat4Root = itemChat4Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without any container's
   * layout params and stays detached from any view tree.
   */
  @NonNull
  public static ItemChat4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when attachToParent is true, adds the root by
   * hand with addView. Passing parent to the inflater still lets it build layout params for the
   * root from that parent. parent must be non-null whenever attachToParent is true, because
   * addView is called on it directly.
   */
  @NonNull
  public static ItemChat4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in a fixed order, storing the id being tried in id before the lookup.
   * The labeled block exits on the first null, so id then names exactly the missing view. If all
   * lookups succeed, the block returns the binding and the code after it never runs.
   */
  @NonNull
  public static ItemChat4Binding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.audio_seek;
      // findChildViewById is generic and takes its result type from this variable. A view found
      // under the id but of another class therefore fails here with ClassCastException, not with
      // the missing-id error.
      AppCompatSeekBar audioSeek = ViewBindings.findChildViewById(rootView, id);
      if (audioSeek == null) {
        break missingId;
      }

      id = R.id.audio_seek_container;
      FrameLayout audioSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekContainer == null) {
        break missingId;
      }

      id = R.id.audio_seek_dot_left;
      ImageView audioSeekDotLeft = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekDotLeft == null) {
        break missingId;
      }

      id = R.id.audio_seek_dot_right;
      ImageView audioSeekDotRight = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekDotRight == null) {
        break missingId;
      }

      id = R.id.chat_item_audio_avatar_layout_left;
      FrameLayout chatItemAudioAvatarLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioAvatarLayoutLeft == null) {
        break missingId;
      }

      id = R.id.chat_item_audio_avatar_layout_right;
      FrameLayout chatItemAudioAvatarLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioAvatarLayoutRight == null) {
        break missingId;
      }

      id = R.id.chat_item_audio_avatar_left;
      ImageView chatItemAudioAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioAvatarLeft == null) {
        break missingId;
      }

      id = R.id.chat_item_audio_avatar_right;
      ImageView chatItemAudioAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioAvatarRight == null) {
        break missingId;
      }

      id = R.id.chat_item_audio_ll;
      LinearLayout chatItemAudioLl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioLl == null) {
        break missingId;
      }

      id = R.id.chat_item_audio_mic_icon_left;
      ImageView chatItemAudioMicIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioMicIconLeft == null) {
        break missingId;
      }

      id = R.id.chat_item_audio_mic_icon_right;
      ImageView chatItemAudioMicIconRight = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioMicIconRight == null) {
        break missingId;
      }

      id = R.id.chat_item_audioMsgStatus;
      ImageView chatItemAudioMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioMsgStatus == null) {
        break missingId;
      }

      id = R.id.chat_item_audio_playBtn;
      ImageView chatItemAudioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioPlayBtn == null) {
        break missingId;
      }

      id = R.id.chat_item_audioTime;
      TextView chatItemAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioTime == null) {
        break missingId;
      }

      id = R.id.chat_item_audioTimeLength;
      TextView chatItemAudioTimeLength = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAudioTimeLength == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a FrameLayout. It
      // comes after all child lookups, so a missing child is reported first.
      FrameLayout itemChat4Root = (FrameLayout) rootView;

      // rootView is cast a second time for the first argument, so it and itemChat4Root point at
      // the same view.
      return new ItemChat4Binding((FrameLayout) rootView, audioSeek, audioSeekContainer,
          audioSeekDotLeft, audioSeekDotRight, chatItemAudioAvatarLayoutLeft,
          chatItemAudioAvatarLayoutRight, chatItemAudioAvatarLeft, chatItemAudioAvatarRight,
          chatItemAudioLl, chatItemAudioMicIconLeft, chatItemAudioMicIconRight,
          chatItemAudioMsgStatus, chatItemAudioPlayBtn, chatItemAudioTime,
          chatItemAudioTimeLength, itemChat4Root);
    }
    // Reached only through a break. It resolves the failed numeric id to its full resource name
    // (package, type id and entry, for example the entry audio_seek), so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of returning a binding with a
    // null field, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
