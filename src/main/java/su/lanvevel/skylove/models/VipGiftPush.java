/*
 * Holds an integer target, an integer vip_target_meta_value and a SimpleUser. Each is read-only
 * through a getter, and the user is returned by getSimpleUser.
 */
package su.lanvevel.skylove.models;

import su.lanvevel.skylove.models.input.SimpleUser;

public class VipGiftPush {
    private int target;
    private int vip_target_meta_value;
    private SimpleUser user;

    public SimpleUser getSimpleUser() {
        return user;
    }

    public int getTarget() {
        return target;
    }
    public int getVip_target_meta_value() {
        return vip_target_meta_value;
    }
}
