/*
 * Holds a VerySimpleUser, which can only be read through getVerySimpleUser.
 */
package su.lanvevel.skylove.models;

import su.lanvevel.skylove.models.input.VerySimpleUser;

public class VipExpiredPush {
    private VerySimpleUser user;

    public VerySimpleUser getVerySimpleUser() {
        return user;
    }
}
