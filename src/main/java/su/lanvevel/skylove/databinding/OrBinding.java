/*
 * Inflates the or layout and wraps its LinearLayout root. The layout has no bound children, so
 * bind only checks for null and casts.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class OrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private OrBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and attached by hand below so bind gets the layout's root,
        // not parent; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.or, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this explicit check is the only guard against a
        // null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new OrBinding((LinearLayout) rootView);
    }
}
