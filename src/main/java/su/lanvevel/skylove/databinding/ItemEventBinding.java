/*
 * Wraps an inflated item_event layout and keeps a typed, final reference to each of its required
 * views, so callers reach them as fields instead of searching the tree. Both inflate overloads end
 * in bind, which looks up every child ID in a fixed order and hands the found views to the private
 * constructor. If any lookup fails, bind stops at the first missing ID and throws a
 * NullPointerException naming that resource. The root view must be a ConstraintLayout, because
 * bind casts it twice, once for rootView and once for layoutRoot. After construction the binding
 * never changes, since every field is final and no method reassigns it.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
 * Instances come only from bind, directly or through inflate, so every public field refers to a
 * view that was present in the tree when the binding was built.
 */
public final class ItemEventBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as layoutRoot, because bind passes the one cast root
   * view to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageGradientBottom;

  @NonNull
  public final ImageView backgroundImageGradientBottomExpanded;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Typed as ConstraintLayout, so the view found under button_when must really be one, or the
   * assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonWhen;

  /**
   * Guideline fields are kept like any other view, so callers can read or move these positions at
   * run time without their own lookup.
   */
  @NonNull
  public final Guideline buttonWhenGuidelineLeft;

  @NonNull
  public final Guideline buttonWhenGuidelineTop;

  /**
   * HtmlTextView is a project class from su.lanvevel.skylove.ui, and every text field here uses
   * that type rather than a plain TextView.
   */
  @NonNull
  public final HtmlTextView buttonWhenText;

  @NonNull
  public final Guideline buttonWhenTextGuidelineTop;

  /**
   * Unlike the other images this one is declared as AppCompatImageView, so the view in the layout
   * has to be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView eventDepositCoin;

  @NonNull
  public final ConstraintLayout indicatorHowManyAcceptedContainer;

  @NonNull
  public final Guideline indicatorHowManyAcceptedContainerGuidelineRight;

  @NonNull
  public final Guideline indicatorHowManyAcceptedContainerGuidelineTop;

  @NonNull
  public final ImageView indicatorHowManyAcceptedIcon;

  @NonNull
  public final Guideline indicatorHowManyAcceptedIconGuidelineTop;

  @NonNull
  public final HtmlTextView indicatorHowManyAcceptedText;

  @NonNull
  public final Guideline indicatorHowManyAcceptedTextGuidelineTop;

  @NonNull
  public final ConstraintLayout indicatorHowManyOutbidContainer;

  @NonNull
  public final Guideline indicatorHowManyOutbidContainerGuidelineRight;

  @NonNull
  public final Guideline indicatorHowManyOutbidContainerGuidelineTop;

  @NonNull
  public final ImageView indicatorHowManyOutbidIcon;

  @NonNull
  public final Guideline indicatorHowManyOutbidIconGuidelineLeft;

  @NonNull
  public final Guideline indicatorHowManyOutbidIconGuidelineTop;

  @NonNull
  public final HtmlTextView indicatorHowManyOutbidText1;

  @NonNull
  public final Guideline indicatorHowManyOutbidText1GuidelineLeft;

  @NonNull
  public final Guideline indicatorHowManyOutbidText1GuidelineTop;

  @NonNull
  public final HtmlTextView indicatorHowManyOutbidText2;

  @NonNull
  public final Guideline indicatorHowManyOutbidText2GuidelineLeft;

  @NonNull
  public final Guideline indicatorHowManyOutbidText2GuidelineTop;

  @NonNull
  public final ConstraintLayout indicatorRequestSentContainer;

  @NonNull
  public final HtmlTextView indicatorRequestSentText;

  @NonNull
  public final Guideline indicatorRequestSentTextGuidelineTop;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout infoContainerTopSpace;

  @NonNull
  public final ConstraintLayout itemCollapsedContainer;

  /**
   * A FrameLayout, unlike the ConstraintLayout containers around it, so the layout must declare it
   * with that type for bind to succeed.
   */
  @NonNull
  public final FrameLayout itemCollapsedRootClicker;

  /**
   * Holds the same object as rootView rather than a separate child, because bind fills it by
   * casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final HtmlTextView textWhat;

  @NonNull
  public final HtmlTextView textWhere;

  @NonNull
  public final Guideline textWhereGuidelineBottom;

  @NonNull
  public final Guideline textWhereGuidelineLeft;

  @NonNull
  public final HtmlTextView textWhoName;

  @NonNull
  public final Guideline textWhoNameGuidelineBottom;

  @NonNull
  public final HtmlTextView textWhoTitle;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final FrameLayout userAvatarFrame;

  @NonNull
  public final Guideline userAvatarFrameGuidelineBottom;

  @NonNull
  public final Guideline userAvatarFrameGuidelineRight;

  @NonNull
  public final FrameLayout userAvatarFrameRoot;

  /**
   * Private, so bind is the only caller. Parameters are positional and many share a type, so a
   * reordering that keeps the types in line with the call inside bind would still compile while
   * quietly swapping two Guideline or HtmlTextView references.
   */
  private ItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageGradientBottom,
      @NonNull ImageView backgroundImageGradientBottomExpanded, @NonNull ImageView bannerImage,
      @NonNull ConstraintLayout buttonWhen, @NonNull Guideline buttonWhenGuidelineLeft,
      @NonNull Guideline buttonWhenGuidelineTop, @NonNull HtmlTextView buttonWhenText,
      @NonNull Guideline buttonWhenTextGuidelineTop,
      @NonNull AppCompatImageView eventDepositCoin,
      @NonNull ConstraintLayout indicatorHowManyAcceptedContainer,
      @NonNull Guideline indicatorHowManyAcceptedContainerGuidelineRight,
      @NonNull Guideline indicatorHowManyAcceptedContainerGuidelineTop,
      @NonNull ImageView indicatorHowManyAcceptedIcon,
      @NonNull Guideline indicatorHowManyAcceptedIconGuidelineTop,
      @NonNull HtmlTextView indicatorHowManyAcceptedText,
      @NonNull Guideline indicatorHowManyAcceptedTextGuidelineTop,
      @NonNull ConstraintLayout indicatorHowManyOutbidContainer,
      @NonNull Guideline indicatorHowManyOutbidContainerGuidelineRight,
      @NonNull Guideline indicatorHowManyOutbidContainerGuidelineTop,
      @NonNull ImageView indicatorHowManyOutbidIcon,
      @NonNull Guideline indicatorHowManyOutbidIconGuidelineLeft,
      @NonNull Guideline indicatorHowManyOutbidIconGuidelineTop,
      @NonNull HtmlTextView indicatorHowManyOutbidText1,
      @NonNull Guideline indicatorHowManyOutbidText1GuidelineLeft,
      @NonNull Guideline indicatorHowManyOutbidText1GuidelineTop,
      @NonNull HtmlTextView indicatorHowManyOutbidText2,
      @NonNull Guideline indicatorHowManyOutbidText2GuidelineLeft,
      @NonNull Guideline indicatorHowManyOutbidText2GuidelineTop,
      @NonNull ConstraintLayout indicatorRequestSentContainer,
      @NonNull HtmlTextView indicatorRequestSentText,
      @NonNull Guideline indicatorRequestSentTextGuidelineTop,
      @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout infoContainerTopSpace,
      @NonNull ConstraintLayout itemCollapsedContainer,
      @NonNull FrameLayout itemCollapsedRootClicker, @NonNull ConstraintLayout layoutRoot,
      @NonNull HtmlTextView textWhat, @NonNull HtmlTextView textWhere,
      @NonNull Guideline textWhereGuidelineBottom, @NonNull Guideline textWhereGuidelineLeft,
      @NonNull HtmlTextView textWhoName, @NonNull Guideline textWhoNameGuidelineBottom,
      @NonNull HtmlTextView textWhoTitle, @NonNull ImageView userAvatar,
      @NonNull FrameLayout userAvatarFrame, @NonNull Guideline userAvatarFrameGuidelineBottom,
      @NonNull Guideline userAvatarFrameGuidelineRight,
      @NonNull FrameLayout userAvatarFrameRoot) {
    // Stores the arguments without any null checks of its own and relies on bind having rejected
    // every missing view beforehand.
    this.rootView = rootView;
    this.backgroundImageGradientBottom = backgroundImageGradientBottom;
    this.backgroundImageGradientBottomExpanded = backgroundImageGradientBottomExpanded;
    this.bannerImage = bannerImage;
    this.buttonWhen = buttonWhen;
    this.buttonWhenGuidelineLeft = buttonWhenGuidelineLeft;
    this.buttonWhenGuidelineTop = buttonWhenGuidelineTop;
    this.buttonWhenText = buttonWhenText;
    this.buttonWhenTextGuidelineTop = buttonWhenTextGuidelineTop;
    this.eventDepositCoin = eventDepositCoin;
    this.indicatorHowManyAcceptedContainer = indicatorHowManyAcceptedContainer;
    this.indicatorHowManyAcceptedContainerGuidelineRight = indicatorHowManyAcceptedContainerGuidelineRight;
    this.indicatorHowManyAcceptedContainerGuidelineTop = indicatorHowManyAcceptedContainerGuidelineTop;
    this.indicatorHowManyAcceptedIcon = indicatorHowManyAcceptedIcon;
    this.indicatorHowManyAcceptedIconGuidelineTop = indicatorHowManyAcceptedIconGuidelineTop;
    this.indicatorHowManyAcceptedText = indicatorHowManyAcceptedText;
    this.indicatorHowManyAcceptedTextGuidelineTop = indicatorHowManyAcceptedTextGuidelineTop;
    this.indicatorHowManyOutbidContainer = indicatorHowManyOutbidContainer;
    this.indicatorHowManyOutbidContainerGuidelineRight = indicatorHowManyOutbidContainerGuidelineRight;
    this.indicatorHowManyOutbidContainerGuidelineTop = indicatorHowManyOutbidContainerGuidelineTop;
    this.indicatorHowManyOutbidIcon = indicatorHowManyOutbidIcon;
    this.indicatorHowManyOutbidIconGuidelineLeft = indicatorHowManyOutbidIconGuidelineLeft;
    this.indicatorHowManyOutbidIconGuidelineTop = indicatorHowManyOutbidIconGuidelineTop;
    this.indicatorHowManyOutbidText1 = indicatorHowManyOutbidText1;
    this.indicatorHowManyOutbidText1GuidelineLeft = indicatorHowManyOutbidText1GuidelineLeft;
    this.indicatorHowManyOutbidText1GuidelineTop = indicatorHowManyOutbidText1GuidelineTop;
    this.indicatorHowManyOutbidText2 = indicatorHowManyOutbidText2;
    this.indicatorHowManyOutbidText2GuidelineLeft = indicatorHowManyOutbidText2GuidelineLeft;
    this.indicatorHowManyOutbidText2GuidelineTop = indicatorHowManyOutbidText2GuidelineTop;
    this.indicatorRequestSentContainer = indicatorRequestSentContainer;
    this.indicatorRequestSentText = indicatorRequestSentText;
    this.indicatorRequestSentTextGuidelineTop = indicatorRequestSentTextGuidelineTop;
    this.infoContainer = infoContainer;
    this.infoContainerTopSpace = infoContainerTopSpace;
    this.itemCollapsedContainer = itemCollapsedContainer;
    this.itemCollapsedRootClicker = itemCollapsedRootClicker;
    this.layoutRoot = layoutRoot;
    this.textWhat = textWhat;
    this.textWhere = textWhere;
    this.textWhereGuidelineBottom = textWhereGuidelineBottom;
    this.textWhereGuidelineLeft = textWhereGuidelineLeft;
    this.textWhoName = textWhoName;
    this.textWhoNameGuidelineBottom = textWhoNameGuidelineBottom;
    this.textWhoTitle = textWhoTitle;
    this.userAvatar = userAvatar;
    this.userAvatarFrame = userAvatarFrame;
    this.userAvatarFrameGuidelineBottom = userAvatarFrameGuidelineBottom;
    this.userAvatarFrameGuidelineRight = userAvatarFrameGuidelineRight;
    this.userAvatarFrameRoot = userAvatarFrameRoot;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout through a covariant
   * override, so callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to resolve the root's layout_ attributes against, so
   * the root gets no LayoutParams from the XML until a container adds it.
   */
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called directly; a
   * null parent with false is fine and matches the one-argument overload.
   */
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches, yet a non-null parent still supplies
    // LayoutParams for the root; attaching, when asked, happens on the next step.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      // Adding here instead of through the inflater keeps root as the inflated layout itself,
      // which is the view that bind expects to receive.
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so a layout lacking any required ID fails right here with the
    // same exception a direct bind call would raise.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants include every listed ID. On
   * success it returns a new binding, and on the first absent ID it throws, so it never returns
   * null.
   */
  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block has one normal exit, the return at its end, and each break jumps straight
    // to the error lines after it. The id variable keeps the ID last tried, so after a break it
    // names the view that was missing.
    missingId: {
      id = R.id.background_image_gradient_bottom;
      // findChildViewById searches the root's children and their subtrees but not the root itself.
      // Its result type comes from the variable, so a view with this ID but another class fails
      // with a ClassCastException rather than being skipped.
      ImageView backgroundImageGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageGradientBottom == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields. If several IDs are absent, only
      // the first in this order is reported, for example background_image_gradient_bottom_expanded
      // before banner_image.
      id = R.id.background_image_gradient_bottom_expanded;
      ImageView backgroundImageGradientBottomExpanded = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageGradientBottomExpanded == null) {
        break missingId;
      }

      // Example: when the layout has both gradient images but no banner_image, id is set to
      // R.id.banner_image, the lookup returns null, the break skips the return, and the thrown
      // message names banner_image.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.button_when;
      ConstraintLayout buttonWhen = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhen == null) {
        break missingId;
      }

      // Guidelines are looked up and checked like visible views, so removing one from the layout
      // makes bind throw, even though it only marks a position.
      id = R.id.button_when_guideline_left;
      Guideline buttonWhenGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.button_when_guideline_top;
      Guideline buttonWhenGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenGuidelineTop == null) {
        break missingId;
      }

      id = R.id.button_when_text;
      HtmlTextView buttonWhenText = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenText == null) {
        break missingId;
      }

      id = R.id.button_when_text_guideline_top;
      Guideline buttonWhenTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenTextGuidelineTop == null) {
        break missingId;
      }

      // The variable's type fixes the cast inside findChildViewById, so an ImageView that is not
      // an AppCompatImageView under event_deposit_coin fails here with a ClassCastException.
      id = R.id.event_deposit_coin;
      AppCompatImageView eventDepositCoin = ViewBindings.findChildViewById(rootView, id);
      if (eventDepositCoin == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_accepted_container;
      ConstraintLayout indicatorHowManyAcceptedContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyAcceptedContainer == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_accepted_container_guideline_right;
      Guideline indicatorHowManyAcceptedContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyAcceptedContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_accepted_container_guideline_top;
      Guideline indicatorHowManyAcceptedContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyAcceptedContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_accepted_icon;
      ImageView indicatorHowManyAcceptedIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyAcceptedIcon == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_accepted_icon_guideline_top;
      Guideline indicatorHowManyAcceptedIconGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyAcceptedIconGuidelineTop == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_accepted_text;
      HtmlTextView indicatorHowManyAcceptedText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyAcceptedText == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_accepted_text_guideline_top;
      Guideline indicatorHowManyAcceptedTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyAcceptedTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_container;
      ConstraintLayout indicatorHowManyOutbidContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidContainer == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_container_guideline_right;
      Guideline indicatorHowManyOutbidContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_container_guideline_top;
      Guideline indicatorHowManyOutbidContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_icon;
      ImageView indicatorHowManyOutbidIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidIcon == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_icon_guideline_left;
      Guideline indicatorHowManyOutbidIconGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidIconGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_icon_guideline_top;
      Guideline indicatorHowManyOutbidIconGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidIconGuidelineTop == null) {
        break missingId;
      }

      // The two outbid text views and their guidelines are separate IDs, each checked on its own,
      // so both text1 and text2 must be present.
      id = R.id.indicator_how_many_outbid_text1;
      HtmlTextView indicatorHowManyOutbidText1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidText1 == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_text1_guideline_left;
      Guideline indicatorHowManyOutbidText1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidText1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_text1_guideline_top;
      Guideline indicatorHowManyOutbidText1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidText1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_text2;
      HtmlTextView indicatorHowManyOutbidText2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidText2 == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_text2_guideline_left;
      Guideline indicatorHowManyOutbidText2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidText2GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.indicator_how_many_outbid_text2_guideline_top;
      Guideline indicatorHowManyOutbidText2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHowManyOutbidText2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.indicator_request_sent_container;
      ConstraintLayout indicatorRequestSentContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRequestSentContainer == null) {
        break missingId;
      }

      id = R.id.indicator_request_sent_text;
      HtmlTextView indicatorRequestSentText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRequestSentText == null) {
        break missingId;
      }

      id = R.id.indicator_request_sent_text_guideline_top;
      Guideline indicatorRequestSentTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRequestSentTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_container_top_space;
      ConstraintLayout infoContainerTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerTopSpace == null) {
        break missingId;
      }

      id = R.id.item_collapsed_container;
      ConstraintLayout itemCollapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCollapsedContainer == null) {
        break missingId;
      }

      // This is the last lookup before the root cast, so a root that is not a ConstraintLayout
      // fails only after all earlier IDs have been found.
      id = R.id.item_collapsed_root_clicker;
      FrameLayout itemCollapsedRootClicker = ViewBindings.findChildViewById(rootView, id);
      if (itemCollapsedRootClicker == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never matches the
      // view it starts from; a root of another class throws a ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_what;
      HtmlTextView textWhat = ViewBindings.findChildViewById(rootView, id);
      if (textWhat == null) {
        break missingId;
      }

      id = R.id.text_where;
      HtmlTextView textWhere = ViewBindings.findChildViewById(rootView, id);
      if (textWhere == null) {
        break missingId;
      }

      id = R.id.text_where_guideline_bottom;
      Guideline textWhereGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhereGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.text_where_guideline_left;
      Guideline textWhereGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textWhereGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.text_who_name;
      HtmlTextView textWhoName = ViewBindings.findChildViewById(rootView, id);
      if (textWhoName == null) {
        break missingId;
      }

      id = R.id.text_who_name_guideline_bottom;
      Guideline textWhoNameGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhoNameGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.text_who_title;
      HtmlTextView textWhoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWhoTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_frame;
      FrameLayout userAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrame == null) {
        break missingId;
      }

      id = R.id.user_avatar_frame_guideline_bottom;
      Guideline userAvatarFrameGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrameGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.user_avatar_frame_guideline_right;
      Guideline userAvatarFrameGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrameGuidelineRight == null) {
        break missingId;
      }

      // This is the final required ID; passing this check means every lookup in the block
      // succeeded and none of the constructor arguments is null.
      id = R.id.user_avatar_frame_root;
      FrameLayout userAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrameRoot == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly. rootView is cast
      // again here, so layoutRoot and rootView end up as the same object.
      return new ItemEventBinding((ConstraintLayout) rootView, backgroundImageGradientBottom,
          backgroundImageGradientBottomExpanded, bannerImage, buttonWhen, buttonWhenGuidelineLeft,
          buttonWhenGuidelineTop, buttonWhenText, buttonWhenTextGuidelineTop, eventDepositCoin,
          indicatorHowManyAcceptedContainer, indicatorHowManyAcceptedContainerGuidelineRight,
          indicatorHowManyAcceptedContainerGuidelineTop, indicatorHowManyAcceptedIcon,
          indicatorHowManyAcceptedIconGuidelineTop, indicatorHowManyAcceptedText,
          indicatorHowManyAcceptedTextGuidelineTop, indicatorHowManyOutbidContainer,
          indicatorHowManyOutbidContainerGuidelineRight, indicatorHowManyOutbidContainerGuidelineTop,
          indicatorHowManyOutbidIcon, indicatorHowManyOutbidIconGuidelineLeft,
          indicatorHowManyOutbidIconGuidelineTop, indicatorHowManyOutbidText1,
          indicatorHowManyOutbidText1GuidelineLeft, indicatorHowManyOutbidText1GuidelineTop,
          indicatorHowManyOutbidText2, indicatorHowManyOutbidText2GuidelineLeft,
          indicatorHowManyOutbidText2GuidelineTop, indicatorRequestSentContainer,
          indicatorRequestSentText, indicatorRequestSentTextGuidelineTop, infoContainer,
          infoContainerTopSpace, itemCollapsedContainer, itemCollapsedRootClicker, layoutRoot,
          textWhat, textWhere, textWhereGuidelineBottom, textWhereGuidelineLeft, textWhoName,
          textWhoNameGuidelineBottom, textWhoTitle, userAvatar, userAvatarFrame,
          userAvatarFrameGuidelineBottom, userAvatarFrameGuidelineRight, userAvatarFrameRoot);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    // getResourceName gives the full package:type/entry name, which is easier to trace than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an unchecked return of null, so a layout lacking a
    // required view fails at binding time instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
