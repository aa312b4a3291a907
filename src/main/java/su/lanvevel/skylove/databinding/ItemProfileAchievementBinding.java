/*
 * Binds the layout item_profile_achievement to typed references: a LinearLayout content container,
 * an ImageView and four TextViews, under a RelativeLayout root. inflate creates the tree, and bind
 * resolves the six children in a fixed order, then builds the holder. The first absent child stops
 * bind with a NullPointerException naming its id, so a returned holder always has every field set.
 * Its child ids are the same as the first six that ItemPossibleAchievementBinding looks up,
 * without profile_achievements_text_asWellAs.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemProfileAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView profileAchievementsItemBalls;

  @NonNull
  public final TextView profileAchievementsItemDate;

  @NonNull
  public final ImageView profileAchievementsItemImage;

  @NonNull
  public final TextView profileAchievementsItemText;

  @NonNull
  public final TextView profileAchievementsItemTitle;

  /**
   * The constructor only stores what bind found; it never checks for null itself, so it relies on
   * bind to pass only resolved views.
   */
  private ItemProfileAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView profileAchievementsItemBalls,
      @NonNull TextView profileAchievementsItemDate,
      @NonNull ImageView profileAchievementsItemImage,
      @NonNull TextView profileAchievementsItemText,
      @NonNull TextView profileAchievementsItemTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.profileAchievementsItemBalls = profileAchievementsItemBalls;
    this.profileAchievementsItemDate = profileAchievementsItemDate;
    this.profileAchievementsItemImage = profileAchievementsItemImage;
    this.profileAchievementsItemText = profileAchievementsItemText;
    this.profileAchievementsItemTitle = profileAchievementsItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached root with no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the inflater from attaching; the check below
    // attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id to id before searching, so whichever one breaks out leaves the
    // failing id for the message below.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Lookups are ordered, so when several views are missing, only the earliest one in this
      // sequence is reported.
      id = R.id.profile_achievements_item_balls;
      TextView profileAchievementsItemBalls = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementsItemBalls == null) {
        break missingId;
      }

      id = R.id.profile_achievements_item_date;
      TextView profileAchievementsItemDate = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementsItemDate == null) {
        break missingId;
      }

      id = R.id.profile_achievements_item_image;
      ImageView profileAchievementsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementsItemImage == null) {
        break missingId;
      }

      id = R.id.profile_achievements_item_text;
      TextView profileAchievementsItemText = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementsItemText == null) {
        break missingId;
      }

      // This is the last lookup; the holder is built only after it succeeds.
      id = R.id.profile_achievements_item_title;
      TextView profileAchievementsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementsItemTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout makes a root of any other type throw ClassCastException rather
      // than reach the missing-view path.
      return new ItemProfileAchievementBinding((RelativeLayout) rootView, contentContainer,
          profileAchievementsItemBalls, profileAchievementsItemDate, profileAchievementsItemImage,
          profileAchievementsItemText, profileAchievementsItemTitle);
    }
    // For example, if profile_achievements_item_image is absent, the break leaves id at
    // R.id.profile_achievements_item_image, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
