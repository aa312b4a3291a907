/*
 * Asks the user whether to turn on automatic chat translation and shows details of the user who
 * asked. The constructor wires four clickable areas. The negative and positive buttons dismiss and
 * then call their optional listeners, the close cross only dismisses, and the user info container
 * calls its listener without dismissing. The constructor also hides the cost line when the stored
 * "vip" preference is true. Callers fill in the dynamic parts afterwards through setAskerInfo and
 * setEnableButtonCostInfo.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.ui.HtmlTextView;

public class AskedChatTranslationCustomAlertDialog extends CustomAlertDialog {
    private NegativeButtonListener negativeButtonListener;
    private PositiveButtonListener positiveButtonListener;
    private InfoContainerClickListener infoContainerClickListener;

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

    public AskedChatTranslationCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_enable_chat_auto_translation_asked);
        // Listeners are fetched at click time, so setting them after construction still takes
        // effect. With no listener set, a click only dismisses.
        this.getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AskedChatTranslationCustomAlertDialog.this.dismiss();
                if (AskedChatTranslationCustomAlertDialog.this.getNegativeButtonListener() != null)
                    AskedChatTranslationCustomAlertDialog.this.getNegativeButtonListener().onClick();
            }
        });
        this.getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AskedChatTranslationCustomAlertDialog.this.dismiss();
                if (AskedChatTranslationCustomAlertDialog.this.getPositiveButtonListener() != null)
                    AskedChatTranslationCustomAlertDialog.this.getPositiveButtonListener().onClick();
            }
        });
        this.getDialogView().findViewById(R.id.button_cross_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AskedChatTranslationCustomAlertDialog.this.dismiss();
            }
        });
        // Unlike the buttons, this area leaves the dialog open after calling its listener. A null
        // listener makes the click do nothing.
        this.getDialogView().findViewById(R.id.user_info_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (infoContainerClickListener != null) infoContainerClickListener.onClick();
            }
        });

        // A missing preference counts as not VIP, so by default the cost line is shown.
        boolean hasVip = App.getPreferences().getBoolean("vip", false);

        TextView buttonPositiveText = this.getDialogView().findViewById(R.id.button_positive_text_for_xx_money);
        if(hasVip){
            buttonPositiveText.setVisibility(View.GONE);
        }else{
            buttonPositiveText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes cost and currency, in that order, as the two format arguments of the string resource.
     * The text is set even when the line is hidden for VIP users, so it only shows if the line is
     * visible.
     */
    public void setEnableButtonCostInfo(String cost, String currency) {
        ((HtmlTextView) this.getDialogView().findViewById(R.id.button_positive_text_for_xx_money)).setText(String.format(this.getContextActivity().getString(R.string.dialog_chat_enable_auto_translation_asked_for_xx_money), cost, currency));
    }

    public void setInfoContainerClickListener(InfoContainerClickListener infoContainerClickListener) {
        this.infoContainerClickListener = infoContainerClickListener;
    }

    public InfoContainerClickListener getInfoContainerClickListener() {
        return infoContainerClickListener;
    }

    /**
     * Sets the name and city text at once. Glide loads the avatar asynchronously from the CDN URL
     * that NetworkExt.imageIdToCdnUrl builds from the given value, crops it to a circle, and
     * prefers RGB_565 decoding, which uses 2 bytes per pixel instead of 4. The image goes into the
     * category_image view.
     */
    public void setAskerInfo(String user_name, String user_city, String user_avatar_link) {
        ((HtmlTextView) this.getDialogView().findViewById(R.id.user_name)).setText(user_name);
        ((HtmlTextView) this.getDialogView().findViewById(R.id.user_city)).setText(user_city);
        Glide.with(this.getContextActivity())
                .load(NetworkExt.imageIdToCdnUrl(user_avatar_link))
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                .into((ImageView) this.getDialogView().findViewById(R.id.category_image));
    }

    /**
     * Three separate no-argument callback types, one for each clickable area, so a caller
     * implements only the ones it needs.
     */
    public interface NegativeButtonListener {
        void onClick();
    }

    public interface PositiveButtonListener {
        void onClick();
    }

    public interface InfoContainerClickListener {
        void onClick();
    }
}
