/*
 * Gives typed access to the views of the item_chat5 layout, which mix seek bar, text and image
 * views with a CircularProgressBar from an outside library. The inflate overloads build the tree
 * from R.layout.item_chat5 and pass its root to bind. bind finds each required child by id, stops
 * at the first one absent, and builds the binding through the private constructor only when all
 * are present. A tree inflated elsewhere can be passed straight to bind if its root is a
 * FrameLayout.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import su.lanvevel.skylove.R;

public final class ItemChat5Binding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as itemChat5Root; both refer to the one FrameLayout that
   * bind receives.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so its lookup accepts a view of any class under that id and cannot fail on
   * a type mismatch.
   */
  @NonNull
  public final View backgroundColorDownloadMusic;

  @NonNull
  public final FrameLayout chatItemMusicFl;

  @NonNull
  public final TextView chatItemMusicLength;

  @NonNull
  public final ImageView chatItemMusicMsgStatus;

  @NonNull
  public final ImageView chatItemMusicPlayBtn;

  @NonNull
  public final TextView chatItemMusicTime;

  @NonNull
  public final TextView chatItemMusicTitle;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView downloadLabelMusic;

  @NonNull
  public final ImageView downloadMusicBtn;

  @NonNull
  public final LinearLayout downloadMusicLL;

  /**
   * Its type comes from the CircularProgressBar library, so the layout must declare that class, or
   * a subclass of it, under this id for bind to succeed.
   */
  @NonNull
  public final CircularProgressBar downloadMusicProgress;

  @NonNull
  public final FrameLayout dwnlBtnMusicFl;

  @NonNull
  public final FrameLayout itemChat5Root;

  @NonNull
  public final AppCompatSeekBar musicSeek;

  @NonNull
  public final LinearLayout musicSeekContainer;

  @NonNull
  public final ImageView musicSeekDotLeft;

  @NonNull
  public final ImageView musicSeekDotRight;

  /**
   * Private: bind calls it only after every lookup has returned non-null, so each field is
   * non-null from the start and stays fixed.
   */
  private ItemChat5Binding(@NonNull FrameLayout rootView,
      @NonNull View backgroundColorDownloadMusic, @NonNull FrameLayout chatItemMusicFl,
      @NonNull TextView chatItemMusicLength, @NonNull ImageView chatItemMusicMsgStatus,
      @NonNull ImageView chatItemMusicPlayBtn, @NonNull TextView chatItemMusicTime,
      @NonNull TextView chatItemMusicTitle, @NonNull LinearLayout contentLL,
      @NonNull TextView downloadLabelMusic, @NonNull ImageView downloadMusicBtn,
      @NonNull LinearLayout downloadMusicLL, @NonNull CircularProgressBar downloadMusicProgress,
      @NonNull FrameLayout dwnlBtnMusicFl, @NonNull FrameLayout itemChat5Root,
      @NonNull AppCompatSeekBar musicSeek, @NonNull LinearLayout musicSeekContainer,
      @NonNull ImageView musicSeekDotLeft, @NonNull ImageView musicSeekDotRight) {
    this.rootView = rootView;
    this.backgroundColorDownloadMusic = backgroundColorDownloadMusic;
    this.chatItemMusicFl = chatItemMusicFl;
    this.chatItemMusicLength = chatItemMusicLength;
    this.chatItemMusicMsgStatus = chatItemMusicMsgStatus;
    this.chatItemMusicPlayBtn = chatItemMusicPlayBtn;
    this.chatItemMusicTime = chatItemMusicTime;
    this.chatItemMusicTitle = chatItemMusicTitle;
    this.contentLL = contentLL;
    this.downloadLabelMusic = downloadLabelMusic;
    this.downloadMusicBtn = downloadMusicBtn;
    this.downloadMusicLL = downloadMusicLL;
    this.downloadMusicProgress = downloadMusicProgress;
    this.dwnlBtnMusicFl = dwnlBtnMusicFl;
    this.itemChat5Root = itemChat5Root;
    this.musicSeek = musicSeek;
    this.musicSeekContainer = musicSeekContainer;
    this.musicSeekDotLeft = musicSeekDotLeft;
    this.musicSeekDotRight = musicSeekDotRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemChat5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; when attachToParent is true the root is added with
   * parent.addView, so a null parent then throws. With a non-null parent, the inflater can still
   * derive layout params for the root even when it is not attached.
   */
  @NonNull
  public static ItemChat5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in declaration order, writing each id into id before trying it. The first
   * null breaks out of the labeled block with id still naming the view that was not found. Success
   * returns from inside the block, so the throwing code below runs only on a miss.
   */
  @NonNull
  public static ItemChat5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundColor_downloadMusic;
      View backgroundColorDownloadMusic = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorDownloadMusic == null) {
        break missingId;
      }

      id = R.id.chat_item_music_fl;
      FrameLayout chatItemMusicFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMusicFl == null) {
        break missingId;
      }

      id = R.id.chat_item_musicLength;
      TextView chatItemMusicLength = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMusicLength == null) {
        break missingId;
      }

      id = R.id.chat_item_musicMsgStatus;
      ImageView chatItemMusicMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMusicMsgStatus == null) {
        break missingId;
      }

      id = R.id.chat_item_music_playBtn;
      ImageView chatItemMusicPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMusicPlayBtn == null) {
        break missingId;
      }

      id = R.id.chat_item_musicTime;
      TextView chatItemMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMusicTime == null) {
        break missingId;
      }

      id = R.id.chat_item_musicTitle;
      TextView chatItemMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMusicTitle == null) {
        break missingId;
      }

      id = R.id.content_LL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.downloadLabelMusic;
      TextView downloadLabelMusic = ViewBindings.findChildViewById(rootView, id);
      if (downloadLabelMusic == null) {
        break missingId;
      }

      id = R.id.downloadMusic_btn;
      ImageView downloadMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadMusicBtn == null) {
        break missingId;
      }

      id = R.id.downloadMusic_LL;
      LinearLayout downloadMusicLL = ViewBindings.findChildViewById(rootView, id);
      if (downloadMusicLL == null) {
        break missingId;
      }

      id = R.id.downloadMusicProgress;
      CircularProgressBar downloadMusicProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadMusicProgress == null) {
        break missingId;
      }

      id = R.id.dwnlBtn_music_fl;
      FrameLayout dwnlBtnMusicFl = ViewBindings.findChildViewById(rootView, id);
      if (dwnlBtnMusicFl == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a FrameLayout therefore fails with
      // ClassCastException before music_seek and the later ids are checked, so none of them can be
      // reported missing.
      FrameLayout itemChat5Root = (FrameLayout) rootView;

      id = R.id.music_seek;
      // A view found under this id that is not an AppCompatSeekBar makes this assignment fail with
      // ClassCastException, because the generic lookup takes its type from this variable.
      AppCompatSeekBar musicSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicSeek == null) {
        break missingId;
      }

      id = R.id.music_seek_container;
      LinearLayout musicSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekContainer == null) {
        break missingId;
      }

      id = R.id.music_seek_dot_left;
      ImageView musicSeekDotLeft = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekDotLeft == null) {
        break missingId;
      }

      id = R.id.music_seek_dot_right;
      ImageView musicSeekDotRight = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekDotRight == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and, through the earlier cast, as itemChat5Root.
      return new ItemChat5Binding((FrameLayout) rootView, backgroundColorDownloadMusic,
          chatItemMusicFl, chatItemMusicLength, chatItemMusicMsgStatus, chatItemMusicPlayBtn,
          chatItemMusicTime, chatItemMusicTitle, contentLL, downloadLabelMusic, downloadMusicBtn,
          downloadMusicLL, downloadMusicProgress, dwnlBtnMusicFl, itemChat5Root, musicSeek,
          musicSeekContainer, musicSeekDotLeft, musicSeekDotRight);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into a readable
    // name with its package and type, for example the entry music_seek, so the message points at
    // the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that no binding is ever returned with a missing view. The
    // exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
