/*
 * Binds the views of the activity_login layout to typed fields. inflate creates the view tree from
 * the layout resource and passes its root to bind. bind looks up ten required children by ID in a
 * fixed order and hands them to the private constructor. If a child is missing, bind throws a
 * NullPointerException with the resource name of the first one not found. No view here is
 * optional, so every public field is non-null once an instance exists.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * Immutable holder whose fields are set once by the constructor; instances come only from bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout editTextFrame;

    /**
     * Typed as TextView, so bind succeeds whether the layout uses a plain TextView or a subclass
     * of it for this ID.
     */
    @NonNull
    public final TextView loginBtnBottom;

    @NonNull
    public final Button loginBtnFacebook;

    @NonNull
    public final Button loginBtnOk;

    @NonNull
    public final Button loginBtnVk;

    @NonNull
    public final EditText loginEdit;

    @NonNull
    public final FrameLayout loginOr;

    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final TextView loginTextState;

    @NonNull
    public final LinearLayout socialBtns;

    /**
     * Private: bind has checked each argument for null before calling it.
     */
    private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout editTextFrame,
                                 @NonNull TextView loginBtnBottom, @NonNull Button loginBtnFacebook,
                                 @NonNull Button loginBtnOk, @NonNull Button loginBtnVk, @NonNull EditText loginEdit,
                                 @NonNull FrameLayout loginOr, @NonNull ProgressBar loginProgress,
                                 @NonNull TextView loginTextState, @NonNull LinearLayout socialBtns) {
        this.rootView = rootView;
        this.editTextFrame = editTextFrame;
        this.loginBtnBottom = loginBtnBottom;
        this.loginBtnFacebook = loginBtnFacebook;
        this.loginBtnOk = loginBtnOk;
        this.loginBtnVk = loginBtnVk;
        this.loginEdit = loginEdit;
        this.loginOr = loginOr;
        this.loginProgress = loginProgress;
        this.loginTextState = loginTextState;
        this.socialBtns = socialBtns;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false, so the inflated root, not parent, is returned. Attaching
        // happens below only when asked.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error path after the block can name the missing
        // view.
        int id;
        // Each null lookup breaks out of this labeled block and skips the later lookups. Example:
        // a layout without login_btn_vk passes the first four checks, then breaks with id set to
        // login_btn_vk.
        missingId:
        {
            id = R.id.edit_text_frame;
            FrameLayout editTextFrame = ViewBindings.findChildViewById(rootView, id);
            if (editTextFrame == null) {
                break missingId;
            }

            id = R.id.login_btn_bottom;
            TextView loginBtnBottom = ViewBindings.findChildViewById(rootView, id);
            if (loginBtnBottom == null) {
                break missingId;
            }

            id = R.id.login_btn_facebook;
            Button loginBtnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginBtnFacebook == null) {
                break missingId;
            }

            id = R.id.login_btn_ok;
            Button loginBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (loginBtnOk == null) {
                break missingId;
            }

            id = R.id.login_btn_vk;
            Button loginBtnVk = ViewBindings.findChildViewById(rootView, id);
            if (loginBtnVk == null) {
                break missingId;
            }

            id = R.id.login_edit;
            EditText loginEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginEdit == null) {
                break missingId;
            }

            id = R.id.login_or;
            FrameLayout loginOr = ViewBindings.findChildViewById(rootView, id);
            if (loginOr == null) {
                break missingId;
            }

            id = R.id.login_progress;
            ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
            if (loginProgress == null) {
                break missingId;
            }

            id = R.id.login_text_state;
            TextView loginTextState = ViewBindings.findChildViewById(rootView, id);
            if (loginTextState == null) {
                break missingId;
            }

            id = R.id.social_btns;
            LinearLayout socialBtns = ViewBindings.findChildViewById(rootView, id);
            if (socialBtns == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. So a missing child is
            // reported first, and a root of the wrong type only then fails with
            // ClassCastException.
            return new ActivityLoginBinding((CoordinatorLayout) rootView, editTextFrame, loginBtnBottom,
                    loginBtnFacebook, loginBtnOk, loginBtnVk, loginEdit, loginOr, loginProgress, loginTextState,
                    socialBtns);
        }
        // Reached only by a break; getResourceName turns the numeric id into its package:type/name
        // string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
