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

/**
 * A view binding class for the layout {@code /item_chat2}.
 * <p>
 * It contains references to each view element, as well as convenience methods
 * to inflate and bind the layout.
 */
public final class ItemChat2Binding implements ViewBinding {

  /**
   * The root FrameLayout element of the layout
   * {@code /item_chat2}.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * backgroundColor_downloadPhoto element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final View backgroundColorDownloadPhoto;

  /**
   * chatItemPhoto element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final ImageView chatItemPhoto;

  /**
   * chatItemPhotoFl element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final FrameLayout chatItemPhotoFl;

  /**
   * chatItemPhotoMsgStatus element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final ImageView chatItemPhotoMsgStatus;

  /**
   * chatItemPhotoTime element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView chatItemPhotoTime;

  /**
   * chatItemPhotoUserName element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView chatItemPhotoUserName;

  /**
   * downloadLabelPhoto element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView downloadLabelPhoto;

  /**
   * downloadPhoto_btn element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final ImageView downloadPhotoBtn;

  /**
   * downloadPhoto_LL element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final LinearLayout downloadPhotoLL;

  /**
   * downloadPhotoProgress element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final CircularProgressBar downloadPhotoProgress;

  /**
   * dwnlBtn_photo_fl element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final FrameLayout dwnlBtnPhotoFl;

  /**
   * itemChat2Root element view from {@code /item_chat2}.<br>
   * Required non-null view.
   */
  @NonNull
  public final FrameLayout itemChat2Root;

  /**
   * Private; bind() is the only caller, and it passes the same FrameLayout as both rootView and
   * itemChat2Root.
   */
  private ItemChat2Binding(@NonNull FrameLayout rootView,
      @NonNull View backgroundColorDownloadPhoto, @NonNull ImageView chatItemPhoto,
      @NonNull FrameLayout chatItemPhotoFl, @NonNull ImageView chatItemPhotoMsgStatus,
      @NonNull TextView chatItemPhotoTime, @NonNull TextView chatItemPhotoUserName,
      @NonNull TextView downloadLabelPhoto, @NonNull ImageView downloadPhotoBtn,
      @NonNull LinearLayout downloadPhotoLL,
      @NonNull CircularProgressBar downloadPhotoProgress, @NonNull FrameLayout dwnlBtnPhotoFl,
      @NonNull FrameLayout itemChat2Root) {
    this.rootView = rootView;
    this.backgroundColorDownloadPhoto = backgroundColorDownloadPhoto;
    this.chatItemPhoto = chatItemPhoto;
    this.chatItemPhotoFl = chatItemPhotoFl;
    this.chatItemPhotoMsgStatus = chatItemPhotoMsgStatus;
    this.chatItemPhotoTime = chatItemPhotoTime;
    this.chatItemPhotoUserName = chatItemPhotoUserName;
    this.downloadLabelPhoto = downloadLabelPhoto;
    this.downloadPhotoBtn = downloadPhotoBtn;
    this.downloadPhotoLL = downloadPhotoLL;
    this.downloadPhotoProgress = downloadPhotoProgress;
    this.dwnlBtnPhotoFl = dwnlBtnPhotoFl;
    this.itemChat2Root = itemChat2Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item root that bind() expects. The
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_chat2, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChat2Binding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves its id in id and jumps past the return to the error below.
    // Later lookups are skipped.
    missingId: {
      id = R.id.backgroundColor_downloadPhoto;
      // Declared as plain View, so any view class with this id satisfies the lookup. The other
      // lookups cast to their declared class and throw ClassCastException on a mismatch.
      View backgroundColorDownloadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorDownloadPhoto == null) {
        break missingId;
      }

      id = R.id.chat_item_photo;
      ImageView chatItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatItemPhoto == null) {
        break missingId;
      }

      id = R.id.chat_item_photo_fl;
      FrameLayout chatItemPhotoFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemPhotoFl == null) {
        break missingId;
      }

      id = R.id.chat_item_photoMsgStatus;
      ImageView chatItemPhotoMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatItemPhotoMsgStatus == null) {
        break missingId;
      }

      id = R.id.chat_item_photoTime;
      TextView chatItemPhotoTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemPhotoTime == null) {
        break missingId;
      }

      id = R.id.chat_item_photo_userName;
      TextView chatItemPhotoUserName = ViewBindings.findChildViewById(rootView, id);
      if (chatItemPhotoUserName == null) {
        break missingId;
      }

      id = R.id.downloadLabelPhoto;
      TextView downloadLabelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (downloadLabelPhoto == null) {
        break missingId;
      }

      id = R.id.downloadPhoto_btn;
      ImageView downloadPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadPhotoBtn == null) {
        break missingId;
      }

      id = R.id.downloadPhoto_LL;
      LinearLayout downloadPhotoLL = ViewBindings.findChildViewById(rootView, id);
      if (downloadPhotoLL == null) {
        break missingId;
      }

      id = R.id.downloadPhotoProgress;
      // The layout must declare this CircularProgressBar class or a subclass under this id, or the
      // assignment fails with ClassCastException instead of the missing-view error.
      CircularProgressBar downloadPhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadPhotoProgress == null) {
        break missingId;
      }

      id = R.id.dwnlBtn_photo_fl;
      FrameLayout dwnlBtnPhotoFl = ViewBindings.findChildViewById(rootView, id);
      if (dwnlBtnPhotoFl == null) {
        break missingId;
      }

      // Runs only after all children were found, so a missing child is reported before a root that
      // is not a FrameLayout.
      FrameLayout itemChat2Root = (FrameLayout) rootView;

      return new ItemChat2Binding((FrameLayout) rootView, backgroundColorDownloadPhoto, chatItemPhoto,
          chatItemPhotoFl, chatItemPhotoMsgStatus, chatItemPhotoTime, chatItemPhotoUserName,
          downloadLabelPhoto, downloadPhotoBtn, downloadPhotoLL, downloadPhotoProgress,
          dwnlBtnPhotoFl, itemChat2Root);
    }
    // Only reachable through a break. The message names the first missing id in resource-name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
