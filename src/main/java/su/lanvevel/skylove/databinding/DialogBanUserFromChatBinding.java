/*
 * Gives typed access to the views of the ban-user-from-chat dialog. inflate builds
 * R.layout.dialog_ban_user_from_chat and passes the new view to bind. bind looks up six child
 * views by id, in a fixed order, and keeps them in final fields next to the LinearLayout root.
 * Callers then reach each widget through a field instead of calling findViewById. bind either
 * returns a binding with every field set or throws, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class DialogBanUserFromChatBinding implements ViewBinding {
	/**
	 * Top view of the layout, returned by getRoot; bind casts the view it receives to
	 * LinearLayout, so a root of any other type fails with ClassCastException.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView blockedUserBtnClear;

	@NonNull
	public final Button blockedUserBtnPositive;

	@NonNull
	public final EditText blockedUserEdit;

	@NonNull
	public final NonScrollListView blockedUserList;

	@NonNull
	public final FrameLayout blockedUserOther;

	@NonNull
	public final TextView blockedUserTitle;

	private DialogBanUserFromChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView blockedUserBtnClear,
			@NonNull Button blockedUserBtnPositive, @NonNull EditText blockedUserEdit,
			@NonNull NonScrollListView blockedUserList, @NonNull FrameLayout blockedUserOther,
			@NonNull TextView blockedUserTitle) {
		this.rootView = rootView;
		this.blockedUserBtnClear = blockedUserBtnClear;
		this.blockedUserBtnPositive = blockedUserBtnPositive;
		this.blockedUserEdit = blockedUserEdit;
		this.blockedUserList = blockedUserList;
		this.blockedUserOther = blockedUserOther;
		this.blockedUserTitle = blockedUserTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogBanUserFromChatBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, nothing is attached and the root's layout params from the XML are not
		// applied by LayoutInflater.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogBanUserFromChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is always false here, so a non-null parent only supplies layout params;
		// attaching, when asked for, is done separately by addView.
		final View root = inflater.inflate(R.layout.dialog_ban_user_from_chat, parent, false);
		// A caller passing attachToParent true must also pass a non-null parent, because addView
		// is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogBanUserFromChatBinding bind(@NonNull final View rootView) {
		// On the first missing view, leave the block and report its resource name.
		int id;
		missingId: {
			id = R.id.blocked_user_btn_clear;
			// findChildViewById searches the children of rootView, not rootView itself, and gives
			// null when no view has this id; a view of another class here fails the ImageView
			// assignment with ClassCastException.
			final ImageView blockedUserBtnClear = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserBtnClear == null) {
				break missingId;
			}

			id = R.id.blocked_user_btn_positive;
			final Button blockedUserBtnPositive = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserBtnPositive == null) {
				break missingId;
			}

			id = R.id.blocked_user_edit;
			final EditText blockedUserEdit = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserEdit == null) {
				break missingId;
			}

			id = R.id.blocked_user_list;
			// The list must be a NonScrollListView here, although DialogBlockedUserBinding uses
			// the same blocked_user_list id with a plain ListView.
			final NonScrollListView blockedUserList = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserList == null) {
				break missingId;
			}

			id = R.id.blocked_user_other;
			final FrameLayout blockedUserOther = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserOther == null) {
				break missingId;
			}

			id = R.id.blocked_user_title;
			final TextView blockedUserTitle = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserTitle == null) {
				break missingId;
			}

			// Reached only when all six lookups have succeeded.
			return new DialogBanUserFromChatBinding((LinearLayout) rootView, blockedUserBtnClear, blockedUserBtnPositive,
					blockedUserEdit, blockedUserList, blockedUserOther, blockedUserTitle);
		}
		// id still holds the lookup that failed first; for example, if both blocked_user_edit and
		// blocked_user_list are absent, blocked_user_edit is checked earlier, so its name is the
		// one reported.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
