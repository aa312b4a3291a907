package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that gives up focus when the user hides the keyboard with the back key. A plain
 * EditText keeps focus then, so the screen's focus listeners never learn that editing ended.
 */
public class HideKeyboardListeningEditText extends AppCompatEditText {

    public HideKeyboardListeningEditText(Context context) {
        super(context);
    }

    public HideKeyboardListeningEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HideKeyboardListeningEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back arrives here before the IME consumes it to close the keyboard. Returning the
        // super result lets the keyboard still close as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && hasFocus()) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
