/*
 * Gives typed access to the item_chat_gift layout under a ConstraintLayout root: the gift image,
 * message and translated message with dividers, a time and status row, and a photo download area
 * with a button, label, progress bar and background. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves fifteen children by ID in a fixed order and then builds
 * the binding, or throws a NullPointerException naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import su.lanvevel.skylove.R;

public final class ItemChatGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundColorDownloadPhoto;

  @NonNull
  public final ImageView chatItemPhotoMsgStatus;

  @NonNull
  public final TextView chatItemPhotoTime;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView downloadLabelPhoto;

  @NonNull
  public final ImageView downloadPhotoBtn;

  @NonNull
  public final LinearLayout downloadPhotoLL;

  /**
   * The progress view's type comes from the imported circularprogressbar library. If the layout
   * declares another type under its ID, bind throws ClassCastException at the assignment instead
   * of the missing-view error.
   */
  @NonNull
  public final CircularProgressBar downloadPhotoProgress;

  @NonNull
  public final FrameLayout dwnlBtnPhotoFl;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final AppCompatTextView giftMessage;

  @NonNull
  public final AppCompatTextView giftMessageTranslated;

  /**
   * Same object as rootView and getRoot; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayoutCompat textsContainer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final View translationDivider;

  /**
   * Many parameters share a type, for example three Views, two ImageViews, two TextViews and two
   * AppCompatTextViews. The compiler cannot catch swapped arguments, so the call in bind must keep
   * this exact order.
   */
  private ItemChatGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundColorDownloadPhoto, @NonNull ImageView chatItemPhotoMsgStatus,
      @NonNull TextView chatItemPhotoTime, @NonNull View divider,
      @NonNull TextView downloadLabelPhoto, @NonNull ImageView downloadPhotoBtn,
      @NonNull LinearLayout downloadPhotoLL, @NonNull CircularProgressBar downloadPhotoProgress,
      @NonNull FrameLayout dwnlBtnPhotoFl, @NonNull AppCompatImageView giftImage,
      @NonNull AppCompatTextView giftMessage, @NonNull AppCompatTextView giftMessageTranslated,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayoutCompat textsContainer,
      @NonNull LinearLayout timeContainer, @NonNull View translationDivider) {
    this.rootView = rootView;
    this.backgroundColorDownloadPhoto = backgroundColorDownloadPhoto;
    this.chatItemPhotoMsgStatus = chatItemPhotoMsgStatus;
    this.chatItemPhotoTime = chatItemPhotoTime;
    this.divider = divider;
    this.downloadLabelPhoto = downloadLabelPhoto;
    this.downloadPhotoBtn = downloadPhotoBtn;
    this.downloadPhotoLL = downloadPhotoLL;
    this.downloadPhotoProgress = downloadPhotoProgress;
    this.dwnlBtnPhotoFl = dwnlBtnPhotoFl;
    this.giftImage = giftImage;
    this.giftMessage = giftMessage;
    this.giftMessageTranslated = giftMessageTranslated;
    this.rootContainer = rootContainer;
    this.textsContainer = textsContainer;
    this.timeContainer = timeContainer;
    this.translationDivider = translationDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever check breaks out first leaves its own ID
    // for the error message. If both the divider and gift_image are absent, divider is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.backgroundColor_downloadPhoto;
      // Lookups search the root's descendants, not the root itself, and return null whenever the
      // root is not a ViewGroup, so such a root fails here on the first ID.
      View backgroundColorDownloadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorDownloadPhoto == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      CircularProgressBar downloadPhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadPhotoProgress == null) {
        break missingId;
      }

      id = R.id.dwnlBtn_photo_fl;
      FrameLayout dwnlBtnPhotoFl = ViewBindings.findChildViewById(rootView, id);
      if (dwnlBtnPhotoFl == null) {
        break missingId;
      }

      id = R.id.gift_image;
      AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_message;
      AppCompatTextView giftMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftMessage == null) {
        break missingId;
      }

      id = R.id.gift_message_translated;
      AppCompatTextView giftMessageTranslated = ViewBindings.findChildViewById(rootView, id);
      if (giftMessageTranslated == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before texts_container, time_container and translation_divider
      // are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.texts_container;
      LinearLayoutCompat textsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textsContainer == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.translation_divider;
      View translationDivider = ViewBindings.findChildViewById(rootView, id);
      if (translationDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with rootContainer passed alongside
      // the same root cast as rootView. Any swap among same-typed arguments would bind the wrong
      // view without an error.
      return new ItemChatGiftBinding((ConstraintLayout) rootView, backgroundColorDownloadPhoto,
          chatItemPhotoMsgStatus, chatItemPhotoTime, divider, downloadLabelPhoto, downloadPhotoBtn,
          downloadPhotoLL, downloadPhotoProgress, dwnlBtnPhotoFl, giftImage, giftMessage,
          giftMessageTranslated, rootContainer, textsContainer, timeContainer, translationDivider);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
