/*
 * Shows a paid chat-translation offer, built on CustomAlertDialog with the layout it is given, and
 * writes the product price into the positive button. The constructor wires four clickable views:
 * the negative container and the positive button dismiss the dialog and then call their optional
 * listeners, the close cross only dismisses, and the user info container calls its listener
 * without dismissing. The price comes from BillingHandler's cached SKU details, with placeholder
 * text when nothing is cached. setAskedUserInfo can be called after construction to fill in the
 * name, city and round avatar of the user the dialog is about.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.ui.HtmlTextView;

public class RefusedChatTranslationCustomAlertDialog extends CustomAlertDialog {
    /**
     * Listeners are optional and are read when a click happens, so a listener set after
     * construction still takes effect.
     */
    private NegativeButtonListener negativeButtonListener;
    private PositiveButtonListener positiveButtonListener;
    private InfoContainerClickListener infoContainerClickListener;

    public interface NegativeButtonListener {
        void onClick();
    }

    public interface PositiveButtonListener {
        void onClick();
    }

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

    public RefusedChatTranslationCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_enable_chat_auto_translation_refused_new);

        // Negative and positive handlers call dismiss() before notifying their listener, so the
        // listener always runs after dismissal has been requested.
        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(getNegativeButtonListener()!=null){
                    getNegativeButtonListener().onClick();
                }
            }
        });
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(getPositiveButtonListener()!=null){
                    getPositiveButtonListener().onClick();
                }
            }
        });
        // The close cross has no listener hook; it only dismisses.
        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Unlike the buttons, the info container leaves the dialog open and reads the field
        // directly rather than through its getter.
        getDialogView().findViewById(R.id.user_info_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(infoContainerClickListener!=null){infoContainerClickListener.onClick();}
            }
        });

        // The lookup is keyed by the chat_translate product's SKU; a null result means the billing
        // cache has no details for it yet.
        SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(Product.chat_translate.getSku());
        String cost = "";
        String currency = "";
        if(skuDetails!=null){
            currency = skuDetails.getPriceCurrencyCode();

            // The raw "RUB" code is replaced by the global_currency_rub resource only when the
            // app's global_currency string is "руб.", so other locales keep the code as reported.
            if(currency.equals("RUB") && contextActivity.getString(R.string.global_currency).equals("руб.")){
                currency = contextActivity.getString(R.string.global_currency_rub);
            }

            // Integer division truncates micros to whole units: 149,990,000 micros gives "149",
            // and anything under 1,000,000 gives "0", which is then shown as "<1".
            cost = skuDetails.getPriceAmountMicros()/1000000+"";
            if(cost.equals("0")){
                cost = "<1";
            }
        }else{
            // With no cached details, the button still gets text, showing "?" and "ERR" in place
            // of price and currency.
            cost = "?";
            currency = "ERR";
        }
        setEnableButtonCostInfo(cost, currency);
    }

    /**
     * Fills the positive button's format string with cost as the first argument and the currency
     * as the second; it is public, so callers can overwrite the price text later.
     */
    public void setEnableButtonCostInfo(String cost, String currencyCode){
        Button button = getDialogView().findViewById(R.id.button_positive);
        button.setText(String.format(getContextActivity().getString(R.string.dialog_custom_chat_translation_expired_button_positive_text), cost, currencyCode));
    }
    public interface InfoContainerClickListener {
        void onClick();
    }

    public void setInfoContainerClickListener(InfoContainerClickListener infoContainerClickListener) {
        this.infoContainerClickListener = infoContainerClickListener;
    }

    public InfoContainerClickListener getInfoContainerClickListener() {
        return infoContainerClickListener;
    }

    /**
     * The avatar link goes through NetworkExt.imageIdToCdnUrl before Glide loads it, decoded as
     * RGB_565 and circle-cropped into the category_image view.
     */
    public void setAskedUserInfo(String user_name, String user_city, String user_avatar_link){
        ((HtmlTextView) getDialogView().findViewById(R.id.user_name)).setText(user_name);
        ((HtmlTextView) getDialogView().findViewById(R.id.user_city)).setText(user_city);
        Glide.with(getContextActivity())
                .load(NetworkExt.imageIdToCdnUrl(user_avatar_link))
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                .into((ImageView) getDialogView().findViewById(R.id.category_image));
    }
}
