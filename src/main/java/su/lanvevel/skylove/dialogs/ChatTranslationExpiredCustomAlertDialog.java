/*
 * Dialog offering to renew expired chat auto-translation, locked to portrait and placed at the top
 * of the screen. Four controls close it: negative and positive buttons, which then call their
 * optional listeners, a VIP button that opens VipActivity, and a cross that only closes.
 * setEnableButtonCostInfo fills the price text on the positive button.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.ui.HtmlTextView;

public class ChatTranslationExpiredCustomAlertDialog extends CustomAlertDialog {

    private NegativeButtonListener negativeButtonListener;
    private PositiveButtonListener positiveButtonListener;

    public ChatTranslationExpiredCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_enable_chat_auto_translation_expired);

        //Параметры диалога по-умолчанию при создании
        setForcedOrientation(Configuration.ORIENTATION_PORTRAIT);
        setViewToTopWithMargin(0.0F);

        //Кнопка отклонения/отмены
        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getNegativeButtonListener() != null) {
                    getNegativeButtonListener().onClick();
                }
            }
        });

        //Основная кнопка (Вперед/Далее/Продолжить/Сохранить)
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means a listener that opens another screen or dialog runs after
                // this one is gone.
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

        //Получить VIP
        getDialogView().findViewById(R.id.button_get_vip_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent _intent = new Intent(contextActivity, VipActivity.class);
                contextActivity.startActivity(_intent);
            }
        });

        //Скрыть
        getDialogView().findViewById(R.id.button_cross_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //ACTION BUTTONS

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

    //Установка стоимости автоперевода для основной кнопки

    public void setEnableButtonCostInfo(String Cost, String Currency) {
        // The view is looked up on every call, so the price can be set again later.
        HtmlTextView
                _textview_cost_info = getDialogView().findViewById(R.id.button_positive_text_for_xx_money);

        // Cost and Currency fill the resource's format arguments in that order, e.g. Cost "99" and
        // Currency "USD" as the first and second arguments.
        _textview_cost_info.setText(String.format(
                getContextActivity().getString(R.string.dialog_chat_enable_auto_translation_expired_for_xx_money),

                Cost,
                Currency));
    }

    public interface NegativeButtonListener {
        void onClick();
    }

    public interface PositiveButtonListener {
        void onClick();
    }
}
