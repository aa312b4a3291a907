/*
 * Binds the views of the test_activity_login layout, whose root is a CoordinatorLayout holding an
 * edit field, three buttons, a progress bar, a state text and a bottom text, a frame and an
 * included picture-selection layout. The included layout gets its own
 * TestCreateEventSelectPictureLayoutBinding, built by that class's bind on the view found under
 * the include id, so callers reach its children through that nested object. inflate inflates the
 * layout, optionally attaches it, then defers to bind, which throws on the first required view it
 * cannot find.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class TestActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included layout; its getRoot() is the view found under
   * create_event_select_picture_layout_inclusion.
   */
  @NonNull
  public final TestCreateEventSelectPictureLayoutBinding createEventSelectPictureLayoutInclusion;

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

  /**
   * Called only from bind, once every view and the nested binding exist.
   */
  private TestActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TestCreateEventSelectPictureLayoutBinding createEventSelectPictureLayoutInclusion,
      @NonNull TextView loginBtnBottom, @NonNull Button loginBtnFacebook,
      @NonNull Button loginBtnOk, @NonNull Button loginBtnVk, @NonNull EditText loginEdit,
      @NonNull FrameLayout loginOr, @NonNull ProgressBar loginProgress,
      @NonNull TextView loginTextState) {
    this.rootView = rootView;
    this.createEventSelectPictureLayoutInclusion = createEventSelectPictureLayoutInclusion;
    this.loginBtnBottom = loginBtnBottom;
    this.loginBtnFacebook = loginBtnFacebook;
    this.loginBtnOk = loginBtnOk;
    this.loginBtnVk = loginBtnVk;
    this.loginEdit = loginEdit;
    this.loginOr = loginOr;
    this.loginProgress = loginProgress;
    this.loginTextState = loginTextState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root, which bind casts
    // to CoordinatorLayout.
    View root = inflater.inflate(R.layout.test_activity_login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_event_select_picture_layout_inclusion;
      // Found as a plain View because its type is checked by the nested bind, not here.
      View createEventSelectPictureLayoutInclusion = ViewBindings.findChildViewById(rootView, id);
      if (createEventSelectPictureLayoutInclusion == null) {
        break missingId;
      }
      // Runs before the remaining lookups: if the included layout lacks one of its own views, the
      // nested bind throws with that view's id and the login views below are never looked up; the
      // nested bind also casts the included root to LinearLayout.
      TestCreateEventSelectPictureLayoutBinding binding_createEventSelectPictureLayoutInclusion = TestCreateEventSelectPictureLayoutBinding.bind(createEventSelectPictureLayoutInclusion);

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

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new TestActivityLoginBinding((CoordinatorLayout) rootView,
          binding_createEventSelectPictureLayoutInclusion, loginBtnBottom, loginBtnFacebook,
          loginBtnOk, loginBtnVk, loginEdit, loginOr, loginProgress, loginTextState);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
