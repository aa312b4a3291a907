package su.lanvevel.skylove.tools;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard's height for screens whose window does not resize for it
 * (SOFT_INPUT_ADJUST_NOTHING). An invisible, zero-width popup as tall as the screen is kept
 * over the activity with ADJUST_RESIZE; the keyboard shrinks the popup's visible frame, and the
 * shrink is the keyboard height. Starts by itself once the activity's window is attached; call
 * close() when done.
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity activity;
    private final View popupView;
    private final View parentView;
    private KeyboardHeightListener observer;
    private int keyboardHeight = 0;
    private boolean closed = false;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::measureKeyboardHeight;

    public KeyboardHeightProvider(Activity activity) {
        this(activity, true);
    }

    /**
     * @param startNow true when the activity's window is already attached (e.g. from a dialog
     *                 shown over it): the popup is shown at once. false, as from onCreate, waits
     *                 until the window is attached.
     */
    public KeyboardHeightProvider(Activity activity, boolean startNow) {
        super(activity);
        this.activity = activity;

        popupView = new View(activity);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // A popup needs the activity's window token, which exists only once the decor view is
        // attached; post() holds the runnable until then.
        parentView = activity.getWindow().getDecorView();
        if (startNow && parentView.getWindowToken() != null) {
            start();
        } else {
            parentView.post(this::start);
        }
    }

    private void start() {
        if (!closed && !isShowing() && parentView.getWindowToken() != null && !activity.isFinishing()) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void setKeyboardHeightObserver(KeyboardHeightListener observer) {
        this.observer = observer;
    }

    /** Last measured height in px; 0 while the keyboard is hidden. */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void close() {
        closed = true;
        observer = null;
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        dismiss();
    }

    private void measureKeyboardHeight() {
        // The usable size leaves out the navigation bar, so a hidden keyboard measures 0.
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect visibleFrame = new Rect();
        popupView.getWindowVisibleDisplayFrame(visibleFrame);

        int height = Math.max(0, screenSize.y - visibleFrame.bottom);
        if (height == keyboardHeight) {
            return;
        }
        keyboardHeight = height;
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
        }
    }

    public interface KeyboardHeightListener {
        /** @param orientation a Configuration.ORIENTATION_* value */
        void onKeyboardHeightChanged(int height, int orientation);
    }
}
