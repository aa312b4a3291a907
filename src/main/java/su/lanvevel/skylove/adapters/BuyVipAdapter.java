/*
 * Builds one row per Product for a VIP purchase list that works like a BaseAdapter. getView
 * inflates a fresh row, fills in duration text, colours and an image for each pair of SKU
 * variants, and then takes one of two paths. If the row matches the user's current subscription,
 * showAsSubscribed swaps in the days-left layout. Otherwise showPrices looks up the product's
 * SkuDetails in BillingHandler's cache and shows the price and a per-day figure. The subscription
 * state and gift flag are fixed by the constructor, and a tap on a row is passed to
 * OnItemClickListener.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * The rows depend only on constructor values and the shared SkuDetails cache, so a new adapter (or
 * notifyDataSetChanged after the cache fills) is needed to show prices that arrive later.
 */
public class BuyVipAdapter extends BaseAdapter {
    //vars
    private ArrayList<Product> products;
    /**
     * Used both to get the LayoutInflater and to read every string resource shown in a row.
     */
    private Context context;
    /**
     * Called from every row's click handler without a null check, so it must be non-null before
     * the list is tapped.
     */
    private OnItemClickListener listener;
    /**
     * Only compared against 1; when it equals 1, no row is ever drawn as subscribed, so every row
     * shows a price even for a VIP user.
     */
    private int is_gift;
    /**
     * Never used for drawing; it is only passed through to the click listener.
     */
    private String recipient_id;
    //vip states
    private boolean isVIP;
    /**
     * Printed as a plain number followed by HelpFuncs.getDaySuffix in the subscribed row, e.g. 5
     * becomes "5 " plus the suffix that getDaySuffix returns for 5.
     */
    private int vip_expires_at;
    /**
     * SKU string compared with equals() whenever isVIP is true and is_gift is not 1, so in that
     * case it must be non-null or getView throws a NullPointerException.
     */
    private String vip_target;

    /**
     * Stores the list reference as given; getCount and getItem read it on every call, so changes
     * to that list show up on the next redraw.
     */
    public BuyVipAdapter(Context context, String recipient_id, int is_gift, ArrayList<Product> products,
                         OnItemClickListener listener, boolean isVIP, int vip_expires_at, String vip_target) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        this.is_gift = is_gift;
        this.recipient_id = recipient_id;
        this.isVIP = isVIP;
        this.vip_expires_at = vip_expires_at;
        this.vip_target = vip_target;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Product getItem(int position) {
        // Uses ArrayList.get, so a position outside 0..getCount()-1 throws
        // IndexOutOfBoundsException.
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on each call, so no text, colour or
        // visibility change from an earlier row can leak into this one.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = inflater.inflate(R.layout.item_buy_vip, parent, false);

        LinearLayout container = gridView.findViewById(R.id.rootLL_vip);
        ImageView imageView = gridView.findViewById(R.id.vip_img);
        TextView text = gridView.findViewById(R.id.vip_text); //vip status + time
        TextView text2 = gridView.findViewById(R.id.vip_time_txt);
        // The two HtmlTextViews hold the large number and caption of the duration badge, and the
        // switch below colours them.
        HtmlTextView short_info_number = gridView.findViewById(R.id.item_duration_short_info_text1);
        HtmlTextView short_info_text2 = gridView.findViewById(R.id.item_duration_short_info_text2);
        //choose vip status
        Product currentItem = products.get(position);

        //update view for item
        switch (currentItem) {
            // Each case pairs the plain SKU with its "_sngl" variant, so both render the same row
            // and either SKU in vip_target marks it as subscribed.
            case vip_1_week:
            case vip_1_week_sngl:
                short_info_number.setText(context.getString(R.string.item_buy_vip_short_info_1_week_number));
                short_info_text2.setText(context.getString(R.string.item_buy_vip_short_info_1_week_text));
                // The break inside each branch leaves the switch directly, so a subscribed row
                // never reaches showPrices and keeps showAsSubscribed's texts.
                if (isVIP && is_gift != 1 && (vip_target.equals(Product.vip_1_week.getSku()) || vip_target.equals(Product.vip_1_week_sngl.getSku()))) {
                    short_info_number.setTextColor(Color.parseColor("#b5430d"));
                    short_info_text2.setTextColor(Color.parseColor("#b5430d"));
                    imageView.setImageResource(R.drawable.vip_1week_btn_active);
                    showAsSubscribed(gridView);
                    Log.d("VipActivity", "showAsSubscribed: vip_1_week");
                    break;
                } else {
                    short_info_number.setTextColor(Color.parseColor("#cddbdf"));
                    short_info_text2.setTextColor(Color.parseColor("#cddbdf"));
                    imageView.setImageResource(R.drawable.vip_1week_btn_inactive);
                    text.setText(context.getString(R.string.vip_vip_status) + " 1 " + context.getString(R.string.vip_week_short));
                    text2.setText(Html.fromHtml("<font color='#d5eaef'>" + context.getString(R.string.vip_in_a_day)
                            + "</font>"));
                    // The last argument is the period length in days, and setPrices divides the
                    // whole price by it.
                    showPrices(currentItem, gridView, position, 7f);
                    break;
                }
            case vip_1_month:
            case vip_1_month_sngl:
                short_info_number.setText(context.getString(R.string.item_buy_vip_short_info_1_month_number));
                short_info_text2.setText(context.getString(R.string.item_buy_vip_short_info_1_month_text));
                if (isVIP && is_gift != 1 && (vip_target.equals(Product.vip_1_month.getSku()) || vip_target.equals(Product.vip_1_month_sngl.getSku()))) {
                    short_info_number.setTextColor(Color.parseColor("#b5430d"));
                    short_info_text2.setTextColor(Color.parseColor("#b5430d"));
                    imageView.setImageResource(R.drawable.vip_1month_btn_active);
                    showAsSubscribed(gridView);
                    Log.d("VipActivity", "showAsSubscribed: vip_1_month");
                    break;
                } else {
                    short_info_number.setTextColor(Color.parseColor("#9cffa3"));
                    short_info_text2.setTextColor(Color.parseColor("#9cffa3"));
                    imageView.setImageResource(R.drawable.vip_1month_btn_inactive);
                    text.setText(context.getString(R.string.vip_vip_status) + " 1 " + context.getString(R.string.vip_month_short_singular));
                    text2.setText(Html.fromHtml("<font color='#d5eaef'>" + context.getString(R.string.vip_in_a_day)
                            + "</font>"));
                    // The month is counted as 30 days here.
                    showPrices(currentItem, gridView, position, 30f);
                    break;
                }
            case vip_3_month:
            case vip_3_month_sngl:
                short_info_number.setText(context.getString(R.string.item_buy_vip_short_info_3_months_number));
                short_info_text2.setText(context.getString(R.string.item_buy_vip_short_info_3_months_text));
                // The 3-month row also counts as subscribed when vip_target is the free-trial SKU,
                // which has no case of its own.
                if (isVIP && is_gift != 1 && (vip_target.equals(Product.vip_3_month.getSku()) || vip_target.equals(Product.vip_3_month_sngl.getSku()) || vip_target.equals(Product.vip_3_month_free_trial.getSku()))) {
                    short_info_number.setTextColor(Color.parseColor("#b5430d"));
                    short_info_text2.setTextColor(Color.parseColor("#b5430d"));
                    imageView.setImageResource(R.drawable.vip_3months_btn_active);
                    showAsSubscribed(gridView);
                    Log.d("VipActivity", "showAsSubscribed: vip_3_month");
                    break;
                } else {
                    short_info_number.setTextColor(Color.parseColor("#f9ff9c"));
                    short_info_text2.setTextColor(Color.parseColor("#f9ff9c"));
                    imageView.setImageResource(R.drawable.vip_3months_btn_inactive);
                    text.setText(context.getString(R.string.vip_vip_status) + " 3 " + context.getString(R.string.vip_month_short_plural));
                    text2.setText(Html.fromHtml("<font color='#d5eaef'>" + context.getString(R.string.vip_in_a_day)
                            + "</font>"));
                    // 91 days is used for three months.
                    showPrices(currentItem, gridView, position, 91f);
                    break;
                }
            case vip_6_month:
            case vip_6_month_sngl:
                short_info_number.setText(context.getString(R.string.item_buy_vip_short_info_6_months_number));
                short_info_text2.setText(context.getString(R.string.item_buy_vip_short_info_6_months_text));
                if (isVIP && is_gift != 1 && (vip_target.equals(Product.vip_6_month.getSku()) || vip_target.equals(Product.vip_6_month_sngl.getSku()))) {
                    short_info_number.setTextColor(Color.parseColor("#b5430d"));
                    short_info_text2.setTextColor(Color.parseColor("#b5430d"));
                    imageView.setImageResource(R.drawable.vip_6months_btn_active);
                    showAsSubscribed(gridView);
                    Log.d("VipActivity", "showAsSubscribed: vip_6_month");
                    break;
                } else {
                    short_info_number.setTextColor(Color.parseColor("#ffe473"));
                    short_info_text2.setTextColor(Color.parseColor("#ffe473"));
                    imageView.setImageResource(R.drawable.vip_6months_btn_inactive);
                    text.setText(context.getString(R.string.vip_vip_status) + " 6 " + context.getString(R.string.vip_month_short_plural));
                    text2.setText(Html.fromHtml("<font color='#d5eaef'>" + context.getString(R.string.vip_in_a_day)
                            + "</font>"));
                    // 183 days is used for six months.
                    showPrices(currentItem, gridView, position, 183f);
                    break;
                }
            case vip_1_year:
            case vip_1_year_sngl:
                short_info_number.setText(context.getString(R.string.item_buy_vip_short_info_12_months_number));
                short_info_text2.setText(context.getString(R.string.item_buy_vip_short_info_12_months_text));
                // Like the 3-month case, the yearly row also matches the yearly free-trial SKU.
                if (isVIP && is_gift != 1 && (vip_target.equals(Product.vip_1_year.getSku()) || vip_target.equals(Product.vip_1_year_sngl.getSku()) || vip_target.equals(Product.vip_1_year_free_trial.getSku()))) {
                    short_info_number.setTextColor(Color.parseColor("#b5430d"));
                    short_info_text2.setTextColor(Color.parseColor("#b5430d"));
                    imageView.setImageResource(R.drawable.vip_12months_btn_active);
                    showAsSubscribed(gridView);
                    Log.d("VipActivity", "showAsSubscribed: vip_1_year");
                    break;
                } else {
                    short_info_number.setTextColor(Color.parseColor("#b5430d"));
                    short_info_text2.setTextColor(Color.parseColor("#b5430d"));
                    imageView.setImageResource(R.drawable.vip_12months_btn_inactive);
                    text.setText(context.getString(R.string.vip_vip_status) + " 12 " + context.getString(R.string.vip_month_short_plural));
                    text2.setText(Html.fromHtml("<font color='#d5eaef'>" + context.getString(R.string.vip_in_a_day)
                            + "</font>"));
                    // 365 days for the yearly plan; e.g. a whole price of 1490 gives 1490 / 365 ≈
                    // 4.08, which rounds to 4.
                    showPrices(currentItem, gridView, position, 365f);
                    break;
                }
            // Any product with no case here, such as the free-trial SKUs, keeps the layout's
            // default texts and image and gets no price, but the click handler below is still
            // attached.
            default:
                break;
        }


        // The listener receives the adapter-wide vip_target and isVIP rather than the row's
        // product, so the caller must map position back to a Product itself.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, vip_target, isVIP, recipient_id);
            }
        });
        return gridView;
    }

    /**
     * If the SKU is not yet in BillingHandler's cache, the price views keep whatever the layout
     * defines.
     */
    private void showPrices(Product currentItem, View gridView, int position, float amountOfToDivide) {
        setPrices(null, gridView, amountOfToDivide);
        //Try to set data from Product Details
        SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(currentItem.getSku());
        if (skuDetails != null) {
            setPrices(skuDetails, gridView, amountOfToDivide);
        }
    }

    /**
     * Returns without touching any view when skuDetails is null, so the price views are filled
     * only once billing data exists.
     */
    private void setPrices(SkuDetails skuDetails, View gridView, float amountOfToDivide) {
        if (skuDetails == null) {
            return;
        }
        // Converts micros to whole currency units with integer division, which truncates, e.g.
        // 149990000 micros gives 149.
        long vip_month_cost = skuDetails != null ? (skuDetails.getPriceAmountMicros() /1000000L) : 0L;
        String vip_currency_code = skuDetails != null ? skuDetails.getPriceCurrencyCode() : "ERR";
        // Swaps in the language-based label only when the store currency is RUB and the app's
        // global_currency string is "руб."; every other currency code is shown as the store
        // returns it.
        if (vip_currency_code.equals("RUB") && context.getString(R.string.global_currency).equals("руб.")) {
            //use language based currency instead of device currency
            vip_currency_code = context.getString(R.string.global_currency_rub);
        }

        String text_to_show;
        // The full price line uses the store's formatted price string, not the truncated whole
        // number above.
        text_to_show = " " + context.getString(R.string.vip_cost) + " " + skuDetails.getPrice();

        ((TextView) gridView.findViewById(R.id.vip_text_line2)).setText(Html.fromHtml("<font color='#d5eaef'>" + text_to_show + "</font>"));
        // Math.round on the float quotient gives an int, e.g. 149 / 30f = 4.97 rounds to 5, and
        // any result of 0 (less than 0.5 per day) is shown as "<1".
        int cost_per_month = Math.round(vip_month_cost / amountOfToDivide);
        //update cost per month text
        ((TextView) gridView.findViewById(R.id.vip_cost_txt)).setText((cost_per_month > 0 ? cost_per_month : "<1") + " " );
        ((TextView) gridView.findViewById(R.id.vip_cost_txt_part2)).setText("" + vip_currency_code);
    }

    // update view for subscribed item
    private void showAsSubscribed(View gridView) {
        ((ImageView) gridView.findViewById(R.id.vip_background)).setImageResource(R.drawable.vip_item_background);
        ((TextView) gridView.findViewById(R.id.vip_text)).setText(Html.fromHtml("<font color='#b5430d'>" + context.getString(R.string.vip_vip_status_for) + "</font>"));
        ((TextView) gridView.findViewById(R.id.vip_text)).setShadowLayer(1, 1, 1, Color.parseColor("#80FFFFFF"));
        ((TextView) gridView.findViewById(R.id.vip_text_line2)).setText(Html.fromHtml("<font color='#30454d'><strong>" + (vip_expires_at) +
                " " + HelpFuncs.getDaySuffix(context, vip_expires_at) + "</strong></font>"));
        ((TextView) gridView.findViewById(R.id.vip_text_line2)).setShadowLayer(1, 1, 1, Color.parseColor("#80FFFFFF"));
        // Hides the whole cost block and the time line and shows the unsubscribe text, so a
        // subscribed row shows days left instead of a price.
        gridView.findViewById(R.id.vip_cost_txt_container).setVisibility(View.GONE);
        ((TextView) gridView.findViewById(R.id.vip_cost_txt)).setVisibility(View.GONE);
        ((TextView) gridView.findViewById(R.id.vip_cost_txt_part2)).setVisibility(View.GONE);
        ((TextView) gridView.findViewById(R.id.vip_time_txt)).setVisibility(View.GONE);
        ((TextView) gridView.findViewById(R.id.vip_unsub_txt)).setVisibility(View.VISIBLE);
        // These dividers are looked up as LinearLayouts, so the layout must declare them with that
        // type.
        LinearLayout vip_top_divider = gridView.findViewById(R.id.vip_top_divider);
        LinearLayout vip_bottom_divider = gridView.findViewById(R.id.vip_bottom_divider);
        vip_top_divider.setBackgroundResource(R.drawable.white_divider_vip);
        // Only the top divider is made visible; the bottom one gets the same background but keeps
        // the visibility set in the layout.
        vip_top_divider.setVisibility(View.VISIBLE);
        vip_bottom_divider.setBackgroundResource(R.drawable.white_divider_vip);
    }

    /**
     * Implemented by the screen hosting the list; its one method is called for each tap on a row's
     * root container.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String vip_target, boolean isVIP, String recipient_id);
    }

}
