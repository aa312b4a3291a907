/*
 * Holds a VerySimpleUser and a target string, each exposed only through a getter.
 */
package su.lanvevel.skylove.models;

import su.lanvevel.skylove.models.input.VerySimpleUser;

public class VipGiftAdminPush {
    private VerySimpleUser user;
    private String target;

    public VerySimpleUser getVerySimpleUser() {
        return user;
    }

    public String getTarget() {
        return target;
    }
}
