/*
 * Base dialog that inflates a layout into an AppCompat AlertDialog with a transparent window
 * background. It adds simple show and dismiss callbacks, an optional orientation lock, and a
 * static flag so that only one instance is displayed at a time. Subclasses pass a layout id, find
 * their views through getDialogView, and close through dismiss. show does nothing while the flag
 * is set or while the activity is finishing or destroyed. dismiss, cancel and detaching from the
 * window clear the flag.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.activities.GroupChatActivity;

public class CustomAlertDialog extends AlertDialog {

    private OnShowListener onShowListener;
    private OnDismissListener onDismissListener;
    private Activity contextActivity;
    private View dialogView;
    private boolean forceOrientation = false;
    /**
     * Holds -1 until setForcedOrientation runs. It is only read when forceOrientation is true.
     */
    private int forcedOrientationValue = -1;

    /**
     * Once called, the value is requested each time the dialog window gains focus. The internal
     * dismiss listener then replaces it with unspecified orientation for the chat activities, or
     * portrait for any other activity.
     */
    public void setForcedOrientation(int forced_orientation_value) {
        forceOrientation = true;
        forcedOrientationValue = forced_orientation_value;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Applying the orientation on focus gain, rather than once in show, requests it again
        // whenever the dialog regains focus.
        if (hasFocus) {
            if (getContextActivity() != null && forceOrientation)
                getContextActivity().setRequestedOrientation(forcedOrientationValue);
        }
    }

    public CustomAlertDialog(Activity contextActivity, int resource_id) {
        this(contextActivity, resource_id, R.style.DialogCustom_theme);
    }

    public CustomAlertDialog(Activity contextActivity, int resource_id, int theme) {
        super(contextActivity, theme);

        this.contextActivity = contextActivity;
        // The layout is inflated with a null parent and handed to setView, which hosts it as the
        // dialog's content.
        this.dialogView = LayoutInflater.from(contextActivity)
                .inflate(resource_id, null);

        setView(dialogView);

        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Argument type selects the inherited framework method. Subclasses setting a
        // CustomAlertDialog.OnDismissListener only fill the field this listener calls; passing a
        // DialogInterface listener would replace this one and its orientation reset.
        setOnDismissListener(new OnDialogDismissListener());
        // This also resolves to the framework overload. The inner listener forwards to the simpler
        // OnShowListener stored by this class's setOnShowListener.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (onShowListener != null) {
                    onShowListener.onShow();
                }
            }
        });
    }

    public Activity getContextActivity() {
        return this.contextActivity;
    }

    public View getDialogView() {
        return dialogView;
    }

    /**
     * Static and shared by every subclass. While it is true, show() on any CustomAlertDialog does
     * nothing. dismiss(), cancel() and removal of the dialog window clear it.
     */
    public static boolean anyDialogShowing = false;
    @Override
    public void show() {

        // The flag is static, so if dialog A is on screen, B.show() returns silently and B never
        // appears, even after A closes, until B.show() is called again.
        if (anyDialogShowing) {
            return;
        }

        // Skipping here also leaves the flag false, so the refused dialog does not block later
        // ones.
        if (getContextActivity().isFinishing() || getContextActivity().isDestroyed() ||
                getContextActivity().isFinishing() || getContextActivity().isDestroyed()) {
            return;
        }


        // The flag is set only on the path that actually reaches super.show().
        anyDialogShowing = true;

        super.show();
    }

    public void setOnShowListener(CustomAlertDialog.OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    @Override
    public void dismiss() {
        // The flag is cleared before the guard below, so even a dismissal that returns early, such
        // as one on an unshown dialog, releases the one-at-a-time lock.
        anyDialogShowing = false;

        // A dialog that is not showing, or whose activity is null, finishing or destroyed, is left
        // alone.
        if (!isShowing() || getContextActivity() == null || getContextActivity().isFinishing() || getContextActivity().isDestroyed()) {
            return;
        }

        super.dismiss();

        try {
            super.dismiss();
        } catch (IllegalArgumentException ignored) {
            anyDialogShowing = false;
            super.dismiss();
        }
    }

    @Override
    public void cancel() {
        anyDialogShowing = false;
        super.cancel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag on window removal covers closings that never pass through dismiss or
        // cancel, such as the window being torn down with its activity.
        anyDialogShowing = false;
    }

    public void setOnDismissListener(CustomAlertDialog.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // One call controls both back-press cancellation and cancellation by tapping outside,
        // which are separate settings in the platform.
        super.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Чтобы сделать фон прозрачным
     *
     */
    public void setDimBackground(final boolean dim) {
        // false removes FLAG_DIM_BEHIND so the screen behind stays undimmed, and true restores the
        // dimming.
        if (!dim)
        {
            getDialogInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getDialogInstance().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * устанавливает диалог в самый верх экрана
     */
    public void setViewToTopWithMargin(float margin_top) {
        // Any value above -1, including 0, moves the window to the top. verticalMargin is a
        // fraction of the screen height, so 0.1f places it about a tenth of the way down. Values
        // of -1 or below change nothing.
        if (margin_top > -1)
        {
            getDialogInstance().getWindow().getAttributes().gravity = Gravity.TOP;
            getDialogInstance().getWindow().getAttributes().verticalMargin = margin_top;
        }
    }

    /**
     * Устанавливает анимацию, которая будет выполнена при открытии диалога.
     * @param windowAnimationsStyle id стиля anim файла
     */
    public void setWindowAnimationStyle(int windowAnimationsStyle)
    {
        // The id must be a style resource defining window animations, not a raw anim file.
        getDialogInstance().getWindow().getAttributes().windowAnimations = windowAnimationsStyle;
    }

    public void setWindowSoftInputMode(int soft_input_mode)
    {
        getDialogInstance().getWindow().setSoftInputMode(soft_input_mode);
    }

    /**
     * Returns this dialog itself, so the window helpers above act on the current instance.
     */
    public CustomAlertDialog getDialogInstance()
    {
        return this;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnShowListener {
        void onShow();
    }

    private class OnDialogDismissListener implements DialogInterface.OnDismissListener {

        /**
         * Runs after every dismissal. It first resets the orientation when one was forced, then
         * calls the custom dismiss listener. If no listener is set, it calls dismiss again; that
         * call finds the dialog no longer showing, returns early and only clears the shared flag.
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (getContextActivity() != null && forceOrientation)
            {

                if (getContextActivity() instanceof ChatActivity || getContextActivity() instanceof GroupChatActivity)
                    getContextActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                else
                    getContextActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            if (onDismissListener != null) {

                onDismissListener.onDismiss();
            } else {
                CustomAlertDialog.this.dismiss();
            }
        }
    }
}
