/*
 * Creates a hint dialog on top of CustomAlertDialog that applies the hint animation style, locks
 * the screen to portrait and closes from its close-cross button.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Objects;

import su.lanvevel.skylove.R;

public class SimpleHintCustomAlertDialog extends CustomAlertDialog {

    public SimpleHintCustomAlertDialog(Activity contextActivity, int layout_id) {
        super(contextActivity, layout_id, R.style.SimpleHintDialogStyle);

        this.setWindowAnimationStyle(R.style.SimpleHintDialogStyle);
        // Only this constructor sets a window background, using the colour resource; the
        // constructor that takes a style keeps whatever that style provides.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(contextActivity.getResources().getColor(R.color.black_80_opacity)));
        onCreate();
    }

    public SimpleHintCustomAlertDialog(Activity contextActivity, int layout_id, int style_id) {
        super(contextActivity, layout_id, style_id);

        this.setWindowAnimationStyle(R.style.SimpleHintDialogStyle);
        onCreate();
    }

    public void setBackground(Drawable drawable) {
        Objects.requireNonNull(getWindow()).getDecorView().setBackground(drawable);
    }

    /**
     * Both constructors call this after the superclass has built the view, so the layout must
     * contain btn_close_cross.
     */
    protected void onCreate() {
        setForcedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(listener);
    }

    /**
     * The listener goes on the negative button's container view, not on a button itself.
     */
    public void setOnNegativeClickListener(View.OnClickListener listener) {
        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
