/*
 * Holds typed references to the views of a VIP event hint dialog layout, so callers can reach each
 * view without their own lookups. The inflate methods build the tree from
 * R.layout.dialog_custom_vip_event_new_users_hint and hand it to bind. bind finds sixteen children
 * by ID in a fixed order and gives them to the private constructor, or throws naming the first one
 * missing. The outer view is cast to RelativeLayout for getRoot, while the public root field is a
 * separate ConstraintLayout child found by ID.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Binds the {@code R.layout.dialog_custom_vip_event_new_users_hint} layout to
 * direct references to the views with ID attributes in that resource.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class DialogCustomVipEventNewUsersHintBinding implements ViewBinding
{
    // The view given to bind, cast to RelativeLayout. It is not the same object as the root field,
    // which is a ConstraintLayout found by R.id.root beneath it.
    private final RelativeLayout rootView;

    public final AppCompatImageView blueArrow; //The field mapped to the view with R.id.blue_arrow.

    public final ImageView btnCloseCross; //The field mapped to the view with R.id.btn_close_cross.

    public final ConstraintLayout dialogContainer; //The field mapped to the view with R.id.dialog_container.

    public final Guideline dialogContainerGuidelineLeft; //The field mapped to the view with R.id.dialog_container_guideline_left.

    public final Guideline dialogContainerGuidelineRight; //The field mapped to the view with R.id.dialog_container_guideline_right.

    public final HtmlTextView dialogSlide1Text1; //The field mapped to the view with R.id.dialog_slide_1_text1.

    public final HtmlTextView dialogSlide1Text2; //The field mapped to the view with R.id.dialog_slide_1_text2.

    public final Space imageSpace; //The field mapped to the view with R.id.image_space.

    public final ImageView imageView; //The field mapped to the view with R.id.image_view.

    public final ConstraintLayout imageViewContainer; //The field mapped to the view with R.id.image_view_container.

    public final Space leftGuideLine; //The field mapped to the view with R.id.left_guide_line.

    public final Space rightGuideLine; //The field mapped to the view with R.id.right_guide_line.

    // Not what getRoot returns: getRoot gives the outer RelativeLayout, so code that needs the top
    // of the dialog tree should use getRoot rather than this field.
    public final ConstraintLayout root; //The field mapped to the view with R.id.root.

    public final NestedScrollView scrollView2; //The field mapped to the view with R.id.scrollView2.

    public final ConstraintLayout slide1TextsContainer; //The field mapped to the view with R.id.slide_1_texts_container.

    public final Space upperGuideLine; //The field mapped to the view with R.id.upper_guide_line.

    // Private, so instances come only from bind, after every argument has been checked for null;
    // it stores each reference once and all fields stay fixed afterwards.
    private DialogCustomVipEventNewUsersHintBinding(
            RelativeLayout rootView,
            final AppCompatImageView blueArrow,
            final ImageView btnCloseCross,
            final ConstraintLayout dialogContainer,
            final Guideline dialogContainerGuidelineLeft,
            final Guideline dialogContainerGuidelineRight,
            final HtmlTextView dialogSlide1Text1,
            final HtmlTextView dialogSlide1Text2,
            final Space imageSpace,
            final ImageView imageView,
            final ConstraintLayout imageViewContainer,
            final Space leftGuideLine,
            final Space rightGuideLine,
            final ConstraintLayout root,
            final NestedScrollView scrollView2,
            final ConstraintLayout slide1TextsContainer,
            final Space upperGuideLine
    ) {
        this.rootView = rootView;
        this.blueArrow = blueArrow;
        this.btnCloseCross = btnCloseCross;
        this.dialogContainer = dialogContainer;
        this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
        this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
        this.dialogSlide1Text1 = dialogSlide1Text1;
        this.dialogSlide1Text2 = dialogSlide1Text2;
        this.imageSpace = imageSpace;
        this.imageView = imageView;
        this.imageViewContainer = imageViewContainer;
        this.leftGuideLine = leftGuideLine;
        this.rightGuideLine = rightGuideLine;
        this.root = root;
        this.scrollView2 = scrollView2;
        this.slide1TextsContainer = slide1TextsContainer;
        this.upperGuideLine = upperGuideLine;
    }

    // Returns the outer RelativeLayout passed to bind, narrowing the ViewBinding return type so
    // callers need no cast.
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    // The layout is inflated with attachToRoot false and then added to parent by hand when
    // attachToParent is true. So parent must be non-null in that case, or parent.addView fails;
    // with false, parent only supplies layout parameters.
    public static DialogCustomVipEventNewUsersHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.dialog_custom_vip_event_new_users_hint, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    // Passing a null parent means the inflated outer view gets no container layout parameters and
    // is not attached; the caller must place getRoot somewhere itself.
    public static DialogCustomVipEventNewUsersHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Runs sixteen lookups in declaration order, each inside the previous success check. A layout
    // missing any one of these IDs, or holding a view of an incompatible type under one, cannot
    // produce a binding.
    public static DialogCustomVipEventNewUsersHintBinding bind(View view) {

        //region findChildViewById
        int id;
        // The label is never the target of a break; falling out of the nested ifs is what skips
        // the return and leads to the throw. id keeps the ID of the last lookup tried, e.g. if
        // image_view is absent, id is R.id.image_view when the block ends.
        missingId: {
            id = R.id.blue_arrow;
            AppCompatImageView  blueArrow = ViewBindings.findChildViewById(view, id);
            if(blueArrow != null) {
                id = R.id.btn_close_cross;
                ImageView  btnCloseCross = ViewBindings.findChildViewById(view, id);
                if(btnCloseCross != null) {
                    id = R.id.dialog_container;
                    ConstraintLayout  dialogContainer = ViewBindings.findChildViewById(view, id);
                    if(dialogContainer != null) {
                        id = R.id.dialog_container_guideline_left;
                        Guideline  dialogContainerGuidelineLeft = ViewBindings.findChildViewById(view, id);
                        if(dialogContainerGuidelineLeft != null) {
                            id = R.id.dialog_container_guideline_right;
                            Guideline  dialogContainerGuidelineRight = ViewBindings.findChildViewById(view, id);
                            if(dialogContainerGuidelineRight != null) {
                                id = R.id.dialog_slide_1_text1;
                                HtmlTextView  dialogSlide1Text1 = ViewBindings.findChildViewById(view, id);
                                if(dialogSlide1Text1 != null) {
                                    id = R.id.dialog_slide_1_text2;
                                    HtmlTextView  dialogSlide1Text2 = ViewBindings.findChildViewById(view, id);
                                    if(dialogSlide1Text2 != null) {
                                        id = R.id.image_space;
                                        Space  imageSpace = ViewBindings.findChildViewById(view, id);
                                        if(imageSpace != null) {
                                            id = R.id.image_view;
                                            ImageView  imageView = ViewBindings.findChildViewById(view, id);
                                            if(imageView != null) {
                                                id = R.id.image_view_container;
                                                ConstraintLayout  imageViewContainer = ViewBindings.findChildViewById(view, id);
                                                if(imageViewContainer != null) {
                                                    id = R.id.left_guide_line;
                                                    Space  leftGuideLine = ViewBindings.findChildViewById(view, id);
                                                    if(leftGuideLine != null) {
                                                        id = R.id.right_guide_line;
                                                        Space  rightGuideLine = ViewBindings.findChildViewById(view, id);
                                                        if(rightGuideLine != null) {
                                                            // Found by lookup like the other children rather
                                                            // than by casting view, which is why this root can
                                                            // differ from the RelativeLayout returned by
                                                            // getRoot.
                                                            id = R.id.root;
                                                            ConstraintLayout  root = ViewBindings.findChildViewById(view, id);
                                                            if(root != null) {
                                                                id = R.id.scrollView2;
                                                                NestedScrollView  scrollView2 = ViewBindings.findChildViewById(view, id);
                                                                if(scrollView2 != null) {
                                                                    id = R.id.slide_1_texts_container;
                                                                    ConstraintLayout  slide1TextsContainer = ViewBindings.findChildViewById(view, id);
                                                                    if(slide1TextsContainer != null) {
                                                                        id = R.id.upper_guide_line;
                                                                        Space  upperGuideLine = ViewBindings.findChildViewById(view, id);
                                                                        if(upperGuideLine != null) {
                                                                            // The cast of view to RelativeLayout happens only
                                                                            // here, after all sixteen lookups succeed; an outer
                                                                            // view of another type throws ClassCastException
                                                                            // rather than the missing-view error.
                                                                            return new DialogCustomVipEventNewUsersHintBinding((RelativeLayout) view, blueArrow, btnCloseCross, dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogSlide1Text1, dialogSlide1Text2, imageSpace, imageView, imageViewContainer, leftGuideLine, rightGuideLine, root, scrollView2, slide1TextsContainer, upperGuideLine);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // Reached only when a lookup returned null. getResourceName turns id into its full
        // package:type/entry name, so the message shows which required view the layout lacks.
        final String missingResourceName = view.getResources().getResourceName(id);
        final String errorMessage = "Missing required view with ID: ".concat(missingResourceName);
        throw new NullPointerException(errorMessage);
        //endregion


    }
}
