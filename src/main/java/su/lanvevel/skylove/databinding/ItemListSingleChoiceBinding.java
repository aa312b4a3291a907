/*
 * Wraps the item_list_single_choice layout, whose root is itself the only view exposed: one
 * CheckedTextView serves as both getRoot() and text1.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class ItemListSingleChoiceBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * The same object as the root. The layout has no child that bind looks up.
     */
    @NonNull
    public final CheckedTextView text1;

    private ItemListSingleChoiceBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs no id lookups, so it cannot fail with a missing-view error. A root that is not a
     * CheckedTextView throws ClassCastException.
     */
    @NonNull
    public static ItemListSingleChoiceBinding bind(@NonNull View rootView) {
        // The explicit check is needed here because casting null would not throw. Without it, a
        // null root would be stored despite the non-null annotations.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckedTextView text1 = (CheckedTextView) rootView;

        return new ItemListSingleChoiceBinding((CheckedTextView) rootView, text1);
    }
}
