/*
 * Builds a dialog with a negative area, a positive button and a VIP area, each forwarding its
 * click to an optional caller-set listener. There are also setters that fill in a cost label and a
 * badge image. Listeners are read through their getters at click time, so they may be set or
 * replaced after construction. A null listener leaves only the built-in behavior. The negative and
 * VIP areas dismiss the dialog before calling back, while the positive button leaves it open.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class OpenAllLikesCustomAlertDialog extends CustomAlertDialog {

    private NegativeButtonListener negativeButtonListener;
    private PositiveButtonListener positiveButtonListener;
    private VipButtonListener vipButtonListener;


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

    public VipButtonListener getVipButtonListener() {
        return vipButtonListener;
    }

    public void setVipButtonListener(VipButtonListener vipButtonListener) {
        this.vipButtonListener = vipButtonListener;
    }

    public OpenAllLikesCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_notifications_open_all_likes);

        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first and happens even when no negative listener is set.
                dismiss();
                if (getNegativeButtonListener() != null) {
                    getNegativeButtonListener().onClick();
                }
            }
        });
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here, so the dialog stays on screen unless the listener closes it.
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });
        getDialogView().findViewById(R.id.button_get_vip_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the negative area, this closes the dialog before the VIP callback runs.
                dismiss();
                if (getVipButtonListener() != null) {
                    getVipButtonListener().onClick();
                }
            }
        });
    }

    /**
     * Fills the format string with balance first and currency second, so the resource's
     * placeholders must take them in that order. For example, "50" and "coins" become the first
     * and second arguments.
     */
    public void setEnableButtonCostInfo(String balance, String currency) {
        ((HtmlTextView) getDialogView().findViewById(R.id.button_positive_text_for_xx_money)).setText(String.format(getContextActivity().getString(R.string.dialog_open_all_likes_btn_for_xx_money), balance, currency));
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE and applies it only to
     * the cost label.
     */
    public void setEnableButtonCostInfoVisibility(int visibility) {
        getDialogView().findViewById(R.id.button_positive_text_for_xx_money).setVisibility(visibility);
    }

    /**
     * res_id must name a drawable resource; it replaces whatever image the badge view had.
     */
    public void setBadgeImageResource(int res_id) {
        ((ImageView) getDialogView().findViewById(R.id.dialog_badge)).setImageResource(res_id);
    }

    public interface NegativeButtonListener {
        void onClick();
    }

    public interface PositiveButtonListener {
        void onClick();
    }

    public interface VipButtonListener {
        void onClick();
    }

}
