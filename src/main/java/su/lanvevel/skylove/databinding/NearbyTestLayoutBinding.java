/*
 * Inflates the nearby_test_layout resource and holds typed references to its ConstraintLayout root
 * and two AppCompatTextView children. Both inflate overloads end in bind. bind resolves each child
 * by ID in a fixed order and calls the private constructor only once both are found, so every
 * public field of a returned instance is non-null. A missing child stops bind with a
 * NullPointerException naming that ID, and a root that is not a ConstraintLayout fails the cast
 * with a ClassCastException.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class NearbyTestLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView testNearbyMessage;

    @NonNull
    public final AppCompatTextView testNearbyMessageAdditional;

    private NearbyTestLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView testNearbyMessage,
            @NonNull AppCompatTextView testNearbyMessageAdditional
    ) {
        this.rootView = rootView;
        this.testNearbyMessage = testNearbyMessage;
        this.testNearbyMessageAdditional = testNearbyMessageAdditional;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the new view instead of parent,
        // and attaching is done by hand below; bind therefore always gets the layout's own root.
        View root = inflater.inflate(R.layout.nearby_test_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyTestLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.test_nearby_message;
            AppCompatTextView testNearbyMessage = ViewBindings.findChildViewById(rootView, id);
            if (testNearbyMessage == null) {
                break missingId;
            }

            id = R.id.test_nearby_message_additional;
            AppCompatTextView testNearbyMessageAdditional = ViewBindings.findChildViewById(rootView, id);
            if (testNearbyMessageAdditional == null) {
                break missingId;
            }

            return new NearbyTestLayoutBinding((ConstraintLayout) rootView, testNearbyMessage, testNearbyMessageAdditional);
        }
        // id still holds the last ID tried, so the message names the first lookup that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
