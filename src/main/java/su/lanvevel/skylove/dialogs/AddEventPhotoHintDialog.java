/*
 * Shows a hint dialog from the dialog_custom_add_event_photo_hint layout whose window background
 * is an oval highlight drawn around a given screen rectangle. The constructor enlarges and squares
 * that rectangle, builds the background drawable from it, and wires the close cross to dismiss.
 * Callers then attach their own handlers to the positive and negative views through the two
 * setters.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import java.util.Objects;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.tools.DialogHighlightBackground;

public class AddEventPhotoHintDialog extends CustomAlertDialog {
    /**
     * Looked up once in the constructor and kept so that the setters can attach listeners after
     * construction.
     */
    private
    View  mButtonPositive,
          mButtonNegative;

    public AddEventPhotoHintDialog(final Activity contextActivity, RectF viewRect) {
        super(contextActivity, R.layout.dialog_custom_add_event_photo_hint, R.style.SimpleHintDialogStyle);

        // A negative inset grows the rectangle by a ninth of its size on each side: for example,
        // 90×45 becomes 110×55. The caller's RectF object itself is changed.
        viewRect.inset(-viewRect.width() / 9f, -viewRect.height() / 9f);
        DialogHighlightBackground.toApproximateSquare(viewRect);
        mButtonPositive = this.getDialogView().findViewById(R.id.button_positive);
        mButtonNegative = this.getDialogView().findViewById(R.id.button_negative_container);

        Drawable  drawable = DialogHighlightBackground.drawOvalHighlightBackground(viewRect, 3f);
        Window    window = getWindow();
        // Throws right away if the dialog has no window, before any background is set.
        Objects.requireNonNull(window);
        window.getDecorView().setBackground(drawable);
        setWindowAnimationStyle(R.style.SimpleHintDialogStyle);

        this.getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnPositiveClickListener(View.OnClickListener onClickListener){
        mButtonPositive.setOnClickListener(onClickListener);
    }

    public void setOnNegativeClickListener(View.OnClickListener onClickListener){
        mButtonNegative.setOnClickListener(onClickListener);
    }
}
