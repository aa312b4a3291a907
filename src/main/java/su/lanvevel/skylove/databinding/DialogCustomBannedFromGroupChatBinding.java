/*
 * Gives typed access to the views of one inflated layout resource through a single object. Callers
 * obtain an instance through inflate, which builds the view tree and hands it to bind, or by
 * passing an existing tree to bind themselves. bind looks up each required child by resource id in
 * a fixed order and stops at the first one that is absent, throwing an exception that names it.
 * Only when every lookup succeeds does it call the private constructor, which stores the
 * references in final fields that never change afterwards. getRoot returns the top-level view that
 * bind was given.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Every public field refers to a view inside the tree returned by getRoot, so an instance is valid
 * only for as long as that view tree is in use; it holds references only and copies nothing.
 */
public final class DialogCustomBannedFromGroupChatBinding implements ViewBinding {
    /**
     * The top-level view that was passed to bind. It is private and exposed only through getRoot,
     * which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout avatarImageFrame;

    @NonNull
    public final ConstraintLayout buttonPositive;

    @NonNull
    public final Space buttonPositiveSpaceLeft;

    @NonNull
    public final Space buttonPositiveSpaceRight;

    @NonNull
    public final HtmlTextView buttonPositiveText;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final Space buttonsContainerHalfSpaceBottom;

    @NonNull
    public final Space buttonsContainerHalfSpaceTop;

    @NonNull
    public final ImageView categoryImage;

    @NonNull
    public final ImageView dialogBadge;

    @NonNull
    public final ConstraintLayout dialogBadgeContainer;

    @NonNull
    public final Space dialogBadgeContainerHalfSpaceBottom;

    @NonNull
    public final Space dialogBadgeContainerHalfSpaceTop;

    @NonNull
    public final ConstraintLayout dialogContainer;

    /**
     * Declared as Space even though the neighbouring left and right fields are Guideline, so bind
     * expects a Space under this id and only Space or View methods are available on it.
     */
    @NonNull
    public final Space dialogContainerGuidelineBottom;

    @NonNull
    public final Guideline dialogContainerGuidelineLeft;

    @NonNull
    public final Guideline dialogContainerGuidelineRight;

    /**
     * Also a Space rather than a Guideline, like the bottom field above. Changing the view type in
     * the layout means changing this declared type as well.
     */
    @NonNull
    public final Space dialogContainerGuidelineTop;

    @NonNull
    public final ConstraintLayout dialogContentContainer;

    @NonNull
    public final Space dialogPointsObtainedAvatarFrameHalfLeft;

    @NonNull
    public final Space dialogPointsObtainedAvatarFrameHalfRight;

    @NonNull
    public final ImageView dialogPointsObtainedDivider;

    @NonNull
    public final ConstraintLayout dialogVipObtainedSenderInfo;

    @NonNull
    public final Space dialogVipObtainedSenderInfoSpaceBottom;

    @NonNull
    public final ConstraintLayout infoContainer;

    /**
     * Holds the same object as rootView, because bind casts rootView instead of searching for it.
     * It gives public access to the top-level view without going through getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootWrap;

    @NonNull
    public final TextView senderInfoTitle1;

    @NonNull
    public final HtmlTextView senderName;

    @NonNull
    public final Space senderNameSpaceTop;

    @NonNull
    public final HtmlTextView statusDurationText;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final Guideline textsGuidelineLeft;

    @NonNull
    public final Guideline textsGuidelineTop;

    @NonNull
    public final ImageView topImage;

    private DialogCustomBannedFromGroupChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout avatarImageFrame, @NonNull ConstraintLayout buttonPositive,
            @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
            @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buttonsContainer,
            @NonNull Space buttonsContainerHalfSpaceBottom, @NonNull Space buttonsContainerHalfSpaceTop,
            @NonNull ImageView categoryImage, @NonNull ImageView dialogBadge,
            @NonNull ConstraintLayout dialogBadgeContainer,
            @NonNull Space dialogBadgeContainerHalfSpaceBottom,
            @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
            @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
            @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
            @NonNull ConstraintLayout dialogContentContainer,
            @NonNull Space dialogPointsObtainedAvatarFrameHalfLeft,
            @NonNull Space dialogPointsObtainedAvatarFrameHalfRight,
            @NonNull ImageView dialogPointsObtainedDivider,
            @NonNull ConstraintLayout dialogVipObtainedSenderInfo,
            @NonNull Space dialogVipObtainedSenderInfoSpaceBottom,
            @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootWrap, @NonNull TextView senderInfoTitle1,
            @NonNull HtmlTextView senderName, @NonNull Space senderNameSpaceTop,
            @NonNull HtmlTextView statusDurationText, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull Guideline textsGuidelineLeft, @NonNull Guideline textsGuidelineTop,
            @NonNull ImageView topImage) {
        // Plain field assignment; the order does not matter because no assignment reads another
        // field.
        this.rootView = rootView;
        this.avatarImageFrame = avatarImageFrame;
        this.buttonPositive = buttonPositive;
        this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
        this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
        this.buttonPositiveText = buttonPositiveText;
        this.buttonsContainer = buttonsContainer;
        this.buttonsContainerHalfSpaceBottom = buttonsContainerHalfSpaceBottom;
        this.buttonsContainerHalfSpaceTop = buttonsContainerHalfSpaceTop;
        this.categoryImage = categoryImage;
        this.dialogBadge = dialogBadge;
        this.dialogBadgeContainer = dialogBadgeContainer;
        this.dialogBadgeContainerHalfSpaceBottom = dialogBadgeContainerHalfSpaceBottom;
        this.dialogBadgeContainerHalfSpaceTop = dialogBadgeContainerHalfSpaceTop;
        this.dialogContainer = dialogContainer;
        this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
        this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
        this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
        this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
        this.dialogContentContainer = dialogContentContainer;
        this.dialogPointsObtainedAvatarFrameHalfLeft = dialogPointsObtainedAvatarFrameHalfLeft;
        this.dialogPointsObtainedAvatarFrameHalfRight = dialogPointsObtainedAvatarFrameHalfRight;
        this.dialogPointsObtainedDivider = dialogPointsObtainedDivider;
        this.dialogVipObtainedSenderInfo = dialogVipObtainedSenderInfo;
        this.dialogVipObtainedSenderInfoSpaceBottom = dialogVipObtainedSenderInfoSpaceBottom;
        this.infoContainer = infoContainer;
        this.root = root;
        this.rootWrap = rootWrap;
        this.senderInfoTitle1 = senderInfoTitle1;
        this.senderName = senderName;
        this.senderNameSpaceTop = senderNameSpaceTop;
        this.statusDurationText = statusDurationText;
        this.text1 = text1;
        this.text2 = text2;
        this.textsGuidelineLeft = textsGuidelineLeft;
        this.textsGuidelineTop = textsGuidelineTop;
        this.topImage = topImage;
    }

    /**
     * Returns the stored top-level view and does no lookup or inflation, so repeated calls always
     * give the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
     * build LayoutParams for the new root, so the layout_* attributes on the root element are not
     * applied until a caller adds the view to a container.
     */
    @NonNull
    public static DialogCustomBannedFromGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, LayoutInflater uses it to generate LayoutParams for the new root
     * even though attaching is handled separately. If attachToParent is true, parent must not be
     * null, because the addView call would then throw a NullPointerException.
     */
    @NonNull
    public static DialogCustomBannedFromGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root view instead
        // of the parent. bind needs that root view, and LayoutInflater would return the parent if
        // it were asked to attach.
        View root = inflater.inflate(R.layout.dialog_custom_banned_from_group_chat, parent, false);
        // Attaching by hand after inflation gives the same result as attachToRoot true would,
        // while keeping hold of the layout root to pass to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id makes bind throw, so inflate either returns a complete binding or throws.
        // When attachToParent was true, the view has already been added to parent by the time bind
        // throws.
        return bind(root);
    }

    /**
     * Usable on a view tree that was inflated elsewhere. rootView must be the root of this layout
     * and must be a ConstraintLayout, otherwise the casts later in this method throw
     * ClassCastException.
     */
    @NonNull
    public static DialogCustomBannedFromGroupChatBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block and reassigned before each lookup, so after a break it
        // still holds the id that just failed. The code after the block uses it to build the
        // message.
        int id;
        // The label lets each failed check jump straight past the return to the throw at the end.
        // Reaching the end of the block normally is impossible, because the block finishes with a
        // return.
        missingId: {
            id = R.id.avatar_image_frame;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches. The generic result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException
            // rather than taking the missing-id path.
            FrameLayout avatarImageFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageFrame == null) {
                break missingId;
            }

            // The lookups run in the same order as the constructor parameters, and only the first
            // absent id is reported. For example, if both category_image and top_image are
            // missing, the message names category_image.
            id = R.id.button_positive;
            ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.button_positive_space_left;
            Space buttonPositiveSpaceLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveSpaceLeft == null) {
                break missingId;
            }

            id = R.id.button_positive_space_right;
            Space buttonPositiveSpaceRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveSpaceRight == null) {
                break missingId;
            }

            id = R.id.button_positive_text;
            HtmlTextView buttonPositiveText = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveText == null) {
                break missingId;
            }

            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.buttons_container_half_space_bottom;
            Space buttonsContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainerHalfSpaceBottom == null) {
                break missingId;
            }

            id = R.id.buttons_container_half_space_top;
            Space buttonsContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainerHalfSpaceTop == null) {
                break missingId;
            }

            id = R.id.category_image;
            ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.dialog_badge;
            ImageView dialogBadge = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadge == null) {
                break missingId;
            }

            id = R.id.dialog_badge_container;
            ConstraintLayout dialogBadgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadgeContainer == null) {
                break missingId;
            }

            id = R.id.dialog_badge_container_half_space_bottom;
            Space dialogBadgeContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadgeContainerHalfSpaceBottom == null) {
                break missingId;
            }

            id = R.id.dialog_badge_container_half_space_top;
            Space dialogBadgeContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadgeContainerHalfSpaceTop == null) {
                break missingId;
            }

            id = R.id.dialog_container;
            ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }

            // An id whose name contains "guideline" is still bound as a Space here, so the layout
            // has to declare a Space under this id or the implicit cast fails.
            id = R.id.dialog_container_guideline_bottom;
            Space dialogContainerGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainerGuidelineBottom == null) {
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

            id = R.id.dialog_container_guideline_top;
            Space dialogContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainerGuidelineTop == null) {
                break missingId;
            }

            id = R.id.dialog_content_container;
            ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentContainer == null) {
                break missingId;
            }

            id = R.id.dialog_points_obtained_avatar_frame_half_left;
            Space dialogPointsObtainedAvatarFrameHalfLeft = ViewBindings.findChildViewById(rootView, id);
            if (dialogPointsObtainedAvatarFrameHalfLeft == null) {
                break missingId;
            }

            id = R.id.dialog_points_obtained_avatar_frame_half_right;
            Space dialogPointsObtainedAvatarFrameHalfRight = ViewBindings.findChildViewById(rootView, id);
            if (dialogPointsObtainedAvatarFrameHalfRight == null) {
                break missingId;
            }

            id = R.id.dialog_points_obtained_divider;
            ImageView dialogPointsObtainedDivider = ViewBindings.findChildViewById(rootView, id);
            if (dialogPointsObtainedDivider == null) {
                break missingId;
            }

            id = R.id.dialog_vip_obtained_sender_info;
            ConstraintLayout dialogVipObtainedSenderInfo = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipObtainedSenderInfo == null) {
                break missingId;
            }

            id = R.id.dialog_vip_obtained_sender_info_space_bottom;
            Space dialogVipObtainedSenderInfoSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipObtainedSenderInfoSpaceBottom == null) {
                break missingId;
            }

            id = R.id.info_container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            // The root is not searched for; rootView itself is cast. This cast runs only after all
            // earlier lookups succeed, so a tree with a missing earlier id reports that id instead
            // of failing the cast.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.root_wrap;
            ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
            if (rootWrap == null) {
                break missingId;
            }

            id = R.id.sender_info_title1;
            TextView senderInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (senderInfoTitle1 == null) {
                break missingId;
            }

            id = R.id.sender_name;
            HtmlTextView senderName = ViewBindings.findChildViewById(rootView, id);
            if (senderName == null) {
                break missingId;
            }

            // The resource id keeps its capital T, and the lookup matches it exactly. Renaming the
            // id in the layout also changes the generated R constant that this line uses.
            id = R.id.sender_name_space_Top;
            Space senderNameSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (senderNameSpaceTop == null) {
                break missingId;
            }

            id = R.id.status_duration_text;
            HtmlTextView statusDurationText = ViewBindings.findChildViewById(rootView, id);
            if (statusDurationText == null) {
                break missingId;
            }

            // The resource names use an underscore before the digit (text_1, text_2), while the
            // fields drop it (text1, text2).
            id = R.id.text_1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.texts_guideline_left;
            Guideline textsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (textsGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.texts_guideline_top;
            Guideline textsGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (textsGuidelineTop == null) {
                break missingId;
            }

            // This is the last required lookup. If it succeeds, every local variable in the block
            // is non-null and the constructor can be called.
            id = R.id.top_image;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            // Casts rootView again for the private field, which is the same object as the local
            // root. The arguments must stay in the constructor's parameter order, because several
            // neighbouring parameters share a type, such as Space, and a swap would still compile.
            return new DialogCustomBannedFromGroupChatBinding((ConstraintLayout) rootView,
                    avatarImageFrame, buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight,
                    buttonPositiveText, buttonsContainer, buttonsContainerHalfSpaceBottom,
                    buttonsContainerHalfSpaceTop, categoryImage, dialogBadge, dialogBadgeContainer,
                    dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
                    dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
                    dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer,
                    dialogPointsObtainedAvatarFrameHalfLeft, dialogPointsObtainedAvatarFrameHalfRight,
                    dialogPointsObtainedDivider, dialogVipObtainedSenderInfo,
                    dialogVipObtainedSenderInfoSpaceBottom, infoContainer, root, rootWrap,
                    senderInfoTitle1, senderName, senderNameSpaceTop, statusDurationText, text1, text2,
                    textsGuidelineLeft, textsGuidelineTop, topImage);
        }
        // Turns the numeric id into its full resource name so the message is readable, e.g.
        // "su.lanvevel.skylove:id/top_image" when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException that carries the resource name rather than the raw
        // number. Each call reports a single missing view, so after that id is restored the next
        // run can stop at the next absent one in the order above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
