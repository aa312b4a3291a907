/*
 * Binds the delete-account settings layout's views to typed final fields, so an activity reaches
 * them without repeated lookups. Callers either use inflate, which inflates the layout without
 * attaching it and passes the root to bind, or call bind on a root they already inflated. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found. The first absent view stops the lookups and raises a NullPointerException naming that
 * id. The root is cast to CoordinatorLayout, and getRoot returns it with that narrower type.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class ActivitySettingsDeleteAccountBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout so callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final NonScrollListView settingsDeleteAccountList;

    @NonNull
    public final ImageView settingsDeleteAccountListBtnClear;

    @NonNull
    public final Button settingsDeleteAccountListBtnDelete;

    @NonNull
    public final EditText settingsDeleteAccountListEdit;

    @NonNull
    public final TextView settingsDeleteAccountListTitle;

    @NonNull
    public final LinearLayout settingsDeleteAccountLlPassword;

    @NonNull
    public final NestedScrollView settingsDeleteAccountMainNsv;

    @NonNull
    public final FrameLayout settingsDeleteAccountOther;

    @NonNull
    public final ImageView settingsDeleteAccountPasswordBtnClear;

    @NonNull
    public final EditText settingsDeleteAccountPasswordEdit;

    private ActivitySettingsDeleteAccountBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView background, @NonNull NonScrollListView settingsDeleteAccountList,
            @NonNull ImageView settingsDeleteAccountListBtnClear,
            @NonNull Button settingsDeleteAccountListBtnDelete,
            @NonNull EditText settingsDeleteAccountListEdit,
            @NonNull TextView settingsDeleteAccountListTitle,
            @NonNull LinearLayout settingsDeleteAccountLlPassword,
            @NonNull NestedScrollView settingsDeleteAccountMainNsv,
            @NonNull FrameLayout settingsDeleteAccountOther,
            @NonNull ImageView settingsDeleteAccountPasswordBtnClear,
            @NonNull EditText settingsDeleteAccountPasswordEdit) {
        this.rootView = rootView;
        this.background = background;
        this.settingsDeleteAccountList = settingsDeleteAccountList;
        this.settingsDeleteAccountListBtnClear = settingsDeleteAccountListBtnClear;
        this.settingsDeleteAccountListBtnDelete = settingsDeleteAccountListBtnDelete;
        this.settingsDeleteAccountListEdit = settingsDeleteAccountListEdit;
        this.settingsDeleteAccountListTitle = settingsDeleteAccountListTitle;
        this.settingsDeleteAccountLlPassword = settingsDeleteAccountLlPassword;
        this.settingsDeleteAccountMainNsv = settingsDeleteAccountMainNsv;
        this.settingsDeleteAccountOther = settingsDeleteAccountOther;
        this.settingsDeleteAccountPasswordBtnClear = settingsDeleteAccountPasswordBtnClear;
        this.settingsDeleteAccountPasswordEdit = settingsDeleteAccountPasswordEdit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the result must be added to a window or
     * container by the caller, typically via setContentView(getRoot()).
     */
    @NonNull
    public static ActivitySettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root pointing at the inflated layout itself; with true,
        // LayoutInflater returns the parent instead and bind would search the wrong view. The
        // parent is still passed so it can supply layout params for the root.
        View root = inflater.inflate(R.layout.activity_settings_delete_account, parent, false);
        // Precondition: attachToParent may be true only when parent is non-null, since parent is
        // @Nullable and addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws from bind if the inflated layout lacks any required id, so a layout edit that
        // drops a view fails here rather than later at first use.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsDeleteAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any break leaves this labeled block, skipping the return and landing on the throw below;
        // id then still holds the id that was just looked up. For example, if background is found
        // but the list is missing, id equals R.id.settings_delete_account_list when the error is
        // built.
        missingId: {
            id = R.id.background;
            // A null result means no view with this id exists under rootView, which is the only
            // way control reaches the error path.
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_list;
            NonScrollListView settingsDeleteAccountList = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountList == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_list_btn_clear;
            ImageView settingsDeleteAccountListBtnClear = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountListBtnClear == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_list_btn_delete;
            Button settingsDeleteAccountListBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountListBtnDelete == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_list_edit;
            EditText settingsDeleteAccountListEdit = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountListEdit == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_list_title;
            TextView settingsDeleteAccountListTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountListTitle == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_ll_password;
            LinearLayout settingsDeleteAccountLlPassword = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountLlPassword == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_main_nsv;
            NestedScrollView settingsDeleteAccountMainNsv = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountMainNsv == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_other;
            FrameLayout settingsDeleteAccountOther = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountOther == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_password_btn_clear;
            ImageView settingsDeleteAccountPasswordBtnClear = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountPasswordBtnClear == null) {
                break missingId;
            }

            id = R.id.settings_delete_account_password_edit;
            EditText settingsDeleteAccountPasswordEdit = ViewBindings.findChildViewById(rootView, id);
            if (settingsDeleteAccountPasswordEdit == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. The cast requires the layout
            // root to be a CoordinatorLayout; any other root type throws ClassCastException here,
            // after all children were already found.
            return new ActivitySettingsDeleteAccountBinding((CoordinatorLayout) rootView, background,
                settingsDeleteAccountList, settingsDeleteAccountListBtnClear,
                settingsDeleteAccountListBtnDelete, settingsDeleteAccountListEdit,
                settingsDeleteAccountListTitle, settingsDeleteAccountLlPassword,
                settingsDeleteAccountMainNsv, settingsDeleteAccountOther,
                settingsDeleteAccountPasswordBtnClear, settingsDeleteAccountPasswordEdit);
        }
        // getResourceName returns the full package:type/entry form, so the message reads like
        // "Missing required view with ID: su.lanvevel.skylove:id/background", which identifies the
        // view without decoding the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
