/*
 * Offers to enable chat translation through positive, negative, VIP and close controls. It locks
 * portrait orientation while focused and uses a hint style for both theme and window animation.
 * The negative and positive buttons dismiss the dialog and then call their optional listeners. The
 * VIP button dismisses and opens VipActivity, and the close cross only dismisses.
 * setEnableButtonCostInfo fills in the price, and setHighlight swaps the window background for an
 * oval highlight drawing.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.util.Objects;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.tools.DialogHighlightBackground;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EnableChatTranslationCustomAlertDialog extends CustomAlertDialog {

    private NegativeButtonListener negativeButtonListener;
    private PositiveButtonListener positiveButtonListener;
    private Button mButtonNegative, mButtonPositive, mButtonVip;

    public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public NegativeButtonListener getNegativeButtonListener() {
        return negativeButtonListener;
    }


    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public EnableChatTranslationCustomAlertDialog(final Activity contextActivity) {
        // The same style resource serves as the dialog theme here and as the window animation
        // style below.
        super(contextActivity, R.layout.dialog_custom_enable_chat_translation, R.style.SimpleHintDialogStyle);

        // Portrait is requested whenever the dialog gains focus. The base dismiss listener resets
        // it afterwards: to unspecified for the chat activities, or to portrait for any other
        // activity.
        setForcedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setWindowAnimationStyle(R.style.SimpleHintDialogStyle);

        mButtonPositive = getDialogView().findViewById(R.id.button_positive);
        // These ids end in _container but are assigned to Button fields, so the layout must
        // declare Button views there, or construction fails with a ClassCastException.
        mButtonNegative = getDialogView().findViewById(R.id.button_negative_container);
        mButtonVip = getDialogView().findViewById(R.id.button_vip_container);

        mButtonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getNegativeButtonListener() != null) {
                    getNegativeButtonListener().onClick();
                }
            }
        });


        mButtonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

        mButtonVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // Uses the activity captured from the constructor, which stays valid after the
                // dialog is dismissed on the line above.
                Intent intent = new Intent(contextActivity, VipActivity.class);
                contextActivity.startActivity(intent);
            }
        });

        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Converts the integer rectangle to a RectF, builds an oval highlight around it, and sets that
     * as the decor view background, replacing the transparent background set by the base class.
     * requireNonNull throws if the dialog has no window.
     */
    public void setHighlight(Rect viewRect) {
        RectF cRect = new RectF();
        cRect.set(viewRect);
        Drawable back = DialogHighlightBackground.drawOvalHighlightBackground(cRect, 3);
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.getDecorView().setBackground(back);
    }

    /**
     * Both strings receive costInfo and then currency in that order, so both resource patterns
     * must take two placeholders in that sequence.
     */
    public void setEnableButtonCostInfo(String costInfo, String currency)
    {
        mButtonPositive.setText(String.format(getContextActivity().getString(R.string.dialog_custom_chat_translation_expired_button_positive_text), costInfo, currency));

        ((HtmlTextView) getDialogView().findViewById(R.id.text_2)).setText(String.format(getContextActivity().getString(R.string.dialog_custom_enable_chat_translation_text2), costInfo, currency));
    }

    // interfaces
    public interface PositiveButtonListener {
        void onClick();
    }

    public interface NegativeButtonListener {
        void onClick();
    }
}
