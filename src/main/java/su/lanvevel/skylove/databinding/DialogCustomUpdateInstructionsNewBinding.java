/*
 * Binds the views of the dialog_custom_update_instructions_new layout to typed, final fields, so
 * callers reach them without repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and hands its top view to bind, or call bind directly on a view already
 * inflated from that layout. bind resolves every required ID under that view in a fixed order and
 * builds the instance only when all of them are found. The first absent ID aborts with a
 * NullPointerException that names it. The resulting object never changes after construction, and
 * getRoot exposes the outer RelativeLayout that a dialog or parent should display.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomUpdateInstructionsNewBinding implements ViewBinding {
    /**
     * Outer view of the layout, returned by getRoot. It is kept private and is distinct from the
     * public root field, which is a ConstraintLayout child found under the ID named root.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public view field below, this is set once in the private constructor from a
     * lookup in bind that has already rejected null, so it is never null on a constructed
     * instance.
     */
    @NonNull
    public final Guideline blueArrowGuidelineLeft;

    @NonNull
    public final Guideline blueArrowGuidelineRight;

    @NonNull
    public final ImageView btnCloseCross;

    @NonNull
    public final Button buttonPositive;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout dialogContainer;

    @NonNull
    public final Guideline dialogContainerGuidelineLeft;

    @NonNull
    public final Guideline dialogContainerGuidelineRight;

    /**
     * Typed as HtmlTextView rather than a plain TextView. The assignment in bind casts the found
     * view to this type, so a layout that gives this ID another view class fails there with a
     * ClassCastException.
     */
    @NonNull
    public final HtmlTextView dialogSlide1Text1;

    @NonNull
    public final HtmlTextView dialogSlide1Text2;

    @NonNull
    public final HtmlTextView hintText2;

    @NonNull
    public final HtmlTextView image1Text1;

    @NonNull
    public final Guideline image1Text1GuidelineLeft;

    @NonNull
    public final Guideline image1Text1GuidelineTop;

    @NonNull
    public final HtmlTextView image1Text2;

    @NonNull
    public final Guideline image1Text2GuidelineLeft;

    @NonNull
    public final Guideline image1Text2GuidelineTop;

    @NonNull
    public final HtmlTextView image1Text3;

    @NonNull
    public final Guideline image1Text3GuidelineRight;

    @NonNull
    public final Guideline image1Text3GuidelineTop;

    @NonNull
    public final HtmlTextView image2Text1;

    @NonNull
    public final Guideline image2Text1GuidelineLeft;

    @NonNull
    public final Guideline image2Text1GuidelineTop;

    @NonNull
    public final HtmlTextView image2Text2;

    @NonNull
    public final Guideline image2Text2GuidelineRight;

    @NonNull
    public final Guideline image2Text2GuidelineTop;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout instructionsImageBottomContainer;

    @NonNull
    public final ConstraintLayout instructionsImageTopContainer;

    /**
     * Child ConstraintLayout with the ID named root. It is not the value returned by getRoot,
     * which is the enclosing RelativeLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout slide1TextsContainer;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null. The argument order must match the call in bind exactly: many parameters share a type,
     * so a swapped pair would still compile.
     */
    private DialogCustomUpdateInstructionsNewBinding(@NonNull RelativeLayout rootView,
            @NonNull Guideline blueArrowGuidelineLeft, @NonNull Guideline blueArrowGuidelineRight,
            @NonNull ImageView btnCloseCross, @NonNull Button buttonPositive,
            @NonNull ConstraintLayout content, @NonNull ConstraintLayout dialogContainer,
            @NonNull Guideline dialogContainerGuidelineLeft,
            @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
            @NonNull HtmlTextView dialogSlide1Text2, @NonNull HtmlTextView hintText2,
            @NonNull HtmlTextView image1Text1, @NonNull Guideline image1Text1GuidelineLeft,
            @NonNull Guideline image1Text1GuidelineTop, @NonNull HtmlTextView image1Text2,
            @NonNull Guideline image1Text2GuidelineLeft, @NonNull Guideline image1Text2GuidelineTop,
            @NonNull HtmlTextView image1Text3, @NonNull Guideline image1Text3GuidelineRight,
            @NonNull Guideline image1Text3GuidelineTop, @NonNull HtmlTextView image2Text1,
            @NonNull Guideline image2Text1GuidelineLeft, @NonNull Guideline image2Text1GuidelineTop,
            @NonNull HtmlTextView image2Text2, @NonNull Guideline image2Text2GuidelineRight,
            @NonNull Guideline image2Text2GuidelineTop, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull ConstraintLayout instructionsImageBottomContainer,
            @NonNull ConstraintLayout instructionsImageTopContainer,
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout slide1TextsContainer) {
        // Plain field stores with no further work; the instance keeps references to views owned by
        // the inflated hierarchy and does not copy them.
        this.rootView = rootView;
        this.blueArrowGuidelineLeft = blueArrowGuidelineLeft;
        this.blueArrowGuidelineRight = blueArrowGuidelineRight;
        this.btnCloseCross = btnCloseCross;
        this.buttonPositive = buttonPositive;
        this.content = content;
        this.dialogContainer = dialogContainer;
        this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
        this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
        this.dialogSlide1Text1 = dialogSlide1Text1;
        this.dialogSlide1Text2 = dialogSlide1Text2;
        this.hintText2 = hintText2;
        this.image1Text1 = image1Text1;
        this.image1Text1GuidelineLeft = image1Text1GuidelineLeft;
        this.image1Text1GuidelineTop = image1Text1GuidelineTop;
        this.image1Text2 = image1Text2;
        this.image1Text2GuidelineLeft = image1Text2GuidelineLeft;
        this.image1Text2GuidelineTop = image1Text2GuidelineTop;
        this.image1Text3 = image1Text3;
        this.image1Text3GuidelineRight = image1Text3GuidelineRight;
        this.image1Text3GuidelineTop = image1Text3GuidelineTop;
        this.image2Text1 = image2Text1;
        this.image2Text1GuidelineLeft = image2Text1GuidelineLeft;
        this.image2Text1GuidelineTop = image2Text1GuidelineTop;
        this.image2Text2 = image2Text2;
        this.image2Text2GuidelineRight = image2Text2GuidelineRight;
        this.image2Text2GuidelineTop = image2Text2GuidelineTop;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.instructionsImageBottomContainer = instructionsImageBottomContainer;
        this.instructionsImageTopContainer = instructionsImageTopContainer;
        this.root = root;
        this.slide1TextsContainer = slide1TextsContainer;
    }

    /**
     * Returns the outer RelativeLayout that bind received, as the ViewBinding contract requires.
     * Use this, not the root field, when adding the layout to a window or parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned view has no parent yet. The
     * layout parameters declared on the XML root are not resolved against any container.
     */
    @NonNull
    public static DialogCustomUpdateInstructionsNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because addView is called on it directly.
     */
    @NonNull
    public static DialogCustomUpdateInstructionsNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, so LayoutInflater returns the inflated view itself
        // rather than the parent. A non-null parent still supplies layout parameters for that
        // view.
        View root = inflater.inflate(R.layout.dialog_custom_update_instructions_new, parent, false);
        // Attaching by hand after inflating keeps root pointing at the layout's own top view,
        // which bind needs as its starting point.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run when bind is called, so if bind throws for an absent ID, the
        // parent keeps the newly added view.
        return bind(root);
    }

    /**
     * Accepts any view, but each lookup requires its ID to exist under it, and the final cast
     * requires the view to be a RelativeLayout. IDs are checked one at a time in the order below,
     * and the first failure ends the search.
     */
    @NonNull
    public static DialogCustomUpdateInstructionsNewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break leaves the block it still holds the ID that
        // was not found. The compiler accepts its use after the block because every path to a
        // break has assigned it.
        int id;
        // Labeled block used as a single failure exit. Each failed lookup breaks out to the throw
        // below, while success returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.blue_arrow_guideline_left;
            // findChildViewById searches the views below rootView. A null result means the view
            // handed to bind has no descendant with this ID.
            Guideline blueArrowGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (blueArrowGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.blue_arrow_guideline_right;
            Guideline blueArrowGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (blueArrowGuidelineRight == null) {
                break missingId;
            }

            id = R.id.btn_close_cross;
            ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseCross == null) {
                break missingId;
            }

            // Example: if the layout lacks button_positive, the three lookups above succeed, id is
            // set to R.id.button_positive, this check breaks out, and the later IDs are never
            // looked up.
            id = R.id.button_positive;
            Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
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

            id = R.id.hint_text_2;
            HtmlTextView hintText2 = ViewBindings.findChildViewById(rootView, id);
            if (hintText2 == null) {
                break missingId;
            }

            id = R.id.image1_text1;
            HtmlTextView image1Text1 = ViewBindings.findChildViewById(rootView, id);
            if (image1Text1 == null) {
                break missingId;
            }

            id = R.id.image1_text1_guideline_left;
            Guideline image1Text1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (image1Text1GuidelineLeft == null) {
                break missingId;
            }

            id = R.id.image1_text1_guideline_top;
            Guideline image1Text1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (image1Text1GuidelineTop == null) {
                break missingId;
            }

            id = R.id.image1_text2;
            HtmlTextView image1Text2 = ViewBindings.findChildViewById(rootView, id);
            if (image1Text2 == null) {
                break missingId;
            }

            id = R.id.image1_text2_guideline_left;
            Guideline image1Text2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (image1Text2GuidelineLeft == null) {
                break missingId;
            }

            id = R.id.image1_text2_guideline_top;
            Guideline image1Text2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (image1Text2GuidelineTop == null) {
                break missingId;
            }

            id = R.id.image1_text3;
            HtmlTextView image1Text3 = ViewBindings.findChildViewById(rootView, id);
            if (image1Text3 == null) {
                break missingId;
            }

            id = R.id.image1_text3_guideline_right;
            Guideline image1Text3GuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (image1Text3GuidelineRight == null) {
                break missingId;
            }

            id = R.id.image1_text3_guideline_top;
            Guideline image1Text3GuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (image1Text3GuidelineTop == null) {
                break missingId;
            }

            id = R.id.image2_text1;
            HtmlTextView image2Text1 = ViewBindings.findChildViewById(rootView, id);
            if (image2Text1 == null) {
                break missingId;
            }

            id = R.id.image2_text1_guideline_left;
            Guideline image2Text1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (image2Text1GuidelineLeft == null) {
                break missingId;
            }

            id = R.id.image2_text1_guideline_top;
            Guideline image2Text1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (image2Text1GuidelineTop == null) {
                break missingId;
            }

            id = R.id.image2_text2;
            HtmlTextView image2Text2 = ViewBindings.findChildViewById(rootView, id);
            if (image2Text2 == null) {
                break missingId;
            }

            id = R.id.image2_text2_guideline_right;
            Guideline image2Text2GuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (image2Text2GuidelineRight == null) {
                break missingId;
            }

            id = R.id.image2_text2_guideline_top;
            Guideline image2Text2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (image2Text2GuidelineTop == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.instructions_image_bottom_container;
            ConstraintLayout instructionsImageBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (instructionsImageBottomContainer == null) {
                break missingId;
            }

            id = R.id.instructions_image_top_container;
            ConstraintLayout instructionsImageTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (instructionsImageTopContainer == null) {
                break missingId;
            }

            // Looks up the inner ConstraintLayout called root. The outer rootView is the method
            // argument and needs no lookup.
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

            // Reached only after all 32 lookups succeed. The cast to RelativeLayout throws a
            // ClassCastException if bind was given a view of another type, even when every child
            // was found.
            return new DialogCustomUpdateInstructionsNewBinding((RelativeLayout) rootView,
                    blueArrowGuidelineLeft, blueArrowGuidelineRight, btnCloseCross, buttonPositive,
                    content, dialogContainer, dialogContainerGuidelineLeft,
                    dialogContainerGuidelineRight, dialogSlide1Text1, dialogSlide1Text2, hintText2,
                    image1Text1, image1Text1GuidelineLeft, image1Text1GuidelineTop, image1Text2,
                    image1Text2GuidelineLeft, image1Text2GuidelineTop, image1Text3,
                    image1Text3GuidelineRight, image1Text3GuidelineTop, image2Text1,
                    image2Text1GuidelineLeft, image2Text1GuidelineTop, image2Text2,
                    image2Text2GuidelineRight, image2Text2GuidelineTop, imageView2, imageView3,
                    instructionsImageBottomContainer, instructionsImageTopContainer, root,
                    slide1TextsContainer);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
        // message names the absent view. This String shares its name with the block label, but
        // labels live in a separate namespace, so there is no clash.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a partly bound instance.
        // Continuing the example above, the message ends in id/button_positive.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
