/*
 * Maps the chat confidentiality settings dialog layout onto typed fields. inflate builds
 * R.layout.dialog_chat_confidentiality_settings and passes the view to bind. bind finds eight
 * descendants by id, takes the ConstraintLayout root itself as the root field, and stores
 * everything in final fields. The fields cover a dialog container with left and right guidelines,
 * an OK button with a spacer above it, a divider, and a titled action list. bind returns a
 * complete binding or throws a NullPointerException for the first missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class DialogChatConfidentialitySettingsBinding implements ViewBinding {
	/**
	 * The top view, returned by getRoot and required to be a ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Typed as plain View, so any widget class at bottom_divider passes the lookup.
	 */
	@NonNull
	public final View bottomDivider;

	@NonNull
	public final ConstraintLayout dialogContainer;

	@NonNull
	public final Guideline dialogContainerGuidelineLeft;

	@NonNull
	public final Guideline dialogContainerGuidelineRight;

	@NonNull
	public final Button okBtn;

	@NonNull
	public final Space okBtnSpaceTop;

	/**
	 * Not looked up by id; bind fills it from the root view passed in, so root and getRoot()
	 * return the same object.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final NonScrollListView scrollviewActions;

	@NonNull
	public final TextView scrollviewActionsTitle;

	private DialogChatConfidentialitySettingsBinding(@NonNull ConstraintLayout rootView,
			@NonNull View bottomDivider, @NonNull ConstraintLayout dialogContainer,
			@NonNull Guideline dialogContainerGuidelineLeft, @NonNull Guideline dialogContainerGuidelineRight,
			@NonNull Button okBtn, @NonNull Space okBtnSpaceTop, @NonNull ConstraintLayout root,
			@NonNull NonScrollListView scrollviewActions, @NonNull TextView scrollviewActionsTitle) {
		this.rootView = rootView;
		this.bottomDivider = bottomDivider;
		this.dialogContainer = dialogContainer;
		this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
		this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
		this.okBtn = okBtn;
		this.okBtnSpaceTop = okBtnSpaceTop;
		this.root = root;
		this.scrollviewActions = scrollviewActions;
		this.scrollviewActionsTitle = scrollviewActionsTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogChatConfidentialitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent, the view is not attached and the root's layout params from the XML are
		// not applied.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogChatConfidentialitySettingsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so a non-null parent only provides layout params; attaching is
		// done by addView below.
		final View root = inflater.inflate(R.layout.dialog_chat_confidentiality_settings, parent, false);
		// parent must be non-null whenever attachToParent is true, as addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogChatConfidentialitySettingsBinding bind(@NonNull final View rootView) {
		// On the first missing view, leave the block and report its resource name.
		int id;
		missingId: {
			id = R.id.bottom_divider;
			// findChildViewById looks only below rootView and returns null when the id is absent.
			final View bottomDivider = ViewBindings.findChildViewById(rootView, id);
			if (bottomDivider == null) {
				break missingId;
			}

			id = R.id.dialog_container;
			final ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
			if (dialogContainer == null) {
				break missingId;
			}

			id = R.id.dialog_container_guideline_left;
			final Guideline dialogContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
			if (dialogContainerGuidelineLeft == null) {
				break missingId;
			}

			id = R.id.dialog_container_guideline_right;
			final Guideline dialogContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
			if (dialogContainerGuidelineRight == null) {
				break missingId;
			}

			id = R.id.ok_btn;
			final Button okBtn = ViewBindings.findChildViewById(rootView, id);
			if (okBtn == null) {
				break missingId;
			}

			id = R.id.ok_btn_space_top;
			final Space okBtnSpaceTop = ViewBindings.findChildViewById(rootView, id);
			if (okBtnSpaceTop == null) {
				break missingId;
			}

			// This cast comes after the first six lookups, so a root of the wrong type throws
			// ClassCastException only once those views have all been found.
			final ConstraintLayout root = (ConstraintLayout) rootView;

			id = R.id.scrollview_actions;
			// NonScrollListView is the declared type, so the view at scrollview_actions must be
			// that class or a subclass, or this assignment throws ClassCastException.
			final NonScrollListView scrollviewActions = ViewBindings.findChildViewById(rootView, id);
			if (scrollviewActions == null) {
				break missingId;
			}

			id = R.id.scrollview_actions_title;
			final TextView scrollviewActionsTitle = ViewBindings.findChildViewById(rootView, id);
			if (scrollviewActionsTitle == null) {
				break missingId;
			}

			// The same rootView is passed both as the binding root and as root.
			return new DialogChatConfidentialitySettingsBinding((ConstraintLayout) rootView, bottomDivider,
					dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight, okBtn, okBtnSpaceTop,
					root, scrollviewActions, scrollviewActionsTitle);
		}
		// id holds the id whose lookup failed; for example, a layout missing both ok_btn and
		// scrollview_actions reports ok_btn, which is checked first, as a full package:id/ok_btn
		// name.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
