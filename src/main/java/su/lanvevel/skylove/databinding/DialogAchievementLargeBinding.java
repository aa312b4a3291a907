/*
 * Binds the large achievement dialog: a RelativeLayout root with an icon in a frame, a name, a
 * description, a points amount, two text lines, a divider and a positive button, grouped in nested
 * info and inner layouts. inflate creates the view and passes it to bind. bind resolves fourteen
 * children by id in a fixed order and throws, naming the first that is missing. The root itself is
 * bound twice, as rootView and as newAchievementDialog.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogAchievementLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView achievementDescription;

  @NonNull
  public final ImageView achievementFrame;

  @NonNull
  public final ImageView achievementIcon;

  /**
   * achievementInfo and achievementInfo1 use distinct ids, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout achievementInfo;

  @NonNull
  public final RelativeLayout achievementInfo1;

  @NonNull
  public final TextView achievementName;

  @NonNull
  public final TextView achievementPointsAmount;

  @NonNull
  public final Button dialogAchievementBtnPositive;

  /**
   * Typed as plain View, so any widget type with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  /**
   * Same object as rootView; bind takes it from the root directly rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout newAchievementDialog;

  @NonNull
  public final FrameLayout newAchievementIconLayout;

  @NonNull
  public final RelativeLayout newAchievementInnerLayout;

  @NonNull
  public final TextView profileAchievementsTextAsWellAs;

  @NonNull
  public final TextView secondText;

  /**
   * Private; bind is its only caller and passes views it has already null-checked.
   */
  private DialogAchievementLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView achievementDescription, @NonNull ImageView achievementFrame,
      @NonNull ImageView achievementIcon, @NonNull RelativeLayout achievementInfo,
      @NonNull RelativeLayout achievementInfo1, @NonNull TextView achievementName,
      @NonNull TextView achievementPointsAmount, @NonNull Button dialogAchievementBtnPositive,
      @NonNull View divider, @NonNull TextView firstText,
      @NonNull RelativeLayout newAchievementDialog,
      @NonNull FrameLayout newAchievementIconLayout,
      @NonNull RelativeLayout newAchievementInnerLayout,
      @NonNull TextView profileAchievementsTextAsWellAs, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.achievementDescription = achievementDescription;
    this.achievementFrame = achievementFrame;
    this.achievementIcon = achievementIcon;
    this.achievementInfo = achievementInfo;
    this.achievementInfo1 = achievementInfo1;
    this.achievementName = achievementName;
    this.achievementPointsAmount = achievementPointsAmount;
    this.dialogAchievementBtnPositive = dialogAchievementBtnPositive;
    this.divider = divider;
    this.firstText = firstText;
    this.newAchievementDialog = newAchievementDialog;
    this.newAchievementIconLayout = newAchievementIconLayout;
    this.newAchievementInnerLayout = newAchievementInnerLayout;
    this.profileAchievementsTextAsWellAs = profileAchievementsTextAsWellAs;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static DialogAchievementLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and the addView below
    // attaches, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_achievement_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementLargeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the view that failed. With
    // achievement_name and secondText both absent, the message names achievement_name, because it
    // is checked first.
    missingId: {
      id = R.id.achievement_description;
      TextView achievementDescription = ViewBindings.findChildViewById(rootView, id);
      if (achievementDescription == null) {
        break missingId;
      }

      id = R.id.achievement_frame;
      ImageView achievementFrame = ViewBindings.findChildViewById(rootView, id);
      if (achievementFrame == null) {
        break missingId;
      }

      id = R.id.achievement_icon;
      ImageView achievementIcon = ViewBindings.findChildViewById(rootView, id);
      if (achievementIcon == null) {
        break missingId;
      }

      id = R.id.achievement_info;
      RelativeLayout achievementInfo = ViewBindings.findChildViewById(rootView, id);
      if (achievementInfo == null) {
        break missingId;
      }

      id = R.id.achievement_info1;
      RelativeLayout achievementInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (achievementInfo1 == null) {
        break missingId;
      }

      id = R.id.achievement_name;
      TextView achievementName = ViewBindings.findChildViewById(rootView, id);
      if (achievementName == null) {
        break missingId;
      }

      // The id mixes cases, as in achievement_pointsAmount, and must match the layout exactly.
      id = R.id.achievement_pointsAmount;
      TextView achievementPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (achievementPointsAmount == null) {
        break missingId;
      }

      id = R.id.dialog_achievement_btn_positive;
      Button dialogAchievementBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogAchievementBtnPositive == null) {
        break missingId;
      }

      // The id is divider_ with a trailing underscore; a layout that uses plain divider would fail
      // here.
      id = R.id.divider_;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // There is no lookup for the dialog container: the root itself is reused and cast, and the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout newAchievementDialog = (RelativeLayout) rootView;

      // Lookups resume after the root cast under the same break rule.
      id = R.id.newAchievement_iconLayout;
      FrameLayout newAchievementIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAchievementIconLayout == null) {
        break missingId;
      }

      id = R.id.newAchievement_innerLayout;
      RelativeLayout newAchievementInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAchievementInnerLayout == null) {
        break missingId;
      }

      id = R.id.profile_achievements_text_asWellAs;
      TextView profileAchievementsTextAsWellAs = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementsTextAsWellAs == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every @NonNull field is filled.
      return new DialogAchievementLargeBinding((RelativeLayout) rootView, achievementDescription,
          achievementFrame, achievementIcon, achievementInfo, achievementInfo1, achievementName,
          achievementPointsAmount, dialogAchievementBtnPositive, divider, firstText,
          newAchievementDialog, newAchievementIconLayout, newAchievementInnerLayout,
          profileAchievementsTextAsWellAs, secondText);
    }
    // The exception text is the full resource name, such as su.lanvevel.skylove:id/secondText,
    // taken from the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
