/*
 * Binds the five controls of the dialog_event_duration_picker layout to typed fields. The inflate
 * overloads pass the inflated root to bind, which finds each control by id and builds the binding
 * only when all five exist. Unlike the larger dialog bindings, it keeps the root only as the
 * private rootView behind getRoot, with no public root field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogEventDurationPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonMinus;

    @NonNull
    public final AppCompatImageButton buttonPlus;

    @NonNull
    public final AppCompatButton okButton;

    @NonNull
    public final AppCompatTextView pickerTitle;

    @NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * Stores the views unchecked; bind calls it only after confirming each is non-null.
     */
    private DialogEventDurationPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton buttonMinus, @NonNull AppCompatImageButton buttonPlus,
            @NonNull AppCompatButton okButton, @NonNull AppCompatTextView pickerTitle,
            @NonNull AppCompatSeekBar seekBar) {
        this.rootView = rootView;
        this.buttonMinus = buttonMinus;
        this.buttonPlus = buttonPlus;
        this.okButton = okButton;
        this.pickerTitle = pickerTitle;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEventDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * directly. The view is inflated unattached and added afterwards, so the binding's root is the
     * layout and not the parent.
     */
    @NonNull
    public static DialogEventDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_event_duration_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the five ids in a fixed order and sets id before each lookup. Example: if seek_bar
     * is missing, the four earlier lookups pass and the exception names seek_bar.
     */
    @NonNull
    public static DialogEventDurationPickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.button_minus;
            // The result is cast to AppCompatImageButton on assignment, so a view of another class
            // with this id throws ClassCastException rather than the NullPointerException.
            AppCompatImageButton buttonMinus = ViewBindings.findChildViewById(rootView, id);
            if (buttonMinus == null) {
                break missingId;
            }

            id = R.id.button_plus;
            AppCompatImageButton buttonPlus = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlus == null) {
                break missingId;
            }

            id = R.id.ok_button;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.picker_title;
            AppCompatTextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (pickerTitle == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout's root is not a
            // ConstraintLayout; this cast comes only after all five lookups succeed.
            return new DialogEventDurationPickerBinding((ConstraintLayout) rootView, buttonMinus,
                    buttonPlus, okButton, pickerTitle, seekBar);
        }
        // getResourceName yields the package:id/entry name for the missing id and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
