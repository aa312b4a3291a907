/*
 * Lists the purchasable store items. Each carries a SKU string, a type of "inapp" or "subs", and a
 * consumable flag. Every "inapp" entry is consumable and every "subs" entry is not. A mutable
 * selected flag rides along for the UI.
 */
package su.lanvevel.skylove.models;

public enum Product {

    // In app Type

    chat_translate("chat_translate", "inapp", true),
    reveal_views("reveal_views", "inapp", true),
    reveal_likes("reveal_likes", "inapp", true),
    user_greeting_10("user_greeting_10", "inapp", true),
    user_greeting_40("user_greeting_40", "inapp", true),

    points_50("points_50", "inapp", true),
    points_150("points_150", "inapp", true),
    points_400("points_400", "inapp", true),
    points_700("points_700", "inapp", true),
    points_2500("points_2500", "inapp", true),
    points_5000("points_5000", "inapp", true),


    /**
     * A second set of point items with their own SKUs, separate from the ones above.
     */
    points_50x2("points_50x2", "inapp", true),
    points_150x2("points_150x2", "inapp", true),
    points_400x2("points_400x2", "inapp", true),
    points_700x2("points_700x2", "inapp", true),
    points_2500x2("points_2500x2", "inapp", true),
    points_5000x2("points_5000x2", "inapp", true),


    /**
     * One-off VIP purchases, typed "inapp" and consumable, unlike the "subs" VIP entries below
     * with similar names.
     */
    vip_1_week_sngl("vip_1_week_sngl", "inapp", true),
    vip_1_month_sngl("vip_1_month_sngl", "inapp", true),
    vip_3_month_sngl("vip_3_month_sngl", "inapp", true),
    vip_6_month_sngl("vip_6_month_sngl", "inapp", true),
    vip_1_year_sngl("vip_1_year_sngl", "inapp", true),

    // Subscription type

    vip_1_week("vip_1_week", "subs", false),
    vip_1_month("vip_1_month", "subs", false),
    vip_3_month("vip_3_month", "subs", false),
    vip_6_month("vip_6_month", "subs", false),
    vip_1_year("vip_1_year", "subs", false),


    /**
     * Subscription entries with their own SKUs, typed and flagged like the other "subs" items.
     */
    vip_3_month_free_trial("vip_3_month_free_trial", "subs", false),

    vip_1_year_free_trial("vip_1_year_free_trial", "subs", false);



    // backing fields
    private String sku;
    /**
     * Either "inapp" or "subs" in every constant.
     */
    private String skuType;

    private boolean consumable;

    // getters
    public String getSku() {
        return sku;
    }

    public String getSkuType() {
        return skuType;
    }

    public boolean isConsumable() {
        return consumable;
    }

    /**
     * In every constant the sku string equals the constant's own name, so name() and getSku()
     * return the same text.
     */
    Product(String sku, String skuType, boolean consumable) {
        this.sku = sku;
        this.skuType = skuType;
        this.consumable = consumable;
    }

    // UI related flag
    private boolean selected = false;

    /**
     * Enum constants are single shared instances, so this flag is shared by every user of that
     * constant for the whole process; setting it in one screen changes it everywhere.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing clears other constants when one is set, so several can be selected at once.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


}
