/*
 * Deprecated gift record holding an id, the gift text, the giver as a SimpleUser, a new flag,
 * images and a price.
 */
package su.lanvevel.skylove.models;

import su.lanvevel.skylove.models.input.SimpleUser;

@Deprecated
public class GiftOld {

    private int gift_id;

    private String message; /** Непосредсвенно сам текст подарка */
    private SimpleUser user; /** Простыя информация о пользователе */

    private int is_new;

    private GiftImages images;

    private int price;

    /**
     * Sets only gift_id; the rest stay at 0 or null until filled from outside or, for is_new,
     * through setIs_new.
     */
    public GiftOld(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getGiftId() {
        return gift_id;
    }

    /**
     * Return count of points
     * @return price
     */
    public int getPoints() {
        // Exposes the price field under the name points.
        return price;
    }

    /**
     * Return message
     * @return message
     */
    public String getMessage() {
        return message;
    }

    public SimpleUser getDonor() {
        return user;
    }

    public GiftImages getImages() {
        return images;
    }

}
