/*
 * Holds a VerySimpleUser and an int amount, both read-only, with no setters or constructor.
 */
package su.lanvevel.skylove.models;

import su.lanvevel.skylove.models.input.VerySimpleUser;

public class PointsGiftAdminPush {

    private VerySimpleUser user;

    private int amount;

    public VerySimpleUser getVerySimpleUser() {
        return user;
    }

    public int getAmount() {
        return amount;
    }
}
