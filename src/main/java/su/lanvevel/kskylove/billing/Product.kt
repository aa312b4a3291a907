/*
 * Lists the purchasable items as enum constants. Each constant carries its product id string, its
 * BillingClient.SkuType and whether it is consumable. Every INAPP entry is marked consumable,
 * including the one-off VIP periods. Every SUBS entry is marked not consumable.
 */
package su.lanvevel.kskylove.billing

import com.android.billingclient.api.BillingClient

/**
 * The sku string, not the constant name, is the id the billing library matches products by.
 * Renaming a constant keeps the product, but changing its string points the entry at a different
 * store product.
 */
enum class Product(val sku: String, val skuType: String, val consumable: Boolean) {
    CHAT_TRANSLATE("chat_translate", BillingClient.SkuType.INAPP, true),
    REVEAL_VIEWS("reveal_views", BillingClient.SkuType.INAPP, true),
    REVEAL_LIKES("reveal_likes", BillingClient.SkuType.INAPP, true),
    USER_GREETING_10("user_greeting_10", BillingClient.SkuType.INAPP, true),
    USER_GREETING_40("user_greeting_40", BillingClient.SkuType.INAPP, true),

    POINTS_50("points_50", BillingClient.SkuType.INAPP, true),
    POINTS_250("points_250", BillingClient.SkuType.INAPP, true),
    POINTS_500("points_500", BillingClient.SkuType.INAPP, true),
    POINTS_1000("points_1000", BillingClient.SkuType.INAPP, true),
    POINTS_2500("points_2500", BillingClient.SkuType.INAPP, true),
    POINTS_5000("points_5000", BillingClient.SkuType.INAPP, true),

    /**
     * The X2 entries are separate products with their own ids, not a multiplier applied to the
     * plain points entries above.
     */
    POINTS_50X2("points_50x2", BillingClient.SkuType.INAPP, true),
    POINTS_250X2("points_250x2", BillingClient.SkuType.INAPP, true),
    POINTS_500X2("points_500x2", BillingClient.SkuType.INAPP, true),
    POINTS_1000X2("points_1000x2", BillingClient.SkuType.INAPP, true),
    POINTS_2500X2("points_2500x2", BillingClient.SkuType.INAPP, true),
    POINTS_5000X2("points_5000x2", BillingClient.SkuType.INAPP, true),

    /**
     * These single VIP periods are INAPP and consumable. The SUBS entries below have the same
     * period names without the _sngl suffix.
     */
    VIP_1_WEEK_SNGL("vip_1_week_sngl", BillingClient.SkuType.INAPP, true),
    VIP_1_MONTH_SNGL("vip_1_month_sngl", BillingClient.SkuType.INAPP, true),
    VIP_3_MONTH_SNGL("vip_3_month_sngl", BillingClient.SkuType.INAPP, true),
    VIP_6_MONTH_SNGL("vip_6_month_sngl", BillingClient.SkuType.INAPP, true),
    VIP_1_YEAR_SNGL("vip_1_year_sngl", BillingClient.SkuType.INAPP, true),

    VIP_1_WEEK("vip_1_week", BillingClient.SkuType.SUBS, false),
    VIP_1_MONTH("vip_1_month", BillingClient.SkuType.SUBS, false),
    VIP_3_MONTH("vip_3_month", BillingClient.SkuType.SUBS, false),
    VIP_6_MONTH("vip_6_month", BillingClient.SkuType.SUBS, false),
    VIP_1_YEAR("vip_1_year", BillingClient.SkuType.SUBS, false),

    /**
     * The free-trial variants are distinct SUBS products with their own ids, separate from
     * VIP_3_MONTH and VIP_1_YEAR.
     */
    VIP_3_MONTH_FREE_TRIAL("vip_3_month_free_trial", BillingClient.SkuType.SUBS, false),
    VIP_1_YEAR_FREE_TRIAL("vip_1_year_free_trial", BillingClient.SkuType.SUBS, false);
}
