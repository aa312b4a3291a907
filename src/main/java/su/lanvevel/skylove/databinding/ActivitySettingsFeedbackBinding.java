/*
 * Binds the activity_settings_feedback layout: one root CoordinatorLayout and ten required views,
 * among them two EditTexts with an ImageView each, a Button, a TextView with an ImageView beside
 * it and a NonScrollListView. inflate(inflater) forwards to inflate(inflater, null, false), which
 * inflates detached, optionally adds the root to parent, and passes it to bind. bind checks the
 * ten ids in a fixed order and either builds the binding through the private constructor or throws
 * naming the first id not found. The binding holds nothing beyond these final references.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class ActivitySettingsFeedbackBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView settingsFeedbackDataBtnFile;

  @NonNull
  public final ImageView settingsFeedbackDataBtnFileCancel;

  @NonNull
  public final Button settingsFeedbackDataBtnSend;

  @NonNull
  public final EditText settingsFeedbackDataEditEmail;

  @NonNull
  public final ImageView settingsFeedbackDataEditEmailBtnClear;

  @NonNull
  public final EditText settingsFeedbackDataEditMessage;

  @NonNull
  public final ImageView settingsFeedbackDataEditMessageBtnClear;

  /**
   * The declared type must match the view class in the layout: the result of findChildViewById is
   * assigned to this type in bind, so a different class there gives a ClassCastException.
   */
  @NonNull
  public final NonScrollListView settingsFeedbackSubjectsList;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * must match the call at the end of bind.
   */
  private ActivitySettingsFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull NestedScrollView mainScrollView,
      @NonNull TextView settingsFeedbackDataBtnFile,
      @NonNull ImageView settingsFeedbackDataBtnFileCancel,
      @NonNull Button settingsFeedbackDataBtnSend,
      @NonNull EditText settingsFeedbackDataEditEmail,
      @NonNull ImageView settingsFeedbackDataEditEmailBtnClear,
      @NonNull EditText settingsFeedbackDataEditMessage,
      @NonNull ImageView settingsFeedbackDataEditMessageBtnClear,
      @NonNull NonScrollListView settingsFeedbackSubjectsList) {
    this.rootView = rootView;
    this.background = background;
    this.mainScrollView = mainScrollView;
    this.settingsFeedbackDataBtnFile = settingsFeedbackDataBtnFile;
    this.settingsFeedbackDataBtnFileCancel = settingsFeedbackDataBtnFileCancel;
    this.settingsFeedbackDataBtnSend = settingsFeedbackDataBtnSend;
    this.settingsFeedbackDataEditEmail = settingsFeedbackDataEditEmail;
    this.settingsFeedbackDataEditEmailBtnClear = settingsFeedbackDataEditEmailBtnClear;
    this.settingsFeedbackDataEditMessage = settingsFeedbackDataEditMessage;
    this.settingsFeedbackDataEditMessageBtnClear = settingsFeedbackDataEditMessageBtnClear;
    this.settingsFeedbackSubjectsList = settingsFeedbackSubjectsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root is not yet added; parent, when given, only
    // shapes its layout params. The view is added just below when attachToParent is true, which
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return to the shared throw at the end. The label and the
    // String variable below are both named missingId, but labels and variables live in separate
    // Java namespaces and do not clash.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest. With both settings_feedback_data_btn_send and settings_feedback_subjects_list
      // absent, id still holds settings_feedback_data_btn_send when the block is left.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.settings_feedback_data_btn_file;
      TextView settingsFeedbackDataBtnFile = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackDataBtnFile == null) {
        break missingId;
      }

      id = R.id.settings_feedback_data_btn_file_cancel;
      ImageView settingsFeedbackDataBtnFileCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackDataBtnFileCancel == null) {
        break missingId;
      }

      id = R.id.settings_feedback_data_btn_send;
      Button settingsFeedbackDataBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackDataBtnSend == null) {
        break missingId;
      }

      id = R.id.settings_feedback_data_edit_email;
      EditText settingsFeedbackDataEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackDataEditEmail == null) {
        break missingId;
      }

      id = R.id.settings_feedback_data_edit_email_btn_clear;
      ImageView settingsFeedbackDataEditEmailBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackDataEditEmailBtnClear == null) {
        break missingId;
      }

      id = R.id.settings_feedback_data_edit_message;
      EditText settingsFeedbackDataEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackDataEditMessage == null) {
        break missingId;
      }

      id = R.id.settings_feedback_data_edit_message_btn_clear;
      ImageView settingsFeedbackDataEditMessageBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackDataEditMessageBtnClear == null) {
        break missingId;
      }

      id = R.id.settings_feedback_subjects_list;
      NonScrollListView settingsFeedbackSubjectsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackSubjectsList == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast assumes the root is a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivitySettingsFeedbackBinding((CoordinatorLayout) rootView, background,
          mainScrollView, settingsFeedbackDataBtnFile, settingsFeedbackDataBtnFileCancel,
          settingsFeedbackDataBtnSend, settingsFeedbackDataEditEmail,
          settingsFeedbackDataEditEmailBtnClear, settingsFeedbackDataEditMessage,
          settingsFeedbackDataEditMessageBtnClear, settingsFeedbackSubjectsList);
    }
    // getResourceName yields package:type/entry, for example
    // su.lanvevel.skylove:id/settings_feedback_data_btn_send. This is how the missing view shows up
    // in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause;
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
