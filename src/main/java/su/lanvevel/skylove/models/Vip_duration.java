/*
 * Pairs an integer expiry with a target string, can copy itself, and serializes to JSON. It
 * implements the clustering item interface but returns null for position, title and snippet.
 */
package su.lanvevel.skylove.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import org.json.JSONException;
import org.json.JSONObject;

public  class Vip_duration implements ClusterItem {

    private String target;
    private int expires;

    public Vip_duration(int expires, String target) {
        this.expires = expires;
        this.target = target;
    }

    public Vip_duration(Vip_duration vip_duration) {
        target  = vip_duration.getTarget();
        expires = vip_duration.getExpires();
    }

    public String getTarget() { return target; }

    public int getExpires() {
        return expires;
    }

    public boolean isMe(int user_id) {
        return true;
    }

    /**
     * expires is always written. target is written under the key "name" and only when non-null. A
     * JSONException is printed and the partial object is returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("expires", expires);
            if (target != null)
                json.put("name", target);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public LatLng getPosition() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
