/*
 * Shows a hint dialog about the event radius over a window background that highlights the given
 * screen rectangle, drawn by DialogHighlightBackground on the decor view. The constructor finds
 * the close cross, positive and negative views. The cross and, by default, the positive button
 * only dismiss the dialog. Callers can then replace the positive handler or add a negative one
 * through the two setters.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;
import android.view.Window;

import java.util.Objects;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.tools.DialogHighlightBackground;

public class EventRadiusHintAlertDialog extends CustomAlertDialog {
    private View mButtonPositive;
    private View mButtonNegative;

    public EventRadiusHintAlertDialog(final Activity contextActivity, RectF viewRect) {
        super(contextActivity, R.layout.dialog_custom_create_event_radius_hint_long_screen, R.style.SimpleHintDialogStyle);
        setWindowAnimationStyle(R.style.SimpleHintDialogStyle);

        Window window = Objects.requireNonNull(getWindow());
        window.getDecorView().setBackground(DialogHighlightBackground.drawRectHighlightBackground(viewRect));

        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventRadiusHintAlertDialog.this.dismiss();
            }
        });

        mButtonPositive = getDialogView().findViewById(R.id.button_positive);
        mButtonNegative = getDialogView().findViewById(R.id.button_negative_container);

        // This default positive action only dismisses. A View keeps one click listener, so a later
        // setOnPositiveClickListener call replaces it, and the caller's listener must dismiss the
        // dialog itself if that is wanted.
        setOnPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventRadiusHintAlertDialog.this.dismiss();
            }
        });
    }

    public void setOnPositiveClickListener(View.OnClickListener onClickListener) {
        mButtonPositive.setOnClickListener(onClickListener);
    }

    /**
     * This class sets no handler on the negative view, so tapping it does nothing here until a
     * listener is given.
     */
    public void setOnNegativeClickListener(View.OnClickListener onClickListener) {
        mButtonNegative.setOnClickListener(onClickListener);
    }
}
