/*
 * Inflates the dialog_custom_group_chat_created_new layout and holds typed references to
 * twenty-eight views inside it, alongside the outer RelativeLayout that getRoot returns. The two
 * inflate methods create the view tree and pass it to bind, and bind can also be used alone on a
 * tree made elsewhere. bind fetches every view by id in one fixed sequence, then either calls the
 * private constructor with all of them or throws naming the first id it could not find. As a
 * result, every final field of a built instance points at a live view from that one tree.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Final with a private constructor, so bind is the only way to get an instance and its checks
 * always run first.
 */
public final class DialogCustomGroupChatCreatedNewBinding implements ViewBinding {
  /**
   * The RelativeLayout handed to bind; it is cast only after every lookup has succeeded, so a
   * wrong root type surfaces as ClassCastException rather than as the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HtmlTextView allowedGender;

  /**
   * Typed as AppCompatImageView here, so the view under btn_close_cross must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final AppCompatImageView chatAvatar;

  @NonNull
  public final HtmlTextView chatDuration;

  @NonNull
  public final Guideline chatDurationGuidelineLeft;

  @NonNull
  public final ConstraintLayout chatInfoContainer;

  /**
   * A plain TextView, unlike the HtmlTextView fields around it; the view under chat_name_title
   * only has to be a TextView or a subclass.
   */
  @NonNull
  public final TextView chatNameTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final HtmlTextView costInfo;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final HtmlTextView dialogSlide1Text1;

  @NonNull
  public final HtmlTextView dialogSlide1Text2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Space frameToLinearSpace;

  @NonNull
  public final HtmlTextView groupChatName;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HtmlTextView locationInfo;

  @NonNull
  public final ConstraintLayout pointsInfoContainer;

  /**
   * A ConstraintLayout with the id R.id.root somewhere below the outer layout, and a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Declared as plain View, so bind accepts any view class under the view2 id; code using it must
   * cast for anything beyond the View API.
   */
  @NonNull
  public final View view2;

  /**
   * Only stores references; bind has already checked all twenty-nine arguments for null, which is
   * what makes the NonNull annotations hold.
   */
  private DialogCustomGroupChatCreatedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView allowedGender, @NonNull AppCompatImageView btnCloseCross,
      @NonNull Button buttonPositive, @NonNull AppCompatImageView chatAvatar,
      @NonNull HtmlTextView chatDuration, @NonNull Guideline chatDurationGuidelineLeft,
      @NonNull ConstraintLayout chatInfoContainer, @NonNull TextView chatNameTitle,
      @NonNull ConstraintLayout content, @NonNull HtmlTextView costInfo,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull FrameLayout frameLayout,
      @NonNull Space frameToLinearSpace, @NonNull HtmlTextView groupChatName,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imageView, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayout, @NonNull HtmlTextView locationInfo,
      @NonNull ConstraintLayout pointsInfoContainer, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout slide1TextsContainer, @NonNull View view2) {
    this.rootView = rootView;
    this.allowedGender = allowedGender;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.chatAvatar = chatAvatar;
    this.chatDuration = chatDuration;
    this.chatDurationGuidelineLeft = chatDurationGuidelineLeft;
    this.chatInfoContainer = chatInfoContainer;
    this.chatNameTitle = chatNameTitle;
    this.content = content;
    this.costInfo = costInfo;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.frameLayout = frameLayout;
    this.frameToLinearSpace = frameToLinearSpace;
    this.groupChatName = groupChatName;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.locationInfo = locationInfo;
    this.pointsInfoContainer = pointsInfoContainer;
    this.root = root;
    this.slide1TextsContainer = slide1TextsContainer;
    this.view2 = view2;
  }

  /**
   * Returns the outer RelativeLayout that bind was given, which is the view to pass to a dialog or
   * a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the outer element's layout_ attributes are
   * then not resolved, so whatever later adds the view supplies its LayoutParams.
   */
  @NonNull
  public static DialogCustomGroupChatCreatedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView
   * directly; a non-null parent also lets the inflater build LayoutParams that match it.
   */
  @NonNull
  public static DialogCustomGroupChatCreatedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root is the inflated outer view, later returned by getRoot, not the R.id.root
    // child stored in the root field. False keeps the inflater from returning parent in place of
    // that view.
    View root = inflater.inflate(R.layout.dialog_custom_group_chat_created_new, parent, false);
    // Attaching here rather than inside inflate means bind always receives the layout's own root,
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so on a missing id the view is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds, below it, a view for every one of the
   * twenty-eight ids, each of a compatible class; otherwise an exception is thrown and nothing is
   * returned.
   */
  @NonNull
  public static DialogCustomGroupChatCreatedNewBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id is still known once a break has left the
    // block.
    int id;
    // Any failed lookup breaks out of this block to the throw below; a normal exit from the block
    // can only happen through the return at its end.
    missingId: {
      // The id is set before each lookup, so after a break it names exactly the view that was
      // missing. Lookups run in the order of the fields, so if both allowed_gender and view2 were
      // absent, only allowed_gender would be reported.
      id = R.id.allowed_gender;
      HtmlTextView allowedGender = ViewBindings.findChildViewById(rootView, id);
      if (allowedGender == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.chat_avatar;
      AppCompatImageView chatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chat_duration;
      HtmlTextView chatDuration = ViewBindings.findChildViewById(rootView, id);
      if (chatDuration == null) {
        break missingId;
      }

      id = R.id.chat_duration_guideline_left;
      Guideline chatDurationGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatDurationGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.chat_info_container;
      ConstraintLayout chatInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatInfoContainer == null) {
        break missingId;
      }

      id = R.id.chat_name_title;
      TextView chatNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatNameTitle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cost_info;
      HtmlTextView costInfo = ViewBindings.findChildViewById(rootView, id);
      if (costInfo == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_left;
      Guideline dialogContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_right;
      Guideline dialogContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.dialog_slide_1_text1;
      HtmlTextView dialogSlide1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide1Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_1_text2;
      HtmlTextView dialogSlide1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide1Text2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_to_linear_space;
      Space frameToLinearSpace = ViewBindings.findChildViewById(rootView, id);
      if (frameToLinearSpace == null) {
        break missingId;
      }

      id = R.id.group_chat_name;
      HtmlTextView groupChatName = ViewBindings.findChildViewById(rootView, id);
      if (groupChatName == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // imageView4 and image_view are separate ids, and each must be present for bind to succeed.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location_info;
      HtmlTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.points_info_container;
      ConstraintLayout pointsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoContainer == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.slide_1_texts_container;
      ConstraintLayout slide1TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide1TextsContainer == null) {
        break missingId;
      }

      // The last lookup; passing it means all twenty-eight views were found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only now is rootView cast to RelativeLayout, after every child lookup has succeeded.
      return new DialogCustomGroupChatCreatedNewBinding((RelativeLayout) rootView, allowedGender,
          btnCloseCross, buttonPositive, chatAvatar, chatDuration, chatDurationGuidelineLeft,
          chatInfoContainer, chatNameTitle, content, costInfo, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogSlide1Text1,
          dialogSlide1Text2, frameLayout, frameToLinearSpace, groupChatName, guidelineLeft,
          guidelineRight, imageView, imageView4, linearLayout, locationInfo, pointsInfoContainer,
          root, slide1TextsContainer, view2);
    }
    // Converts the numeric id into its package:id/entry name for the message, so a missing
    // cost_info view gives a message ending in id/cost_info.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds one resource name, the first missing view in lookup order, not a list of
    // every view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
