/*
 * Shows a dialog that offers VIP subscriptions. It has an auto-advancing, looping image carousel
 * with a caption block for each slide, plus three purchase tiles whose prices come from cached
 * billing SKU details. The constructor wires every view. The pager callback keeps the nine
 * indicators and captions in step with the selected page and re-arms a 4000 ms flip timer on each
 * selection. show() first fetches the user's profile and displays the dialog only when the server
 * reports VIP as not enabled. The purchase handler logs analytics by gender, closes this dialog
 * and opens a confirmation dialog that recreates the activity when it is dismissed.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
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
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Builds on CustomAlertDialog, which inflates dialog_custom_vip_suggestion and provides
 * getDialogView() and getContextActivity(), both used throughout. All view references below are
 * looked up from that inflated layout in the constructor.
 */
public class  VipSuggestionCustomAlertDialog extends CustomAlertDialog {

    /**
     * Retrofit wrapper; getUserInfo uses its profile service to post the profile-info request.
     */
    private Api api = new Api();
    /**
     * Injected lazily through Koin, so the preferences instance is resolved on the first
     * getValue() call in getUserInfo rather than at construction.
     */
    private Lazy<SharedPreferences> sharedPreferences = KoinJavaComponent.inject(SharedPreferences.class);

    /**
     * Callback a caller can attach with the setter below and read back with the getter.
     */
    public interface PositiveButtonFinalActionListener {
        void onClick();
    }

    /**
     * Private result channel between getUserInfo and show(); onSuccess receives the VIP flag that
     * was just stored in my_vip_status.
     */
    private interface GetUserInfoListener {
        void onSuccess(boolean my_vip_status);
        void onError();
    }

    /**
     * Created in the constructor from the host activity; onProductPurchasedLogic logs its purchase
     * event through it.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    private PositiveButtonFinalActionListener positiveButtonFinalActionListener;

    public void setPositiveButtonFinalActionListener(
            PositiveButtonFinalActionListener positiveButtonFinalActionListener) {
        this.positiveButtonFinalActionListener = positiveButtonFinalActionListener;
    }

    public PositiveButtonFinalActionListener getPositiveButtonFinalActionListener() {
        return positiveButtonFinalActionListener;
    }

    /**
     * The order of steps matters: pageFlipRunnable is assigned before the page-change callback
     * that posts it is registered, and the pager field is set before the runnable can ever run,
     * because the runnable reads that field when it fires.
     */
    public VipSuggestionCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_vip_suggestion);
        // Passes a fixed orientation value through to the superclass.
        setForcedOrientation(1);
        // Back-press and outside-touch cancel are turned off. Within this class the dialog closes
        // through the cross button or the purchase handler's dismiss().
        setCancelable(false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(contextActivity);

        // Nine indicator dots, one per real slide. onPageSelected marks exactly one of them
        // active, using the same number as the selected page.
        page_indicator_1 = getDialogView().findViewById(R.id.page_indicator_1);
        page_indicator_2 = getDialogView().findViewById(R.id.page_indicator_2);
        page_indicator_3 = getDialogView().findViewById(R.id.page_indicator_3);
        page_indicator_4 = getDialogView().findViewById(R.id.page_indicator_4);
        page_indicator_5 = getDialogView().findViewById(R.id.page_indicator_5);
        page_indicator_6 = getDialogView().findViewById(R.id.page_indicator_6);
        page_indicator_7 = getDialogView().findViewById(R.id.page_indicator_7);
        page_indicator_8 = getDialogView().findViewById(R.id.page_indicator_8);
        page_indicator_9 = getDialogView().findViewById(R.id.page_indicator_9);

        btn_close_cross = getDialogView().findViewById(R.id.btn_close_cross);
        // The cross button simply dismisses the dialog; no result is reported to any listener.
        btn_close_cross.setOnClickListener(view -> dismiss());

        slide_1_texts_container = getDialogView().findViewById(R.id.slide_1_texts_container);
        // Caption 1 starts visible and the other eight start invisible, matching the pager's
        // starting page 1 before the first delayed update runs.
        slide_1_texts_container.setVisibility(View.VISIBLE);
        slide_2_texts_container = getDialogView().findViewById(R.id.slide_2_texts_container);
        slide_2_texts_container.setVisibility(View.INVISIBLE);
        slide_3_texts_container = getDialogView().findViewById(R.id.slide_3_texts_container);
        slide_3_texts_container.setVisibility(View.INVISIBLE);
        slide_4_texts_container = getDialogView().findViewById(R.id.slide_4_texts_container);
        slide_4_texts_container.setVisibility(View.INVISIBLE);
        slide_5_texts_container = getDialogView().findViewById(R.id.slide_5_texts_container);
        slide_5_texts_container.setVisibility(View.INVISIBLE);
        slide_6_texts_container = getDialogView().findViewById(R.id.slide_6_texts_container);
        slide_6_texts_container.setVisibility(View.INVISIBLE);
        slide_7_texts_container = getDialogView().findViewById(R.id.slide_7_texts_container);
        slide_7_texts_container.setVisibility(View.INVISIBLE);
        slide_8_texts_container = getDialogView().findViewById(R.id.slide_8_texts_container);
        slide_8_texts_container.setVisibility(View.INVISIBLE);
        slide_9_texts_container = getDialogView().findViewById(R.id.slide_9_texts_container);
        slide_9_texts_container.setVisibility(View.INVISIBLE);

        // Each tile starts the billing purchase flow for its product's SKU in the host activity;
        // the tile's name only sets the label, so the SKU is what decides what is bought.
        vip_1_month_container = getDialogView().findViewById(R.id.vip_1_month_container);
        vip_1_month_container.setOnClickListener(view -> BillingHandler
                            .getInstance()
                            .launchPurchaseFlow(Product.vip_1_month.getSku(), null, getContextActivity())
        );

        vip_6_months_container = getDialogView().findViewById(R.id.vip_6_months_container);
        vip_6_months_container.setOnClickListener(view -> BillingHandler
                .getInstance()
                .launchPurchaseFlow(Product.vip_6_month.getSku(), null, getContextActivity())
        );

        // The twelve-month tile is tied to Product.vip_1_year, and its two price texts below use
        // the same product.
        vip_12_months_container = getDialogView().findViewById(R.id.vip_12_months_container);
        vip_12_months_container.setOnClickListener(view -> BillingHandler
                            .getInstance()
                            .launchPurchaseFlow(Product.vip_1_year.getSku(), null, getContextActivity())
        );

        vip_1_month_total_price_text = getDialogView().findViewById(R.id.vip_1_month_total_price_text);
        // The price labels are filled once, from whatever the billing SKU cache holds at
        // construction time. A product missing from the cache shows "??? ERR".
        vip_1_month_total_price_text.setText(getSkuTotalPriceString(Product.vip_1_month));

        vip_6_months_total_price_text = getDialogView().findViewById(R.id.vip_6_months_total_price_text);
        vip_6_months_total_price_text.setText(getSkuTotalPriceString(Product.vip_6_month));

        vip_12_months_total_price_text = getDialogView().findViewById(R.id.vip_12_months_total_price_text);
        vip_12_months_total_price_text.setText(getSkuTotalPriceString(Product.vip_1_year));

        vip_1_month_daily_cost_text = getDialogView().findViewById(R.id.vip_1_month_daily_cost_text);
        // The daily-cost labels use the same cache lookup, with the total divided by the product's
        // day count in getSkuDailyPriceString.
        vip_1_month_daily_cost_text.setText(getSkuDailyPriceString(Product.vip_1_month));

        vip_6_months_daily_cost_text = getDialogView().findViewById(R.id.vip_6_months_daily_cost_text);
        vip_6_months_daily_cost_text.setText(getSkuDailyPriceString(Product.vip_6_month));

        vip_12_months_daily_cost_text = getDialogView().findViewById(R.id.vip_12_months_daily_cost_text);
        vip_12_months_daily_cost_text.setText(getSkuDailyPriceString(Product.vip_1_year));


        // Advances the carousel by one page. Example: from page 4 it smooth-scrolls to 5. At page
        // 10, the last page, it jumps to page 1 without animation, so the loop keeps going even if
        // the delayed wrap in onPageSelected has not yet happened.
        pageFlipRunnable = new Runnable() {
            @Override
            public void run() {
                // Page 10 is the highest index of the 11 pages the adapter reports, so < 10 means
                // there is still a next page to animate to.
                if (pager.getCurrentItem() < 10) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                } else {
                    pager.setCurrentItem(1, false);
                }
            }
        };

        // ViewPager2 holds its pages in an internal RecyclerView as its first child, which is why
        // child 0 is checked below.
        pager = getDialogView().findViewById(R.id.pager);
        View childAt = pager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            // Turning off over-scroll on that RecyclerView removes the edge glow at pages 0 and
            // 10, which would otherwise look odd on a carousel meant to wrap around.
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        pager.setAdapter(new MyAdapter());
        // Only onPageSelected does real work; the scrolled and state-changed overrides just pass
        // through to the base callback.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    // Page 0 shows the same picture as page 9. Landing on it by swiping back from
                    // page 1 triggers a jump without animation to the real page 9, so the user
                    // seems to wrap from the first slide to the last.
                    case 0:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the timer armed when page 0 was selected; selecting page
                                // 9 calls this method again and arms a fresh one.
                                pager.removeCallbacks(pageFlipRunnable);
                                pager.setCurrentItem(9, false);
                            }
                        }, 200);
                        break;
                    // Pattern shared by cases 1 to 9: page n sets indicator n active and all
                    // others inactive, makes caption n visible and hides the rest. Captions use
                    // INVISIBLE rather than GONE, so the hidden blocks still take up layout space.
                    case 1:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);

                                // Captions are switched together with the indicators in the same
                                // delayed runnable, so the text and the dot always change at the
                                // same moment.
                                slide_1_texts_container.setVisibility(View.VISIBLE);
                                slide_2_texts_container.setVisibility(View.INVISIBLE);
                                slide_3_texts_container.setVisibility(View.INVISIBLE);
                                slide_4_texts_container.setVisibility(View.INVISIBLE);
                                slide_5_texts_container.setVisibility(View.INVISIBLE);
                                slide_6_texts_container.setVisibility(View.INVISIBLE);
                                slide_7_texts_container.setVisibility(View.INVISIBLE);
                                slide_8_texts_container.setVisibility(View.INVISIBLE);
                                slide_9_texts_container.setVisibility(View.INVISIBLE);
                            }
                        }, 200);
                        break;
                    case 2:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);

                                slide_1_texts_container.setVisibility(View.INVISIBLE);
                                slide_2_texts_container.setVisibility(View.VISIBLE);
                                slide_3_texts_container.setVisibility(View.INVISIBLE);
                                slide_4_texts_container.setVisibility(View.INVISIBLE);
                                slide_5_texts_container.setVisibility(View.INVISIBLE);
                                slide_6_texts_container.setVisibility(View.INVISIBLE);
                                slide_7_texts_container.setVisibility(View.INVISIBLE);
                                slide_8_texts_container.setVisibility(View.INVISIBLE);
                                slide_9_texts_container.setVisibility(View.INVISIBLE);
                            }
                        }, 200);
                        break;
                    case 3:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);

                                slide_1_texts_container.setVisibility(View.INVISIBLE);
                                slide_2_texts_container.setVisibility(View.INVISIBLE);
                                slide_3_texts_container.setVisibility(View.VISIBLE);
                                slide_4_texts_container.setVisibility(View.INVISIBLE);
                                slide_5_texts_container.setVisibility(View.INVISIBLE);
                                slide_6_texts_container.setVisibility(View.INVISIBLE);
                                slide_7_texts_container.setVisibility(View.INVISIBLE);
                                slide_8_texts_container.setVisibility(View.INVISIBLE);
                                slide_9_texts_container.setVisibility(View.INVISIBLE);
                            }
                        }, 200);
                        break;
                    case 4:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);

                                slide_1_texts_container.setVisibility(View.INVISIBLE);
                                slide_2_texts_container.setVisibility(View.INVISIBLE);
                                slide_3_texts_container.setVisibility(View.INVISIBLE);
                                slide_4_texts_container.setVisibility(View.VISIBLE);
                                slide_5_texts_container.setVisibility(View.INVISIBLE);
                                slide_6_texts_container.setVisibility(View.INVISIBLE);
                                slide_7_texts_container.setVisibility(View.INVISIBLE);
                                slide_8_texts_container.setVisibility(View.INVISIBLE);
                                slide_9_texts_container.setVisibility(View.INVISIBLE);
                            }
                        }, 200);
                        break;
                    case 5:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);

                                slide_1_texts_container.setVisibility(View.INVISIBLE);
                                slide_2_texts_container.setVisibility(View.INVISIBLE);
                                slide_3_texts_container.setVisibility(View.INVISIBLE);
                                slide_4_texts_container.setVisibility(View.INVISIBLE);
                                slide_5_texts_container.setVisibility(View.VISIBLE);
                                slide_6_texts_container.setVisibility(View.INVISIBLE);
                                slide_7_texts_container.setVisibility(View.INVISIBLE);
                                slide_8_texts_container.setVisibility(View.INVISIBLE);
                                slide_9_texts_container.setVisibility(View.INVISIBLE);
                            }
                        }, 200);
                        break;
                    case 6:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);

                                slide_1_texts_container.setVisibility(View.INVISIBLE);
                                slide_2_texts_container.setVisibility(View.INVISIBLE);
                                slide_3_texts_container.setVisibility(View.INVISIBLE);
                                slide_4_texts_container.setVisibility(View.INVISIBLE);
                                slide_5_texts_container.setVisibility(View.INVISIBLE);
                                slide_6_texts_container.setVisibility(View.VISIBLE);
                                slide_7_texts_container.setVisibility(View.INVISIBLE);
                                slide_8_texts_container.setVisibility(View.INVISIBLE);
                                slide_9_texts_container.setVisibility(View.INVISIBLE);
                            }
                        }, 200);
                        break;
                    case 7:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);

                                slide_1_texts_container.setVisibility(View.INVISIBLE);
                                slide_2_texts_container.setVisibility(View.INVISIBLE);
                                slide_3_texts_container.setVisibility(View.INVISIBLE);
                                slide_4_texts_container.setVisibility(View.INVISIBLE);
                                slide_5_texts_container.setVisibility(View.INVISIBLE);
                                slide_6_texts_container.setVisibility(View.INVISIBLE);
                                slide_7_texts_container.setVisibility(View.VISIBLE);
                                slide_8_texts_container.setVisibility(View.INVISIBLE);
                                slide_9_texts_container.setVisibility(View.INVISIBLE);
                            }
                        }, 200);
                        break;
                    case 8:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);

                                slide_1_texts_container.setVisibility(View.INVISIBLE);
                                slide_2_texts_container.setVisibility(View.INVISIBLE);
                                slide_3_texts_container.setVisibility(View.INVISIBLE);
                                slide_4_texts_container.setVisibility(View.INVISIBLE);
                                slide_5_texts_container.setVisibility(View.INVISIBLE);
                                slide_6_texts_container.setVisibility(View.INVISIBLE);
                                slide_7_texts_container.setVisibility(View.INVISIBLE);
                                slide_8_texts_container.setVisibility(View.VISIBLE);
                                slide_9_texts_container.setVisibility(View.INVISIBLE);
                            }
                        }, 200);
                        break;
                    // Page 9 is both the last real slide and the target of the wrap from page 0,
                    // so its indicator and caption update also runs after a backward wrap.
                    case 9:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_4.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_5.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_6.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_7.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_8.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                                page_indicator_9.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);

                                slide_1_texts_container.setVisibility(View.INVISIBLE);
                                slide_2_texts_container.setVisibility(View.INVISIBLE);
                                slide_3_texts_container.setVisibility(View.INVISIBLE);
                                slide_4_texts_container.setVisibility(View.INVISIBLE);
                                slide_5_texts_container.setVisibility(View.INVISIBLE);
                                slide_6_texts_container.setVisibility(View.INVISIBLE);
                                slide_7_texts_container.setVisibility(View.INVISIBLE);
                                slide_8_texts_container.setVisibility(View.INVISIBLE);
                                slide_9_texts_container.setVisibility(View.VISIBLE);
                            }
                        }, 200);
                        break;
                    // Page 10 repeats slide 1's picture. Once it is reached by the timer or a
                    // forward swipe, the pager jumps without animation to the real page 1 and
                    // selecting page 1 restarts the cycle. Example: 9 → 10 (animated) → 1
                    // (instant).
                    case 10:
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pager.removeCallbacks(pageFlipRunnable);
                                pager.setCurrentItem(1, false);
                            }
                        }, 200);
                        break;
                }
                // Dropping any pending flip before posting a new one keeps a single timer alive. A
                // manual swipe therefore restarts the full 4000 ms wait instead of letting an
                // earlier flip fire early.
                pager.removeCallbacks(pageFlipRunnable);
                pager.postDelayed(pageFlipRunnable, SLIDES_FLIP_INTERVAL);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Starts on the first real slide, not on page 0, leaving the duplicate page 0 in place so
        // a backward swipe from slide 1 has a page to land on before wrapping.
        pager.setCurrentItem(1);
        // Asks the adapter to rebind every page after the initial position is set.
        pager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns the cached flag: false until a profile response has been handled, and set to true by
     * the purchase handler.
     */
    public boolean getMy_vip_status() {
        return my_vip_status;
    }

    /**
     * Shared by the constructor's timer logic: onPageSelected removes and re-posts it on the
     * pager's handler, and its wrap cases remove it before jumping.
     */
    private Runnable pageFlipRunnable;
    /**
     * Delay between a page being selected and the automatic move to the next page.
     */
    private static int SLIDES_FLIP_INTERVAL = 4000; // in milliseconds

    /**
     * Carousel pager. Its 11-page adapter and its callback rely on positions 0 and 10 being the
     * looping duplicates.
     */
    private ViewPager2 pager;

    private ImageView page_indicator_1;
    private ImageView page_indicator_2;
    private ImageView page_indicator_3;
    private ImageView page_indicator_4;
    private ImageView page_indicator_5;
    private ImageView page_indicator_6;
    private ImageView page_indicator_7;
    private ImageView page_indicator_8;
    private ImageView page_indicator_9;

    private ImageView btn_close_cross;

    /**
     * One caption block per real slide; exactly one is visible at a time after each delayed update
     * in onPageSelected.
     */
    private View slide_1_texts_container;
    private View slide_2_texts_container;
    private View slide_3_texts_container;
    private View slide_4_texts_container;
    private View slide_5_texts_container;
    private View slide_6_texts_container;
    private View slide_7_texts_container;
    private View slide_8_texts_container;
    private View slide_9_texts_container;

    /**
     * Clickable tiles that launch the billing flow for 1 month, 6 months and 1 year.
     */
    private View vip_1_month_container;
    private View vip_6_months_container;
    private View vip_12_months_container;

    /**
     * Show the full price per period, as built by getSkuTotalPriceString.
     */
    private HtmlTextView vip_1_month_total_price_text;
    private HtmlTextView vip_6_months_total_price_text;
    private HtmlTextView vip_12_months_total_price_text;

    /**
     * Show the per-day cost, as built by getSkuDailyPriceString from the same cached SKU details.
     */
    private HtmlTextView vip_1_month_daily_cost_text;
    private HtmlTextView vip_6_months_daily_cost_text;
    private HtmlTextView vip_12_months_daily_cost_text;

    /**
     * A non-static inner adapter with no data of its own. Each page's picture follows from its
     * position alone, and the fixed count of 11 must stay in step with the 0..10 bounds used by
     * pageFlipRunnable and onPageSelected.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        // View Holder Class to handle Recycler View.
        public class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * The single image view of the page layout; onBindViewHolder swaps its drawable per
             * position.
             */
            public ImageView image;

            public MyViewHolder(final View view) {
                super(view);
                image = view.findViewById(R.id.image);
            }
        }
        // Constructor
        public MyAdapter() {
        }

        // This method creates a new View Holder object
        // whenever RecyclerView needs it.
        @NonNull
        @Override
        public MyAdapter.MyViewHolder onCreateViewHolder(
                @NonNull final ViewGroup parent,
                final int viewType) {
            // Inflate the page layout holding the slide image.
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_page_dialog_event_hint_one,
                            parent, false);

            return new MyAdapter.MyViewHolder(view);
        }

        // Sets the slide picture for the given position; the first and last
        // pages duplicate the edge slides so the pager can loop.
        @Override
        public void onBindViewHolder(
                @NonNull final MyAdapter.MyViewHolder holder,
                final int position) {
            // Page n for n from 1 to 9 shows slidepic n, so the picture, indicator n and caption n
            // all agree. Page 0 reuses slidepic9 and page 10 reuses slidepic1, which hides the
            // jumps made in onPageSelected.
            switch (position) {
                case 0: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic9);
                    break;
                case 1: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic1);
                    break;
                case 2: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic2);
                    break;
                case 3: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic3);
                    break;
                case 4: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic4);
                    break;
                case 5: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic5);
                    break;
                case 6: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic6);
                    break;
                case 7: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic7);
                    break;
                case 8: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic8);
                    break;
                case 9: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic9);
                    break;
                case 10: holder.image.setImageResource(R.drawable.vip_suggestion_slidepic1);
                    break;
            }
        }

        // Number of pages, including the two looping duplicates.
        @Override
        public int getItemCount() {
            return 11;
        }
    }

    /**
     * Gender code from the profile response. It stays 0 until a response arrives, and while it is
     * 0 the purchase handler skips analytics logging.
     */
    private int my_gender = 0;
    /**
     * Updated from the profile response and set to true after a purchase; show() uses the value
     * passed to onSuccess to decide whether to display.
     */
    private boolean my_vip_status = false;

    /**
     * Builds a label from the cached SKU details: the whole currency units of the price, a space,
     * then a currency code or symbol. The fractional part is dropped, so the label is not a
     * rounded price.
     */
    private String getSkuTotalPriceString(Product product) {
        String priceString = "";
        // The lookup keys the billing cache by the product's SKU string; a null result means the
        // details have not been loaded for that SKU.
        SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(product.getSku());
        if (skuDetails != null) {
            long priceMicros;
            if (skuDetails != null) {
                priceMicros = skuDetails.getPriceAmountMicros();
            } else priceMicros = 0L;
            // Billing prices are in micros, a millionth of a unit, and long division truncates.
            // Example: 299,990,000 micros → 299; 990,000 micros → 0.
            long priceValue = priceMicros / 1000000L;
            String currencyCode;
            if (skuDetails != null) {
                currencyCode = skuDetails.getPriceCurrencyCode();
            } else currencyCode = "ERR";
            // Swaps the RUB code for the ruble sign only when the app's global_currency string is
            // the Russian abbreviation, so other locales keep the three-letter code.
            if (currencyCode.equals("RUB") && getContextActivity().getString(R.string.global_currency).equals("руб.")) {
                currencyCode = "₽";
            }
            // A price under one whole unit would otherwise print as 0. Example: 990,000 micros in
            // RUB on a Russian locale gives "<1 ₽".
            priceString = (priceValue > 0 ? priceValue : "<1") + " " + (currencyCode);
        } else {
            // Placeholder shown when no SKU details are cached for the product.
            priceString = "??? ERR";
        }
        return priceString;
    }

    /**
     * Spreads the truncated whole-unit price over the product's length in days and formats it into
     * the localized "only xx" string. Products outside the three listed divide by 1, which gives
     * the whole price.
     */
    private String getSkuDailyPriceString(Product product) {
        float days = 1.0f;
        // Day counts are fixed approximations: 30, 183 and 365. They must match the product each
        // tile actually sells.
        switch (product) {
            case vip_1_month: days = 30.0f; break;
            case vip_6_month: days = 183.0f; break;
            case vip_1_year: days = 365.0f; break;
        }

        String dailyPriceString = "";
        SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(product.getSku());
        if (skuDetails != null) {
            long priceMicros;
            if (skuDetails != null) {
                priceMicros = skuDetails.getPriceAmountMicros();
            } else priceMicros = 0L;
            long priceValue = priceMicros / 1000000L;
            String currencyCode;
            if (skuDetails != null) {
                currencyCode = skuDetails.getPriceCurrencyCode();
            } else currencyCode = "ERR";
            if (currencyCode.equals("RUB") && getContextActivity().getString(R.string.global_currency).equals("руб.")) {
                currencyCode = "₽";
            }
            // The long is promoted to float for the division, and Math.round(float) returns an
            // int. Example: 299 / 30 = 9.966… → 10; 1,499 / 183 = 8.19… → 8.
            int daily_price_value = Math.round(priceValue / days);
            // The resource string is expected to hold one %s slot; the number and currency are
            // joined into a single argument for it.
            dailyPriceString = String.format(getContextActivity().getString(R.string.dialog_vip_suggestion_only_xx_money_text), daily_price_value + " " + currencyCode);
        } else {
            dailyPriceString = "??? ERR";
        }
        return dailyPriceString;
    }

    /**
     * Replaces the normal immediate show with a server check. The dialog appears only after the
     * profile request succeeds and reports VIP as not enabled, so calling show() opens nothing
     * until that response is back.
     */
    @Override
    public void show() {
        getUserInfo(new GetUserInfoListener() {
            @Override
            public void onSuccess(boolean my_vip_status) {
                // Uses the qualified super call because "super" inside the anonymous listener
                // would refer to the listener's own base type.
                if (!my_vip_status) VipSuggestionCustomAlertDialog.super.show();
            }

            // Empty handler: the dialog stays hidden.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * Posts a profile-info request for the stored user_id and, on a usable response, stores gender
     * and VIP status before calling the listener. A failed call, an HTTP error or a body with no
     * data leaves both fields unchanged and calls neither listener method.
     */
    private void getUserInfo(GetUserInfoListener getUserInfoListener) {
        // Reads user_id from the injected preferences, falling back to the default when the key is
        // absent. The three boolean flags are passed as false.
        PostProfileInfoRequest postProfileInfoRequest = new PostProfileInfoRequest(sharedPreferences.getValue().getString("user_id", ""), false, false, false);

        // enqueue runs the call asynchronously, so getUserInfo returns at once and all results
        // arrive in the callback.
        api.getProfile().postProfileInfo(postProfileInfoRequest).enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                // All three checks must pass before the data is read; otherwise the response is
                // dropped with no callback.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The fields are written and the listener, which may show the dialog, is
                    // called on the activity's UI thread.
                    getContextActivity().runOnUiThread(() -> {
                        my_gender = response.body().getData().getGender();
                        // The VIP flag comes from the nested vip object of the response data; its
                        // enabled value is both stored and passed to the listener.
                        my_vip_status = response.body().getData().getVip().getEnabled();
                        getUserInfoListener.onSuccess(my_vip_status);
                    });
                }
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                // A network or conversion failure is only printed; no listener method is called,
                // so show() has no visible effect.
                t.printStackTrace();
            }
        });
    }

    /**
     * Handles a completed purchase. It picks a duration label from the first product ID, logs
     * gender-specific analytics when the gender is known, marks the user as VIP, closes this
     * dialog and shows the confirmation dialog.
     */
    private void onProductPurchasedLogic(Purchase purchase) {
        String product_duration_string = "";
        // Only the first product in the purchase is considered. An ID not listed here leaves the
        // duration string empty, and that empty string is what the confirmation dialog receives.
        switch (purchase.getProducts().get(0)) {
            case "vip_1_week": product_duration_string = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_week); break;
            case "vip_1_month": product_duration_string = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_month); break;
            case "vip_3_month": product_duration_string = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_3_month); break;
            case "vip_6_month": product_duration_string = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_6_month); break;
            case "vip_1_year": product_duration_string = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_year); break;
            case "vip_3_month_free_trial": product_duration_string = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_3_month_free_trial); break;
        }

        // A gender code of 0 skips both analytics calls; the purchase is still reflected in the
        // state change and the dialogs below.
        if (my_gender > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("product_id", purchase.getProducts().get(0));
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);

            // Code 1 selects the male_VIP_purchase event name and any other positive code selects
            // female_VIP_purchase. The same name is then sent to Firebase and to AppsFlyer.
            String analyticsEventName = my_gender == 1 ? getContextActivity().getString(R.string.male_VIP_purchase) : getContextActivity().getString(R.string.female_VIP_purchase);

            mFirebaseAnalytics.logEvent(analyticsEventName, bundle);

            // AppsFlyer gets the product ID under af_content_id; the Firebase bundle carries it
            // under product_id along with a quantity of 1.
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_content_id", purchase.getProducts().get(0));

            AppsFlyerLib.getInstance().logEvent(App.getAppContext(), analyticsEventName, eventValue);
        }

        // Set before dismissing, so getMy_vip_status reports true for the rest of this object's
        // life.
        my_vip_status = true;

        // Any exception from dismiss() is swallowed so the confirmation dialog below still opens.
        try{dismiss();} catch (Exception e) {}

        NewVipObtainedCustomAlertDialog newVipObtainedCustomAlertDialog = new NewVipObtainedCustomAlertDialog(getContextActivity());
        newVipObtainedCustomAlertDialog.setAsSelfBought(product_duration_string);
        // Dismissing the confirmation recreates the host activity, which rebuilds its screens; an
        // exception there is only printed.
        newVipObtainedCustomAlertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    getContextActivity().recreate();
                } catch (Exception e) {e.printStackTrace();}
            }
        });
        // The confirmation is built on the same host activity this dialog used.
        newVipObtainedCustomAlertDialog.show();
    }
}
