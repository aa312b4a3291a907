/*
 * Binds the item_my_event layout to typed view references. The inflate methods build the view tree
 * from R.layout.item_my_event and pass its root to bind. bind looks up each required descendant by
 * id and hands all of them to the private constructor. The resulting object only holds final,
 * non-null view references and never sets text, images, listeners or visibility itself; callers
 * read the public fields to fill and toggle the views. The root must be a ConstraintLayout and
 * every listed id must exist below it, or bind throws before any binding is created.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so the static inflate and bind methods are the only ways to get an
 * instance, and each instance belongs to the one view tree it was made from.
 */
public final class ItemMyEventBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same object here and to
   * myEventContainerRoot, so the two fields always refer to one view, and changing one changes
   * what the other shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, while the three fields after it are Space views. bind assigns the
   * found view to this declared type, so the layout entry at this id must really be a
   * ConstraintLayout or a subclass, otherwise bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout bottomAdditionalSpaceInvitedOne;

  /**
   * A Space draws nothing and only takes up room, so whether this view and the two Space fields
   * after it are VISIBLE or GONE decides whether their room is kept in the layout. Nothing in this
   * class changes their visibility; that is left to callers.
   */
  @NonNull
  public final Space bottomAdditionalSpaceManyUsersNotVip;

  @NonNull
  public final Space bottomAdditionalSpaceManyUsersVip;

  @NonNull
  public final Space bottomAdditionalSpaceNoUsers;

  /**
   * First of the invitedOne views. Like every field here it is set once in the constructor and
   * never reassigned, so a caller can keep the reference for as long as it keeps the binding.
   */
  @NonNull
  public final ImageView invitedOneAvatar;

  /**
   * invitedOneAvatarFrame and invitedOneAvatarFrameRoot are both FrameLayouts with separate ids,
   * so each one has its own lookup in bind and its own field, and either can be restyled or hidden
   * without touching the other.
   */
  @NonNull
  public final FrameLayout invitedOneAvatarFrame;

  @NonNull
  public final FrameLayout invitedOneAvatarFrameRoot;

  @NonNull
  public final ConstraintLayout invitedOneAvatarFrameRootContainer;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views can be constrained to.
   * Because it is held as a field, its position can be changed at runtime, for example with
   * setGuidelinePercent, and every view anchored to it then moves with it on the next layout pass.
   */
  @NonNull
  public final Guideline invitedOneAvatarGuidelineBottom;

  @NonNull
  public final Guideline invitedOneAvatarGuidelineRight;

  /**
   * Held as an ImageView, not a Button. This class attaches no click listener, so any tap handling
   * has to be added by the caller with setOnClickListener after binding.
   */
  @NonNull
  public final ImageView invitedOneBtnChat;

  @NonNull
  public final Guideline invitedOneBtnChatGuidelineRight;

  @NonNull
  public final Guideline invitedOneBtnChatGuidelineTop;

  /**
   * Declared with the app's own HtmlTextView type, so the layout must use that class or a subclass
   * at this id; a plain TextView at the same id would make bind throw a ClassCastException.
   */
  @NonNull
  public final HtmlTextView invitedOneName;

  @NonNull
  public final ConstraintLayout invitedOneNameContainer;

  @NonNull
  public final Guideline invitedOneNameGuidelineBottom;

  @NonNull
  public final Guideline invitedOneNameGuidelineLeft;

  @NonNull
  public final Guideline invitedOneNameGuidelineRight;

  @NonNull
  public final Guideline invitedOneNameGuidelineTop;

  /**
   * Held as a ConstraintLayout, so callers can hide it with setVisibility; hiding a ViewGroup also
   * hides every view laid out inside it, whichever fields refer to those views.
   */
  @NonNull
  public final ConstraintLayout invitedOnlyOneUserContainer;

  /**
   * The invitedOnlyOneUserTextBid views come in pairs of a view and the Guidelines named after it;
   * each has its own field, so moving a Guideline here shifts only the views constrained to it.
   */
  @NonNull
  public final ImageView invitedOnlyOneUserTextBidAmountIcon;

  @NonNull
  public final Guideline invitedOnlyOneUserTextBidAmountIconGuidelineTop;

  @NonNull
  public final HtmlTextView invitedOnlyOneUserTextBidAmountText;

  @NonNull
  public final Guideline invitedOnlyOneUserTextBidAmountTextGuidelineRight;

  @NonNull
  public final ConstraintLayout invitedOnlyOneUserTextBidContainer;

  @NonNull
  public final Guideline invitedOnlyOneUserTextBidContainerGuidelineLeft;

  @NonNull
  public final Guideline invitedOnlyOneUserTextBidContainerGuidelineTop;

  @NonNull
  public final HtmlTextView invitedOnlyOneUserTextBidTitle;

  @NonNull
  public final Guideline invitedOnlyOneUserTextBidTitleGuidelineLeft;

  @NonNull
  public final Guideline invitedOnlyOneUserTextBidTitleGuidelineTop;

  /**
   * First of the manyUsersNotVip views. The fields for this group follow the same alphabetical
   * order as their lookups in bind, so the constructor arguments, the assignments and the lookups
   * all line up one to one.
   */
  @NonNull
  public final ImageView manyUsersNotVipAvatar;

  @NonNull
  public final FrameLayout manyUsersNotVipAvatarFrame;

  @NonNull
  public final FrameLayout manyUsersNotVipAvatarFrameRoot;

  @NonNull
  public final ConstraintLayout manyUsersNotVipAvatarFrameRootContainer;

  /**
   * An HtmlTextView whose content is left to the caller; the binding only guarantees that a view
   * of this class exists at the id when bind returns.
   */
  @NonNull
  public final HtmlTextView manyUsersNotVipAvatarFrameUsersRemainIndicatorAmountText;

  /**
   * A ConstraintLayout next to the amount text and icon fields around it; as with any ViewGroup,
   * setting it GONE removes its own room from the layout along with anything it contains.
   */
  @NonNull
  public final ConstraintLayout manyUsersNotVipAvatarFrameUsersRemainIndicatorContainer;

  @NonNull
  public final Guideline manyUsersNotVipAvatarFrameUsersRemainIndicatorContainerGuidelineBottom;

  @NonNull
  public final ImageView manyUsersNotVipAvatarFrameUsersRemainIndicatorIcon;

  /**
   * An ImageView bound by its own id like the other image fields; the binding sets no drawable, so
   * the image is whatever the layout file or the caller supplies.
   */
  @NonNull
  public final ImageView manyUsersNotVipAvatarGradient;

  @NonNull
  public final Guideline manyUsersNotVipAvatarGuidelineBottom;

  @NonNull
  public final Guideline manyUsersNotVipAvatarGuidelineRight;

  /**
   * Three Guidelines with BtnAccept and BtnDeny in their names start here. They are bound and
   * required like any other view, so the layout must still declare each of them even though a
   * Guideline is never drawn.
   */
  @NonNull
  public final Guideline manyUsersNotVipBtnAcceptGuidelineRight;

  @NonNull
  public final Guideline manyUsersNotVipBtnAcceptGuidelineTop;

  @NonNull
  public final Guideline manyUsersNotVipBtnDenyGuidelineRight;

  /**
   * Held as a ConstraintLayout so the caller can show or hide it as one unit with setVisibility.
   */
  @NonNull
  public final ConstraintLayout manyUsersNotVipContainer;

  @NonNull
  public final ImageView manyUsersNotVipTextBidAmountIcon;

  @NonNull
  public final Guideline manyUsersNotVipTextBidAmountIconGuidelineTop;

  @NonNull
  public final HtmlTextView manyUsersNotVipTextBidAmountText;

  @NonNull
  public final Guideline manyUsersNotVipTextBidAmountTextGuidelineRight;

  @NonNull
  public final ConstraintLayout manyUsersNotVipTextBidContainer;

  @NonNull
  public final Guideline manyUsersNotVipTextBidContainerGuidelineLeft;

  @NonNull
  public final Guideline manyUsersNotVipTextBidContainerGuidelineTop;

  @NonNull
  public final HtmlTextView manyUsersNotVipTextBidTitle;

  @NonNull
  public final Guideline manyUsersNotVipTextBidTitleGuidelineLeft;

  @NonNull
  public final Guideline manyUsersNotVipTextBidTitleGuidelineTop;

  /**
   * Text view bound by id; together with manyUsersNotVipTextWhoTitle it has Guidelines bound
   * below, which stay fixed unless a caller moves them.
   */
  @NonNull
  public final HtmlTextView manyUsersNotVipTextWho;

  @NonNull
  public final Guideline manyUsersNotVipTextWhoGuidelineBottom;

  @NonNull
  public final HtmlTextView manyUsersNotVipTextWhoTitle;

  @NonNull
  public final Guideline manyUsersNotVipTextWhoTitleGuidelineBottom;

  @NonNull
  public final Guideline manyUsersNotVipWhoTextsGuidelineRight;

  /**
   * First of the myEvent views. All of them, like every other field, are required by bind, so a
   * layout without any one of them cannot be bound at all.
   */
  @NonNull
  public final ImageView myEventAvatar;

  @NonNull
  public final FrameLayout myEventAvatarFrame;

  @NonNull
  public final FrameLayout myEventAvatarFrameRoot;

  @NonNull
  public final Guideline myEventAvatarGuidelineLeft;

  @NonNull
  public final Guideline myEventAvatarGuidelineTop;

  /**
   * This ImageView and myEventBtnReject are plain images as far as this class is concerned; it
   * registers no listeners on them, so callers must attach their own.
   */
  @NonNull
  public final ImageView myEventBtnApprove;

  @NonNull
  public final ImageView myEventBtnReject;

  /**
   * my_event_container is a separate id from the root; do not confuse this field with
   * myEventContainerRoot, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout myEventContainer;

  /**
   * Same object as rootView. bind obtains it by casting the root rather than by looking up an id,
   * so it can never be missing, only of the wrong class.
   */
  @NonNull
  public final ConstraintLayout myEventContainerRoot;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView; RecyclerView shows no
   * items until it has both, so they must come from the layout file or from the caller.
   */
  @NonNull
  public final RecyclerView myEventManyUsersVipRecycler;

  /**
   * Left and right ImageViews bound next to the RecyclerView. This class does not link them to it;
   * any scrolling when they are tapped must be wired up by the caller.
   */
  @NonNull
  public final ImageView myEventManyUsersVipRecyclerBtnLeft;

  @NonNull
  public final ImageView myEventManyUsersVipRecyclerBtnRight;

  @NonNull
  public final ConstraintLayout myEventManyUsersVipRecyclerContainer;

  @NonNull
  public final Guideline myEventManyUsersVipRecyclerGuidelineTop;

  /**
   * ImageView with no drawable set by the binding, placed among four Guidelines that each have
   * their own field.
   */
  @NonNull
  public final ImageView myEventPicture;

  @NonNull
  public final FrameLayout myEventPictureContainerRoot;

  @NonNull
  public final Guideline myEventPictureGuidelineBottom;

  @NonNull
  public final Guideline myEventPictureGuidelineLeft;

  @NonNull
  public final Guideline myEventPictureGuidelineRight;

  @NonNull
  public final Guideline myEventPictureGuidelineTop;

  /**
   * HtmlTextView fields at the end of the alphabetical order; as with the others, their content is
   * set only by callers.
   */
  @NonNull
  public final HtmlTextView textCategoryTitle;

  @NonNull
  public final HtmlTextView textWhat;

  /**
   * Last group of Guidelines. Like every Guideline field, they are required by bind even though
   * they are never drawn.
   */
  @NonNull
  public final Guideline textWhatGuidelineBottom;

  @NonNull
  public final Guideline textWhatGuidelineLeft;

  @NonNull
  public final Guideline textWhatTitleGuidelineBottom;

  /**
   * Private and only called from bind after every lookup has returned a non-null view, so each
   * argument is already checked. The constructor stores the arguments unchanged and does no
   * checking of its own; the parameter order must match the argument order in bind exactly, since
   * many adjacent parameters share a type and a swap would still compile.
   */
  private ItemMyEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomAdditionalSpaceInvitedOne,
      @NonNull Space bottomAdditionalSpaceManyUsersNotVip,
      @NonNull Space bottomAdditionalSpaceManyUsersVip, @NonNull Space bottomAdditionalSpaceNoUsers,
      @NonNull ImageView invitedOneAvatar, @NonNull FrameLayout invitedOneAvatarFrame,
      @NonNull FrameLayout invitedOneAvatarFrameRoot,
      @NonNull ConstraintLayout invitedOneAvatarFrameRootContainer,
      @NonNull Guideline invitedOneAvatarGuidelineBottom,
      @NonNull Guideline invitedOneAvatarGuidelineRight, @NonNull ImageView invitedOneBtnChat,
      @NonNull Guideline invitedOneBtnChatGuidelineRight,
      @NonNull Guideline invitedOneBtnChatGuidelineTop, @NonNull HtmlTextView invitedOneName,
      @NonNull ConstraintLayout invitedOneNameContainer,
      @NonNull Guideline invitedOneNameGuidelineBottom,
      @NonNull Guideline invitedOneNameGuidelineLeft,
      @NonNull Guideline invitedOneNameGuidelineRight,
      @NonNull Guideline invitedOneNameGuidelineTop,
      @NonNull ConstraintLayout invitedOnlyOneUserContainer,
      @NonNull ImageView invitedOnlyOneUserTextBidAmountIcon,
      @NonNull Guideline invitedOnlyOneUserTextBidAmountIconGuidelineTop,
      @NonNull HtmlTextView invitedOnlyOneUserTextBidAmountText,
      @NonNull Guideline invitedOnlyOneUserTextBidAmountTextGuidelineRight,
      @NonNull ConstraintLayout invitedOnlyOneUserTextBidContainer,
      @NonNull Guideline invitedOnlyOneUserTextBidContainerGuidelineLeft,
      @NonNull Guideline invitedOnlyOneUserTextBidContainerGuidelineTop,
      @NonNull HtmlTextView invitedOnlyOneUserTextBidTitle,
      @NonNull Guideline invitedOnlyOneUserTextBidTitleGuidelineLeft,
      @NonNull Guideline invitedOnlyOneUserTextBidTitleGuidelineTop,
      @NonNull ImageView manyUsersNotVipAvatar, @NonNull FrameLayout manyUsersNotVipAvatarFrame,
      @NonNull FrameLayout manyUsersNotVipAvatarFrameRoot,
      @NonNull ConstraintLayout manyUsersNotVipAvatarFrameRootContainer,
      @NonNull HtmlTextView manyUsersNotVipAvatarFrameUsersRemainIndicatorAmountText,
      @NonNull ConstraintLayout manyUsersNotVipAvatarFrameUsersRemainIndicatorContainer,
      @NonNull Guideline manyUsersNotVipAvatarFrameUsersRemainIndicatorContainerGuidelineBottom,
      @NonNull ImageView manyUsersNotVipAvatarFrameUsersRemainIndicatorIcon,
      @NonNull ImageView manyUsersNotVipAvatarGradient,
      @NonNull Guideline manyUsersNotVipAvatarGuidelineBottom,
      @NonNull Guideline manyUsersNotVipAvatarGuidelineRight,
      @NonNull Guideline manyUsersNotVipBtnAcceptGuidelineRight,
      @NonNull Guideline manyUsersNotVipBtnAcceptGuidelineTop,
      @NonNull Guideline manyUsersNotVipBtnDenyGuidelineRight,
      @NonNull ConstraintLayout manyUsersNotVipContainer,
      @NonNull ImageView manyUsersNotVipTextBidAmountIcon,
      @NonNull Guideline manyUsersNotVipTextBidAmountIconGuidelineTop,
      @NonNull HtmlTextView manyUsersNotVipTextBidAmountText,
      @NonNull Guideline manyUsersNotVipTextBidAmountTextGuidelineRight,
      @NonNull ConstraintLayout manyUsersNotVipTextBidContainer,
      @NonNull Guideline manyUsersNotVipTextBidContainerGuidelineLeft,
      @NonNull Guideline manyUsersNotVipTextBidContainerGuidelineTop,
      @NonNull HtmlTextView manyUsersNotVipTextBidTitle,
      @NonNull Guideline manyUsersNotVipTextBidTitleGuidelineLeft,
      @NonNull Guideline manyUsersNotVipTextBidTitleGuidelineTop,
      @NonNull HtmlTextView manyUsersNotVipTextWho,
      @NonNull Guideline manyUsersNotVipTextWhoGuidelineBottom,
      @NonNull HtmlTextView manyUsersNotVipTextWhoTitle,
      @NonNull Guideline manyUsersNotVipTextWhoTitleGuidelineBottom,
      @NonNull Guideline manyUsersNotVipWhoTextsGuidelineRight, @NonNull ImageView myEventAvatar,
      @NonNull FrameLayout myEventAvatarFrame, @NonNull FrameLayout myEventAvatarFrameRoot,
      @NonNull Guideline myEventAvatarGuidelineLeft, @NonNull Guideline myEventAvatarGuidelineTop,
      @NonNull ImageView myEventBtnApprove, @NonNull ImageView myEventBtnReject,
      @NonNull ConstraintLayout myEventContainer,
      @NonNull ConstraintLayout myEventContainerRoot,
      @NonNull RecyclerView myEventManyUsersVipRecycler,
      @NonNull ImageView myEventManyUsersVipRecyclerBtnLeft,
      @NonNull ImageView myEventManyUsersVipRecyclerBtnRight,
      @NonNull ConstraintLayout myEventManyUsersVipRecyclerContainer,
      @NonNull Guideline myEventManyUsersVipRecyclerGuidelineTop,
      @NonNull ImageView myEventPicture, @NonNull FrameLayout myEventPictureContainerRoot,
      @NonNull Guideline myEventPictureGuidelineBottom,
      @NonNull Guideline myEventPictureGuidelineLeft,
      @NonNull Guideline myEventPictureGuidelineRight,
      @NonNull Guideline myEventPictureGuidelineTop, @NonNull HtmlTextView textCategoryTitle,
      @NonNull HtmlTextView textWhat, @NonNull Guideline textWhatGuidelineBottom,
      @NonNull Guideline textWhatGuidelineLeft,
      @NonNull Guideline textWhatTitleGuidelineBottom) {
    // Receives the root view that bind also passes as myEventContainerRoot, so getRoot and that
    // field return the same object.
    this.rootView = rootView;
    this.bottomAdditionalSpaceInvitedOne = bottomAdditionalSpaceInvitedOne;
    this.bottomAdditionalSpaceManyUsersNotVip = bottomAdditionalSpaceManyUsersNotVip;
    this.bottomAdditionalSpaceManyUsersVip = bottomAdditionalSpaceManyUsersVip;
    this.bottomAdditionalSpaceNoUsers = bottomAdditionalSpaceNoUsers;
    this.invitedOneAvatar = invitedOneAvatar;
    this.invitedOneAvatarFrame = invitedOneAvatarFrame;
    this.invitedOneAvatarFrameRoot = invitedOneAvatarFrameRoot;
    this.invitedOneAvatarFrameRootContainer = invitedOneAvatarFrameRootContainer;
    this.invitedOneAvatarGuidelineBottom = invitedOneAvatarGuidelineBottom;
    this.invitedOneAvatarGuidelineRight = invitedOneAvatarGuidelineRight;
    this.invitedOneBtnChat = invitedOneBtnChat;
    this.invitedOneBtnChatGuidelineRight = invitedOneBtnChatGuidelineRight;
    this.invitedOneBtnChatGuidelineTop = invitedOneBtnChatGuidelineTop;
    this.invitedOneName = invitedOneName;
    this.invitedOneNameContainer = invitedOneNameContainer;
    this.invitedOneNameGuidelineBottom = invitedOneNameGuidelineBottom;
    this.invitedOneNameGuidelineLeft = invitedOneNameGuidelineLeft;
    this.invitedOneNameGuidelineRight = invitedOneNameGuidelineRight;
    this.invitedOneNameGuidelineTop = invitedOneNameGuidelineTop;
    this.invitedOnlyOneUserContainer = invitedOnlyOneUserContainer;
    this.invitedOnlyOneUserTextBidAmountIcon = invitedOnlyOneUserTextBidAmountIcon;
    this.invitedOnlyOneUserTextBidAmountIconGuidelineTop = invitedOnlyOneUserTextBidAmountIconGuidelineTop;
    this.invitedOnlyOneUserTextBidAmountText = invitedOnlyOneUserTextBidAmountText;
    this.invitedOnlyOneUserTextBidAmountTextGuidelineRight = invitedOnlyOneUserTextBidAmountTextGuidelineRight;
    this.invitedOnlyOneUserTextBidContainer = invitedOnlyOneUserTextBidContainer;
    this.invitedOnlyOneUserTextBidContainerGuidelineLeft = invitedOnlyOneUserTextBidContainerGuidelineLeft;
    this.invitedOnlyOneUserTextBidContainerGuidelineTop = invitedOnlyOneUserTextBidContainerGuidelineTop;
    this.invitedOnlyOneUserTextBidTitle = invitedOnlyOneUserTextBidTitle;
    this.invitedOnlyOneUserTextBidTitleGuidelineLeft = invitedOnlyOneUserTextBidTitleGuidelineLeft;
    this.invitedOnlyOneUserTextBidTitleGuidelineTop = invitedOnlyOneUserTextBidTitleGuidelineTop;
    this.manyUsersNotVipAvatar = manyUsersNotVipAvatar;
    this.manyUsersNotVipAvatarFrame = manyUsersNotVipAvatarFrame;
    this.manyUsersNotVipAvatarFrameRoot = manyUsersNotVipAvatarFrameRoot;
    this.manyUsersNotVipAvatarFrameRootContainer = manyUsersNotVipAvatarFrameRootContainer;
    this.manyUsersNotVipAvatarFrameUsersRemainIndicatorAmountText = manyUsersNotVipAvatarFrameUsersRemainIndicatorAmountText;
    this.manyUsersNotVipAvatarFrameUsersRemainIndicatorContainer = manyUsersNotVipAvatarFrameUsersRemainIndicatorContainer;
    this.manyUsersNotVipAvatarFrameUsersRemainIndicatorContainerGuidelineBottom = manyUsersNotVipAvatarFrameUsersRemainIndicatorContainerGuidelineBottom;
    this.manyUsersNotVipAvatarFrameUsersRemainIndicatorIcon = manyUsersNotVipAvatarFrameUsersRemainIndicatorIcon;
    this.manyUsersNotVipAvatarGradient = manyUsersNotVipAvatarGradient;
    this.manyUsersNotVipAvatarGuidelineBottom = manyUsersNotVipAvatarGuidelineBottom;
    this.manyUsersNotVipAvatarGuidelineRight = manyUsersNotVipAvatarGuidelineRight;
    this.manyUsersNotVipBtnAcceptGuidelineRight = manyUsersNotVipBtnAcceptGuidelineRight;
    this.manyUsersNotVipBtnAcceptGuidelineTop = manyUsersNotVipBtnAcceptGuidelineTop;
    this.manyUsersNotVipBtnDenyGuidelineRight = manyUsersNotVipBtnDenyGuidelineRight;
    this.manyUsersNotVipContainer = manyUsersNotVipContainer;
    this.manyUsersNotVipTextBidAmountIcon = manyUsersNotVipTextBidAmountIcon;
    this.manyUsersNotVipTextBidAmountIconGuidelineTop = manyUsersNotVipTextBidAmountIconGuidelineTop;
    this.manyUsersNotVipTextBidAmountText = manyUsersNotVipTextBidAmountText;
    this.manyUsersNotVipTextBidAmountTextGuidelineRight = manyUsersNotVipTextBidAmountTextGuidelineRight;
    this.manyUsersNotVipTextBidContainer = manyUsersNotVipTextBidContainer;
    this.manyUsersNotVipTextBidContainerGuidelineLeft = manyUsersNotVipTextBidContainerGuidelineLeft;
    this.manyUsersNotVipTextBidContainerGuidelineTop = manyUsersNotVipTextBidContainerGuidelineTop;
    this.manyUsersNotVipTextBidTitle = manyUsersNotVipTextBidTitle;
    this.manyUsersNotVipTextBidTitleGuidelineLeft = manyUsersNotVipTextBidTitleGuidelineLeft;
    this.manyUsersNotVipTextBidTitleGuidelineTop = manyUsersNotVipTextBidTitleGuidelineTop;
    this.manyUsersNotVipTextWho = manyUsersNotVipTextWho;
    this.manyUsersNotVipTextWhoGuidelineBottom = manyUsersNotVipTextWhoGuidelineBottom;
    this.manyUsersNotVipTextWhoTitle = manyUsersNotVipTextWhoTitle;
    this.manyUsersNotVipTextWhoTitleGuidelineBottom = manyUsersNotVipTextWhoTitleGuidelineBottom;
    this.manyUsersNotVipWhoTextsGuidelineRight = manyUsersNotVipWhoTextsGuidelineRight;
    this.myEventAvatar = myEventAvatar;
    this.myEventAvatarFrame = myEventAvatarFrame;
    this.myEventAvatarFrameRoot = myEventAvatarFrameRoot;
    this.myEventAvatarGuidelineLeft = myEventAvatarGuidelineLeft;
    this.myEventAvatarGuidelineTop = myEventAvatarGuidelineTop;
    this.myEventBtnApprove = myEventBtnApprove;
    this.myEventBtnReject = myEventBtnReject;
    this.myEventContainer = myEventContainer;
    // Same reference as rootView, assigned a second time under the name the layout's root element
    // carries.
    this.myEventContainerRoot = myEventContainerRoot;
    this.myEventManyUsersVipRecycler = myEventManyUsersVipRecycler;
    this.myEventManyUsersVipRecyclerBtnLeft = myEventManyUsersVipRecyclerBtnLeft;
    this.myEventManyUsersVipRecyclerBtnRight = myEventManyUsersVipRecyclerBtnRight;
    this.myEventManyUsersVipRecyclerContainer = myEventManyUsersVipRecyclerContainer;
    this.myEventManyUsersVipRecyclerGuidelineTop = myEventManyUsersVipRecyclerGuidelineTop;
    this.myEventPicture = myEventPicture;
    this.myEventPictureContainerRoot = myEventPictureContainerRoot;
    this.myEventPictureGuidelineBottom = myEventPictureGuidelineBottom;
    this.myEventPictureGuidelineLeft = myEventPictureGuidelineLeft;
    this.myEventPictureGuidelineRight = myEventPictureGuidelineRight;
    this.myEventPictureGuidelineTop = myEventPictureGuidelineTop;
    this.textCategoryTitle = textCategoryTitle;
    this.textWhat = textWhat;
    this.textWhatGuidelineBottom = textWhatGuidelineBottom;
    this.textWhatGuidelineLeft = textWhatGuidelineLeft;
    this.textWhatTitleGuidelineBottom = textWhatTitleGuidelineBottom;
  }

  /**
   * Returns the root stored at construction and never null. After the inflate methods with
   * attachToParent false this view has no parent yet and is what the caller adds to a container or
   * hands to a list row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater does not turn the root's layout_width, layout_height and other layout
   * attributes into LayoutParams, so a root made this way may size differently once added to a
   * container than one inflated against that container.
   */
  @NonNull
  public static ItemMyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams that suit it, but always with
   * attachToRoot false, then attaches by hand when asked. Passing attachToParent true needs a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ItemMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root. With true, LayoutInflater
    // would return parent instead, and bind would then look for the ids under the wrong view and
    // try to cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_my_event, parent, false);
    // Attaching here gives the same tree as inflating with true while still keeping a reference to
    // the inflated root. If parent is a RecyclerView, pass false: RecyclerView attaches item views
    // itself and fails on a child that already has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when an id is missing the exception is thrown while the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and which holds every listed id
   * somewhere below it, including trees inflated elsewhere. Calling it twice on the same tree
   * gives two bindings whose fields refer to the same views.
   */
  @NonNull
  public static ItemMyEventBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block with its id.
    int id;
    // Each failed check breaks out of this block instead of throwing on the spot, so the error is
    // built in one place whichever of the lookups failed.
    missingId: {
      // Lookups run in alphabetical order of the id names, the same order as the fields, so the
      // error reports the first missing id in that order. For example, if both my_event_picture
      // and text_what are absent, my_event_picture is checked first and is the one named.
      id = R.id.bottom_additional_space_invited_one;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing carries the id. Its result is generic, so assigning it to ConstraintLayout
      // inserts a cast: a view of another class at this id throws ClassCastException here instead
      // of taking the break.
      ConstraintLayout bottomAdditionalSpaceInvitedOne = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdditionalSpaceInvitedOne == null) {
        break missingId;
      }

      id = R.id.bottom_additional_space_many_users_not_vip;
      // Space lookups work like the others; a layout that drops one of these Space views, even
      // though they draw nothing, fails with the missing-view error.
      Space bottomAdditionalSpaceManyUsersNotVip = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdditionalSpaceManyUsersNotVip == null) {
        break missingId;
      }

      id = R.id.bottom_additional_space_many_users_vip;
      Space bottomAdditionalSpaceManyUsersVip = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdditionalSpaceManyUsersVip == null) {
        break missingId;
      }

      id = R.id.bottom_additional_space_no_users;
      Space bottomAdditionalSpaceNoUsers = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdditionalSpaceNoUsers == null) {
        break missingId;
      }

      id = R.id.invited_one_avatar;
      // The found view must be an ImageView or a subclass; otherwise the cast on assignment throws
      // before the null check is reached.
      ImageView invitedOneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneAvatar == null) {
        break missingId;
      }

      id = R.id.invited_one_avatar_frame;
      FrameLayout invitedOneAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneAvatarFrame == null) {
        break missingId;
      }

      id = R.id.invited_one_avatar_frame_root;
      FrameLayout invitedOneAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneAvatarFrameRoot == null) {
        break missingId;
      }

      id = R.id.invited_one_avatar_frame_root_container;
      ConstraintLayout invitedOneAvatarFrameRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneAvatarFrameRootContainer == null) {
        break missingId;
      }

      id = R.id.invited_one_avatar_guideline_bottom;
      // Guidelines are real child views of ConstraintLayout, so they are found by id like any
      // other view and must be present although they are never visible.
      Guideline invitedOneAvatarGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneAvatarGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.invited_one_avatar_guideline_right;
      Guideline invitedOneAvatarGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneAvatarGuidelineRight == null) {
        break missingId;
      }

      id = R.id.invited_one_btn_chat;
      ImageView invitedOneBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneBtnChat == null) {
        break missingId;
      }

      id = R.id.invited_one_btn_chat_guideline_right;
      Guideline invitedOneBtnChatGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneBtnChatGuidelineRight == null) {
        break missingId;
      }

      id = R.id.invited_one_btn_chat_guideline_top;
      Guideline invitedOneBtnChatGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneBtnChatGuidelineTop == null) {
        break missingId;
      }

      id = R.id.invited_one_name;
      // The cast target is the app's HtmlTextView, so the layout entry must be of that class for
      // this step to pass.
      HtmlTextView invitedOneName = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneName == null) {
        break missingId;
      }

      id = R.id.invited_one_name_container;
      ConstraintLayout invitedOneNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneNameContainer == null) {
        break missingId;
      }

      id = R.id.invited_one_name_guideline_bottom;
      Guideline invitedOneNameGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneNameGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.invited_one_name_guideline_left;
      Guideline invitedOneNameGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneNameGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.invited_one_name_guideline_right;
      Guideline invitedOneNameGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneNameGuidelineRight == null) {
        break missingId;
      }

      id = R.id.invited_one_name_guideline_top;
      Guideline invitedOneNameGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (invitedOneNameGuidelineTop == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_container;
      // Container views are found by id like leaf views; finding a container here does not skip
      // the separate lookups of views that may sit inside it.
      ConstraintLayout invitedOnlyOneUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserContainer == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_amount_icon;
      ImageView invitedOnlyOneUserTextBidAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidAmountIcon == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_amount_icon_guideline_top;
      Guideline invitedOnlyOneUserTextBidAmountIconGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidAmountIconGuidelineTop == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_amount_text;
      HtmlTextView invitedOnlyOneUserTextBidAmountText = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidAmountText == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_amount_text_guideline_right;
      Guideline invitedOnlyOneUserTextBidAmountTextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidAmountTextGuidelineRight == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_container;
      ConstraintLayout invitedOnlyOneUserTextBidContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidContainer == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_container_guideline_left;
      Guideline invitedOnlyOneUserTextBidContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidContainerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_container_guideline_top;
      Guideline invitedOnlyOneUserTextBidContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_title;
      HtmlTextView invitedOnlyOneUserTextBidTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidTitle == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_title_guideline_left;
      Guideline invitedOnlyOneUserTextBidTitleGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidTitleGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.invited_only_one_user_text_bid_title_guideline_top;
      Guideline invitedOnlyOneUserTextBidTitleGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (invitedOnlyOneUserTextBidTitleGuidelineTop == null) {
        break missingId;
      }

      // The manyUsersNotVip lookups start here, still in alphabetical order; every one of them is
      // required, with no optional entries.
      id = R.id.many_users_not_vip_avatar;
      ImageView manyUsersNotVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatar == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_frame;
      FrameLayout manyUsersNotVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarFrame == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_frame_root;
      FrameLayout manyUsersNotVipAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarFrameRoot == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_frame_root_container;
      ConstraintLayout manyUsersNotVipAvatarFrameRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarFrameRootContainer == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_frame_users_remain_indicator_amount_text;
      // Even very long ids are matched by their R.id constant value, not by their name, so only
      // the integer id matters for the search.
      HtmlTextView manyUsersNotVipAvatarFrameUsersRemainIndicatorAmountText = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarFrameUsersRemainIndicatorAmountText == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_frame_users_remain_indicator_container;
      ConstraintLayout manyUsersNotVipAvatarFrameUsersRemainIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarFrameUsersRemainIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_frame_users_remain_indicator_container_guideline_bottom;
      Guideline manyUsersNotVipAvatarFrameUsersRemainIndicatorContainerGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarFrameUsersRemainIndicatorContainerGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_frame_users_remain_indicator_icon;
      ImageView manyUsersNotVipAvatarFrameUsersRemainIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarFrameUsersRemainIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_gradient;
      // A second ImageView lookup in this group; like every step, it depends on nothing found
      // earlier and only on rootView and the id.
      ImageView manyUsersNotVipAvatarGradient = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarGradient == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_guideline_bottom;
      Guideline manyUsersNotVipAvatarGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_avatar_guideline_right;
      Guideline manyUsersNotVipAvatarGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarGuidelineRight == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_btn_accept_guideline_right;
      Guideline manyUsersNotVipBtnAcceptGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipBtnAcceptGuidelineRight == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_btn_accept_guideline_top;
      Guideline manyUsersNotVipBtnAcceptGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipBtnAcceptGuidelineTop == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_btn_deny_guideline_right;
      Guideline manyUsersNotVipBtnDenyGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipBtnDenyGuidelineRight == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_container;
      // Found after the guidelines whose names sort before it, so if both this container and one
      // of those guidelines are missing, the guideline is the one reported.
      ConstraintLayout manyUsersNotVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipContainer == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_amount_icon;
      ImageView manyUsersNotVipTextBidAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidAmountIcon == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_amount_icon_guideline_top;
      Guideline manyUsersNotVipTextBidAmountIconGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidAmountIconGuidelineTop == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_amount_text;
      HtmlTextView manyUsersNotVipTextBidAmountText = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidAmountText == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_amount_text_guideline_right;
      Guideline manyUsersNotVipTextBidAmountTextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidAmountTextGuidelineRight == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_container;
      ConstraintLayout manyUsersNotVipTextBidContainer = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidContainer == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_container_guideline_left;
      Guideline manyUsersNotVipTextBidContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidContainerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_container_guideline_top;
      Guideline manyUsersNotVipTextBidContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_title;
      HtmlTextView manyUsersNotVipTextBidTitle = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidTitle == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_title_guideline_left;
      Guideline manyUsersNotVipTextBidTitleGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidTitleGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_bid_title_guideline_top;
      Guideline manyUsersNotVipTextBidTitleGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextBidTitleGuidelineTop == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_who;
      // Text lookups for this group; each result is kept in a local that stays non-null for the
      // rest of the block, since a null always breaks out first.
      HtmlTextView manyUsersNotVipTextWho = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextWho == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_who_guideline_bottom;
      Guideline manyUsersNotVipTextWhoGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextWhoGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_who_title;
      HtmlTextView manyUsersNotVipTextWhoTitle = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextWhoTitle == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_text_who_title_guideline_bottom;
      Guideline manyUsersNotVipTextWhoTitleGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipTextWhoTitleGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.many_users_not_vip_who_texts_guideline_right;
      Guideline manyUsersNotVipWhoTextsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipWhoTextsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.my_event_avatar;
      // The myEvent lookups start here; the root itself is not among them and is handled
      // separately below.
      ImageView myEventAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatar == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_frame;
      FrameLayout myEventAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarFrame == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_frame_root;
      FrameLayout myEventAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarFrameRoot == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_guideline_left;
      Guideline myEventAvatarGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_guideline_top;
      Guideline myEventAvatarGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarGuidelineTop == null) {
        break missingId;
      }

      id = R.id.my_event_btn_approve;
      // These two ImageViews are required like the rest; bind registers no listener on them.
      ImageView myEventBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (myEventBtnApprove == null) {
        break missingId;
      }

      id = R.id.my_event_btn_reject;
      ImageView myEventBtnReject = ViewBindings.findChildViewById(rootView, id);
      if (myEventBtnReject == null) {
        break missingId;
      }

      id = R.id.my_event_container;
      // my_event_container is searched like any child id; finding it says nothing about the root,
      // which is taken in the next step.
      ConstraintLayout myEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEventContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks below
      // rootView and never matches the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every earlier lookup has already succeeded.
      ConstraintLayout myEventContainerRoot = (ConstraintLayout) rootView;

      id = R.id.my_event_many_users_vip_recycler;
      // The RecyclerView is found by id like the other views; this step only checks that it exists
      // and is a RecyclerView, not how it is set up.
      RecyclerView myEventManyUsersVipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myEventManyUsersVipRecycler == null) {
        break missingId;
      }

      id = R.id.my_event_many_users_vip_recycler_btn_left;
      ImageView myEventManyUsersVipRecyclerBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventManyUsersVipRecyclerBtnLeft == null) {
        break missingId;
      }

      id = R.id.my_event_many_users_vip_recycler_btn_right;
      ImageView myEventManyUsersVipRecyclerBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (myEventManyUsersVipRecyclerBtnRight == null) {
        break missingId;
      }

      id = R.id.my_event_many_users_vip_recycler_container;
      ConstraintLayout myEventManyUsersVipRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEventManyUsersVipRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.my_event_many_users_vip_recycler_guideline_top;
      Guideline myEventManyUsersVipRecyclerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (myEventManyUsersVipRecyclerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.my_event_picture;
      // From here the picture views are looked up; each must exist below the root even if a caller
      // later hides it.
      ImageView myEventPicture = ViewBindings.findChildViewById(rootView, id);
      if (myEventPicture == null) {
        break missingId;
      }

      id = R.id.my_event_picture_container_root;
      FrameLayout myEventPictureContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureContainerRoot == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_bottom;
      Guideline myEventPictureGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_left;
      Guideline myEventPictureGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_right;
      Guideline myEventPictureGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineRight == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_top;
      Guideline myEventPictureGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineTop == null) {
        break missingId;
      }

      id = R.id.text_category_title;
      // HtmlTextView lookups near the end of the alphabetical order; a failure here means every
      // earlier id was found.
      HtmlTextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.text_what;
      HtmlTextView textWhat = ViewBindings.findChildViewById(rootView, id);
      if (textWhat == null) {
        break missingId;
      }

      id = R.id.text_what_guideline_bottom;
      Guideline textWhatGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhatGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.text_what_guideline_left;
      Guideline textWhatGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textWhatGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.text_what_title_guideline_bottom;
      // After this last check every local is non-null, which is what lets the constructor declare
      // all its parameters as @NonNull.
      Guideline textWhatTitleGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhatTitleGuidelineBottom == null) {
        break missingId;
      }

      // myEventContainerRoot is passed twice, first as the rootView argument and again for its own
      // field, which is why getRoot and that field return the same object.
      return new ItemMyEventBinding(myEventContainerRoot, bottomAdditionalSpaceInvitedOne,
          bottomAdditionalSpaceManyUsersNotVip, bottomAdditionalSpaceManyUsersVip,
          bottomAdditionalSpaceNoUsers, invitedOneAvatar, invitedOneAvatarFrame,
          invitedOneAvatarFrameRoot, invitedOneAvatarFrameRootContainer,
          invitedOneAvatarGuidelineBottom, invitedOneAvatarGuidelineRight, invitedOneBtnChat,
          invitedOneBtnChatGuidelineRight, invitedOneBtnChatGuidelineTop, invitedOneName,
          invitedOneNameContainer, invitedOneNameGuidelineBottom, invitedOneNameGuidelineLeft,
          invitedOneNameGuidelineRight, invitedOneNameGuidelineTop, invitedOnlyOneUserContainer,
          invitedOnlyOneUserTextBidAmountIcon, invitedOnlyOneUserTextBidAmountIconGuidelineTop,
          invitedOnlyOneUserTextBidAmountText, invitedOnlyOneUserTextBidAmountTextGuidelineRight,
          invitedOnlyOneUserTextBidContainer, invitedOnlyOneUserTextBidContainerGuidelineLeft,
          invitedOnlyOneUserTextBidContainerGuidelineTop, invitedOnlyOneUserTextBidTitle,
          invitedOnlyOneUserTextBidTitleGuidelineLeft, invitedOnlyOneUserTextBidTitleGuidelineTop,
          manyUsersNotVipAvatar, manyUsersNotVipAvatarFrame, manyUsersNotVipAvatarFrameRoot,
          manyUsersNotVipAvatarFrameRootContainer,
          manyUsersNotVipAvatarFrameUsersRemainIndicatorAmountText,
          manyUsersNotVipAvatarFrameUsersRemainIndicatorContainer,
          manyUsersNotVipAvatarFrameUsersRemainIndicatorContainerGuidelineBottom,
          manyUsersNotVipAvatarFrameUsersRemainIndicatorIcon, manyUsersNotVipAvatarGradient,
          manyUsersNotVipAvatarGuidelineBottom, manyUsersNotVipAvatarGuidelineRight,
          manyUsersNotVipBtnAcceptGuidelineRight, manyUsersNotVipBtnAcceptGuidelineTop,
          manyUsersNotVipBtnDenyGuidelineRight, manyUsersNotVipContainer,
          manyUsersNotVipTextBidAmountIcon, manyUsersNotVipTextBidAmountIconGuidelineTop,
          manyUsersNotVipTextBidAmountText, manyUsersNotVipTextBidAmountTextGuidelineRight,
          manyUsersNotVipTextBidContainer, manyUsersNotVipTextBidContainerGuidelineLeft,
          manyUsersNotVipTextBidContainerGuidelineTop, manyUsersNotVipTextBidTitle,
          manyUsersNotVipTextBidTitleGuidelineLeft, manyUsersNotVipTextBidTitleGuidelineTop,
          manyUsersNotVipTextWho, manyUsersNotVipTextWhoGuidelineBottom,
          manyUsersNotVipTextWhoTitle, manyUsersNotVipTextWhoTitleGuidelineBottom,
          manyUsersNotVipWhoTextsGuidelineRight, myEventAvatar, myEventAvatarFrame,
          myEventAvatarFrameRoot, myEventAvatarGuidelineLeft, myEventAvatarGuidelineTop,
          myEventBtnApprove, myEventBtnReject, myEventContainer, myEventContainerRoot,
          myEventManyUsersVipRecycler, myEventManyUsersVipRecyclerBtnLeft,
          myEventManyUsersVipRecyclerBtnRight, myEventManyUsersVipRecyclerContainer,
          myEventManyUsersVipRecyclerGuidelineTop, myEventPicture, myEventPictureContainerRoot,
          myEventPictureGuidelineBottom, myEventPictureGuidelineLeft, myEventPictureGuidelineRight,
          myEventPictureGuidelineTop, textCategoryTitle, textWhat, textWhatGuidelineBottom,
          textWhatGuidelineLeft, textWhatTitleGuidelineBottom);
    }
    // This is reached only when the labeled block was left by a break, so id holds the first id
    // that was not found. getResourceName returns the full package:type/entry form, for example
    // su.lanvevel.skylove:id/text_what, which points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked NullPointerException means neither bind nor the inflate methods
    // declare a throws clause; a caller that wants to survive a layout without one of these views
    // has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
