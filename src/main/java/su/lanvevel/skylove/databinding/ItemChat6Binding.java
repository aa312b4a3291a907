/*
 * Collects the views of the item_chat6 layout into final fields, so callers use them without their
 * own id lookups. inflate builds the tree from R.layout.item_chat6 and defers to bind. bind
 * searches for each required child id in turn, throws on the first one not found, and otherwise
 * creates the binding through the private constructor. The root must be a FrameLayout; it is
 * exposed both by getRoot and as itemChat6Root.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import su.lanvevel.skylove.R;

public final class ItemChat6Binding implements ViewBinding {
  /**
   * Same object as itemChat6Root; getRoot, required by ViewBinding, returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundColorDownloadVideo;

  @NonNull
  public final FrameLayout chatItemVideoFl;

  @NonNull
  public final TextView chatItemVideoLength;

  @NonNull
  public final ImageView chatItemVideoMsgStatus;

  @NonNull
  public final ImageView chatItemVideoPlayBtn;

  @NonNull
  public final ImageView chatItemVideoThumb;

  @NonNull
  public final TextView chatItemVideoTime;

  @NonNull
  public final TextView downloadLabelVideo;

  @NonNull
  public final ImageView downloadVideoBtn;

  @NonNull
  public final LinearLayout downloadVideoLL;

  /**
   * Must be a CircularProgressBar from the imported library, or bind fails with ClassCastException
   * at its lookup.
   */
  @NonNull
  public final CircularProgressBar downloadVideoProgress;

  @NonNull
  public final FrameLayout dwnlBtnVideoFl;

  @NonNull
  public final FrameLayout itemChat6Root;

  private ItemChat6Binding(@NonNull FrameLayout rootView,
      @NonNull View backgroundColorDownloadVideo, @NonNull FrameLayout chatItemVideoFl,
      @NonNull TextView chatItemVideoLength, @NonNull ImageView chatItemVideoMsgStatus,
      @NonNull ImageView chatItemVideoPlayBtn, @NonNull ImageView chatItemVideoThumb,
      @NonNull TextView chatItemVideoTime, @NonNull TextView downloadLabelVideo,
      @NonNull ImageView downloadVideoBtn, @NonNull LinearLayout downloadVideoLL,
      @NonNull CircularProgressBar downloadVideoProgress, @NonNull FrameLayout dwnlBtnVideoFl,
      @NonNull FrameLayout itemChat6Root) {
    this.rootView = rootView;
    this.backgroundColorDownloadVideo = backgroundColorDownloadVideo;
    this.chatItemVideoFl = chatItemVideoFl;
    this.chatItemVideoLength = chatItemVideoLength;
    this.chatItemVideoMsgStatus = chatItemVideoMsgStatus;
    this.chatItemVideoPlayBtn = chatItemVideoPlayBtn;
    this.chatItemVideoThumb = chatItemVideoThumb;
    this.chatItemVideoTime = chatItemVideoTime;
    this.downloadLabelVideo = downloadLabelVideo;
    this.downloadVideoBtn = downloadVideoBtn;
    this.downloadVideoLL = downloadVideoLL;
    this.downloadVideoProgress = downloadVideoProgress;
    this.dwnlBtnVideoFl = dwnlBtnVideoFl;
    this.itemChat6Root = itemChat6Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the returned root is detached and has no layout
   * params from a container.
   */
  @NonNull
  public static ItemChat6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. A true attachToParent triggers parent.addView afterwards, which
   * needs parent to be non-null. A given parent still shapes the root's layout params.
   */
  @NonNull
  public static ItemChat6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and records each in id before its lookup, so when one comes
   * back null the labeled break leaves id naming exactly that view. If all are found, the return
   * inside the block runs and the throw below is skipped.
   */
  @NonNull
  public static ItemChat6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundColor_downloadVideo;
      View backgroundColorDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorDownloadVideo == null) {
        break missingId;
      }

      id = R.id.chat_item_video_fl;
      FrameLayout chatItemVideoFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoFl == null) {
        break missingId;
      }

      id = R.id.chat_item_videoLength;
      TextView chatItemVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoLength == null) {
        break missingId;
      }

      id = R.id.chat_item_videoMsgStatus;
      ImageView chatItemVideoMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoMsgStatus == null) {
        break missingId;
      }

      id = R.id.chat_item_videoPlayBtn;
      ImageView chatItemVideoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoPlayBtn == null) {
        break missingId;
      }

      id = R.id.chat_item_videoThumb;
      ImageView chatItemVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoThumb == null) {
        break missingId;
      }

      id = R.id.chat_item_videoTime;
      TextView chatItemVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoTime == null) {
        break missingId;
      }

      id = R.id.downloadLabelVideo;
      TextView downloadLabelVideo = ViewBindings.findChildViewById(rootView, id);
      if (downloadLabelVideo == null) {
        break missingId;
      }

      id = R.id.downloadVideo_btn;
      ImageView downloadVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoBtn == null) {
        break missingId;
      }

      id = R.id.downloadVideo_LL;
      LinearLayout downloadVideoLL = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoLL == null) {
        break missingId;
      }

      id = R.id.downloadVideoProgress;
      CircularProgressBar downloadVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoProgress == null) {
        break missingId;
      }

      id = R.id.dwnlBtn_video_fl;
      FrameLayout dwnlBtnVideoFl = ViewBindings.findChildViewById(rootView, id);
      if (dwnlBtnVideoFl == null) {
        break missingId;
      }

      // Cast after all child lookups, so missing children are reported before a wrong root type; a
      // root that is not a FrameLayout raises ClassCastException here.
      FrameLayout itemChat6Root = (FrameLayout) rootView;

      // rootView and itemChat6Root are the same view, passed twice.
      return new ItemChat6Binding((FrameLayout) rootView, backgroundColorDownloadVideo,
          chatItemVideoFl, chatItemVideoLength, chatItemVideoMsgStatus, chatItemVideoPlayBtn,
          chatItemVideoThumb, chatItemVideoTime, downloadLabelVideo, downloadVideoBtn,
          downloadVideoLL, downloadVideoProgress, dwnlBtnVideoFl, itemChat6Root);
    }
    // Runs only after a break. It turns the failed id into its full resource name, for example one
    // ending in id/downloadVideo_btn, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name, so bind never hands back a binding that
    // holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
