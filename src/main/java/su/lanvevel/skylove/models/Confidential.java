/*
 * Holds privacy settings as int flags: map and gift visibility, incognito, hiding from the VIP
 * map, and whether to receive from VIP or verified users.
 */
package su.lanvevel.skylove.models;

public class Confidential {

    private int map_visible;
    private int gifts_visible;

    private int incognito;

    private int vip_map_invisible;

    private int receive_from_vip;
    private int receive_from_verified;

    /**
     * map_visible, gifts_visible and incognito have getters only, so nothing in this class can
     * change them; the last three fields also have setters.
     */
    public int getMap_visible() {
        return map_visible;
    }

    public int getGifts_visible() {
        return gifts_visible;
    }

    public int getIncognito() {
        return incognito;
    }

    public int getVip_map_invisible() {
        return vip_map_invisible;
    }

    public void setVip_map_invisible(int vip_map_invisible) {
        this.vip_map_invisible = vip_map_invisible;
    }

    public int getReceive_from_vip() {
        return receive_from_vip;
    }

    public void setReceive_from_vip(int receive_from_vip) {
        this.receive_from_vip = receive_from_vip;
    }

    public int getReceive_from_verified() {
        return receive_from_verified;
    }

    public void setReceive_from_verified(int receive_from_verified) {
        this.receive_from_verified = receive_from_verified;
    }

}
