/*
 * Gives typed access to the views of the item_list_dialog_events_menu layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds seven child views by id in
 * alphabetical order and casts the root itself as the eighth reference. It then either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemListDialogEventsMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child ConstraintLayout found by the item_container id, not the root. The root is exposed
     * separately as root.
     */
    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final View itemContainerBottomDivider;

    @NonNull
    public final ImageView itemContainerImage;

    @NonNull
    public final HtmlTextView itemContainerText;

    @NonNull
    public final Guideline itemContainerTextGuidelineLeft;

    @NonNull
    public final Guideline itemContainerTextGuidelineRight;

    @NonNull
    public final Guideline itemContainerTextGuidelineTop;

    /**
     * Same object as rootView and getRoot(). It is taken by casting the root, not by looking up an
     * id.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Private, so instances only come from bind, after all seven lookups have returned non-null
     * views.
     */
    private ItemListDialogEventsMenuBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemContainer,
            @NonNull View itemContainerBottomDivider, @NonNull ImageView itemContainerImage,
            @NonNull HtmlTextView itemContainerText,
            @NonNull Guideline itemContainerTextGuidelineLeft,
            @NonNull Guideline itemContainerTextGuidelineRight,
            @NonNull Guideline itemContainerTextGuidelineTop, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.itemContainerBottomDivider = itemContainerBottomDivider;
        this.itemContainerImage = itemContainerImage;
        this.itemContainerText = itemContainerText;
        this.itemContainerTextGuidelineLeft = itemContainerTextGuidelineLeft;
        this.itemContainerTextGuidelineRight = itemContainerTextGuidelineRight;
        this.itemContainerTextGuidelineTop = itemContainerTextGuidelineTop;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListDialogEventsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. Attaching, when requested,
     * happens afterwards via addView and needs a non-null parent.
     */
    @NonNull
    public static ItemListDialogEventsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_dialog_events_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListDialogEventsMenuBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so the message after the block names the right
        // view.
        int id;
        // Any null lookup breaks out of this labeled block to the throw. The block is otherwise
        // left only by the return.
        missingId: {
            id = R.id.item_container;
            ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.item_container_bottom_divider;
            View itemContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerBottomDivider == null) {
                break missingId;
            }

            id = R.id.item_container_image;
            ImageView itemContainerImage = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerImage == null) {
                break missingId;
            }

            id = R.id.item_container_text;
            HtmlTextView itemContainerText = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerText == null) {
                break missingId;
            }

            id = R.id.item_container_text_guideline_left;
            // Typed as Guideline, so a different view class under this id raises
            // ClassCastException rather than the missing-view error.
            Guideline itemContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerTextGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.item_container_text_guideline_right;
            Guideline itemContainerTextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerTextGuidelineRight == null) {
                break missingId;
            }

            id = R.id.item_container_text_guideline_top;
            Guideline itemContainerTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerTextGuidelineTop == null) {
                break missingId;
            }

            // Comes after the last child lookup, matching the alphabetical order of field names.
            // It throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemListDialogEventsMenuBinding((ConstraintLayout) rootView, itemContainer,
                    itemContainerBottomDivider, itemContainerImage, itemContainerText,
                    itemContainerTextGuidelineLeft, itemContainerTextGuidelineRight,
                    itemContainerTextGuidelineTop, root);
        }
        // For example, a missing item_container_image turns its id into the full resource name,
        // which is appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
