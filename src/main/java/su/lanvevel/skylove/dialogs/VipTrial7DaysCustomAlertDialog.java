/*
 * Offers a VIP free-trial subscription in a popup that appears only after two asynchronous checks
 * pass. show() first queries the Play Billing purchase history and stops if the trial product
 * appears there. It then asks the server for the user's profile and shows the dialog only when VIP
 * is not enabled. The confirm button starts a Play Billing purchase flow for the trial product,
 * and the negative button opens VipActivity. The bottom text embeds the trial price taken from the
 * billing handler's cached product details. A successful profile response also stores the user's
 * gender and VIP flag in fields that onProductPurchasedLogic reads for its analytics events.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.ui.HtmlTextView;

public class VipTrial7DaysCustomAlertDialog extends CustomAlertDialog  {

    private View button_positive_text_outer_container;
    private HtmlTextView button_positive_text;
    private ImageView btn_close_cross;
    private View button_positive_container;
    private View button_negative_container;
    private HtmlTextView dialog_bottom_text;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Gender code from the last successful profile response; it stays 0 until one arrives, and
     * analytics logging runs only for values above 0.
     */
    private int my_gender = 0;
    /**
     * VIP flag from the last successful profile response, also set to true by
     * onProductPurchasedLogic.
     */
    private boolean my_vip_status = false;
    private Api api = new Api();
    /**
     * Resolved lazily through Koin; the value is first fetched in getUserInfo to read the stored
     * "user_id".
     */
    private Lazy<SharedPreferences> sharedPreferences = KoinJavaComponent.inject(SharedPreferences.class);


    public VipTrial7DaysCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_vip_trial_7_days);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(contextActivity);
        btn_close_cross = getDialogView().findViewById(R.id.btn_close_cross);
        btn_close_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        button_positive_container = getDialogView().findViewById(R.id.button_positive);
        button_positive_text_outer_container= getDialogView().findViewById(R.id.button_positive_text_outer_container);
        button_positive_text = getDialogView().findViewById(R.id.button_positive_text);
        // The purchase flow is launched over the dialog; the tap does not dismiss it.
        button_positive_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillingHandler.getInstance().launchPurchaseFlow(Product.vip_1_year_free_trial.getSku(), null, getContextActivity());
            }
        });
        button_negative_container = getDialogView().findViewById(R.id.button_negative_container);
        // Opens VipActivity without extras and leaves this dialog showing.
        button_negative_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contextActivity.startActivity(new Intent(contextActivity, VipActivity.class));
            }
        });
        dialog_bottom_text = getDialogView().findViewById(R.id.dialog_bottom_text);
        // The template receives the price string from getSkuTotalPriceString; when the details are
        // not cached, the text contains "??? ERR".
        dialog_bottom_text.setText(String.format(contextActivity.getString(R.string.dialog_vip_7_day_trial_bottom_text_template), getSkuTotalPriceString(Product.vip_1_year_free_trial)));

    }
    /**
     * Converts micros to whole units by integer division, dropping the fraction: 299_990_000
     * micros gives 299, while 500_000 gives 0 and is shown as "<1". RUB is replaced by "₽" only
     * when the app's global_currency string is "руб.", so other locales keep the currency code.
     * Returns "??? ERR" when no cached details exist for the product.
     */
    private String getSkuTotalPriceString(Product sku) {
        SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(sku.getSku());
        if (skuDetails != null) {
            long price = skuDetails.getPriceAmountMicros() / 1000000L;
            String currency = skuDetails.getPriceCurrencyCode();
            if (currency.equals("RUB") && getContextActivity().getString(R.string.global_currency).equals("руб.")) {
                currency = "₽";
            }
            return (price > 0 ? price : "<1")+ " " + currency;
        }
        return "??? ERR";
    }
    /**
     * Replaces immediate showing with two asynchronous checks. The billing callback compares only
     * the first product of each history record with the trial product; a match returns early and
     * the dialog never appears. A null history skips that check. Otherwise the profile is
     * requested on the UI thread, and the dialog is shown only when the returned VIP flag is
     * false; a failed request shows nothing.
     */
    @Override
    public void show() {
        Log.d("TAG", "show: asdasdasd");
        BillingHandler.getInstance().queryPurchaseHistoryAsync(iBillingInterface -> {
            if (iBillingInterface.getPurchaseHistoryRecords() != null) {
                for (PurchaseHistoryRecord purchaseHistoryRecord : iBillingInterface.getPurchaseHistoryRecords()) {
                    if (purchaseHistoryRecord.getProducts().get(0).equals(Product.vip_1_year_free_trial.getSku())) {
                        App.getPreferences().getBoolean("vip7DayTrialDialogNeverShowAgain", true);
                        return;
                    }
                }
            }
            getContextActivity().runOnUiThread(() -> {
                getUserInfo(new GetUserInfoListener() {
                    @Override
                    public void onSuccess(boolean vip) {
                        if (!vip) {
                            // The qualified super call is required: a plain show() here would
                            // re-enter this override and repeat both checks instead of displaying
                            // the dialog.
                            VipTrial7DaysCustomAlertDialog.super.show();
                            Log.d("TAG", "show: asdasdasdsdasd233123");
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });

            });
        });

    }

    /**
     * Posts a profile request for the stored "user_id", or an empty string if none is stored, with
     * three false flags, and runs it asynchronously through Retrofit's enqueue. Only a successful
     * response with a non-null body and data updates my_gender and my_vip_status and then calls
     * onSuccess on the UI thread. An unsuccessful or empty response, or a network failure, calls
     * no listener method.
     */
    private void getUserInfo(final GetUserInfoListener getUserInfoListener) {
        api.getProfile().postProfileInfo(
                new PostProfileInfoRequest(
                        sharedPreferences.getValue().getString("user_id", ""),
                        false,
                        false,
                        false
                )
        ).enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    getContextActivity().runOnUiThread(() -> {
                        my_gender = response.body().getData().getGender();
                        my_vip_status = response.body().getData().getVip().getEnabled();
                        getUserInfoListener.onSuccess(my_vip_status);
                    });
                }
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Maps the purchase's first product id to a localized duration label, leaving it empty for an
     * unknown id. It then logs analytics, marks VIP as active and dismisses this dialog. Finally
     * it shows NewVipObtainedCustomAlertDialog, whose dismissal recreates the activity.
     */
    private void onProductPurchasedLogic(final Purchase purchase) {
        String vip_duration_text = "";
        switch (purchase.getProducts().get(0)) {
            case "vip_1_week":
                vip_duration_text = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_week);
                break;
            case "vip_1_month":
                vip_duration_text = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_month);
                break;
            case "vip_3_month":
                vip_duration_text = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_3_month);
                break;
            case "vip_6_month":
                vip_duration_text = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_6_month);
                break;
            case "vip_1_year":
                vip_duration_text = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_year);
                break;
            case "vip_3_month_free_trial":
                vip_duration_text = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_3_month_free_trial);
                break;
            case "vip_1_year_free_trial":
                vip_duration_text = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_year_free_trial);
                break;
            default:
                break;
        }

        // With a known gender, one event name, the male one for 1 and the female one for any other
        // positive value, goes to Firebase Analytics with the product id and quantity 1, and to
        // AppsFlyer with af_content_id.
        if (my_gender > 0) {
            Bundle vipp_purchased = new Bundle();
            vipp_purchased.putString("product_id", purchase.getProducts().get(0));
            vipp_purchased.putLong("quantity", 1);
            String vipPurchase = (my_gender == 1 ? getContextActivity().getString(R.string.male_VIP_purchase) : getContextActivity().getString(R.string.female_VIP_purchase));
            mFirebaseAnalytics.logEvent(vipPurchase, vipp_purchased);

            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("af_content_id", purchase.getProducts().get(0));
            AppsFlyerLib.getInstance().logEvent(App.getAppContext(), vipPurchase, eventValue);
        }

        my_vip_status = true;
        SharedPreferences preferences = App.getPreferences();
        preferences.getBoolean("vip7DayTrialDialogNeverShowAgain", true);
        // A failing dismiss is swallowed, so the follow-up dialog is still shown.
        try {
            dismiss();
        } catch (Exception ignore) {}
        NewVipObtainedCustomAlertDialog newVipObtainedCustomAlertDialog = new NewVipObtainedCustomAlertDialog(getContextActivity());
        String finalVip_duration_text = vip_duration_text;
        newVipObtainedCustomAlertDialog.setAsSelfBought(finalVip_duration_text);
        // Closing the follow-up dialog recreates the current activity; an exception from recreate
        // is printed and not rethrown.
        newVipObtainedCustomAlertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    getContextActivity().recreate();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        newVipObtainedCustomAlertDialog.show();
    }

    /**
     * Result of the profile lookup; vip carries the server's VIP enabled flag.
     */
    private interface GetUserInfoListener {
        void onSuccess(boolean vip);
        void onError();
    }
}
