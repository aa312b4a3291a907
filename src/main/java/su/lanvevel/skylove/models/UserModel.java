/*
 * Holds one user's profile data, counters and map state, and serves as an item for the Google Maps
 * clustering library. Most fields have only getters and keep their defaults until assigned. A few,
 * such as selection, like state and screen coordinates, also have setters. The map position comes
 * from the latitude and longitude doubles, and a separate cluster position and screen x/y are
 * stored alongside them. Marker drawables and type codes are chosen from the selected flag, vip
 * and sex, and distance is turned into metre or kilometre text in three slightly different styles.
 */
package su.lanvevel.skylove.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import org.json.JSONException;
import org.json.JSONObject;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.directs.Gender;

public class UserModel implements ClusterItem {

    private String name;
    private String city;
    private String avatar;
    private String photo;
    private int user_id;
    private int sex;
    private int is_new;
    private int age;
    private int years;
    private int vip;
    private int verification;
    private int dist;
    private int count_photo;
    private int online;
    private int vk;
    private int fb;
    private int balls;
    private int width;
    private int height;
    private long last_visit;
    private int match;
    private int liked;
    private int hidden;
    private int matching;
    private int actual_matching;
    private int new_matching;
    private int rating;
    private int points;
    private int zodiac_sign;
    private String email = "";
    private String birth_date = "";
    private String token;

    private float x;
    private float y;
    private double latitude;
    private double longitude;
    private double cluster_latitude;
    private double cluster_longitude;

    /**
     * Defaults to -1 and has no setter here, so getReview returns -1 until the field is assigned.
     */
    private int review = -1;

    public int getReview() {
        return review;
    }
    private boolean selected = false;

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    private int ad_type = 0;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getActual_matching() {
        return actual_matching;
    }

    public void setActual_matching(int actual_matching) {
        this.actual_matching = actual_matching;
    }

    public int getNew_matching() {
        return new_matching;
    }

    public void setNew_matching(int new_matching) {
        this.new_matching = new_matching;
    }

    public int getMatching() {
        return matching;
    }

    public void setMatching(int matching) {
        this.matching = matching;
    }

    private Search search;
    private Info info;
    private Confidential confidential;
    private InfoAvailable info_available;
    private boolean allow_b_date_change = false;

    private int avatar_blured;

    /**
     * Stays -1 until setCurrentType is called.
     */
    private int currentType = -1;

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * Only true has an effect, setting match to 1; false leaves match unchanged, so this method
     * can never clear it back to 0.
     */
    public void setIsMatching(boolean isMatching) {
        if (isMatching) {
            match = 1;
        }
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getLiked() {
        return liked;
    }

    public void setIsNew(int is_new) {
        this.is_new = is_new;
    }

    public int getIsNew() {
        return is_new;
    }

    /**
     * Sets only these four fields. Numbers stay 0, most strings stay null, and email and
     * birth_date stay "".
     */
    public UserModel(int user_id, String name, String avatar, int years) {
        this.user_id = user_id;
        this.name = name;
        this.avatar = avatar;
        this.years = years;
    }

    /**
     * Copies only the listed subset. City, age, online, rating, the Search/Info objects and the
     * blurred-avatar value keep their defaults, so getLocation on a copy returns "" because city
     * is null. Positions are read through getPosition and getClusterPosition, each of which builds
     * a new LatLng.
     */
    public UserModel(UserModel user) {
        name = user.getName();
        avatar = user.getAvatar();
        photo = user.getPhoto();
        user_id = user.getUserId();
        sex = user.getSex();
        years = user.getYears();
        vip = user.getVip();
        verification = user.getVerification();
        dist = user.getDist();
        is_new = user.getIsNew();
        liked = user.getLiked();
        selected = user.isSelected();
        x = user.getScreenX();
        y = user.getScreenY();
        latitude = user.getPosition().latitude;
        longitude = user.getPosition().longitude;
        cluster_latitude = user.getClusterPosition().latitude;
        cluster_longitude = user.getClusterPosition().longitude;
        matching = user.getMatching();
        new_matching = user.getNew_matching();
    }

    /**
     * The float argument is widened to the double field, so the value carries only float
     * precision, about 7 significant digits.
     */
    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String s) {
        avatar = s;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isMe(int user_id) {
        return this.user_id == user_id;
    }

    /**
     * A null city gives "" whatever the distance. Otherwise Dist is appended, e.g. city "A" with
     * dist 2500 gives "A (2 км)".
     */
    public String getLocation() {
        if (city != null)
            return city + Dist(dist);
        else
            return "";
    }

    /**
     * Zero gives no suffix. Values below 1000 are shown in metres and the rest in whole kilometres
     * by integer division, so 1999 gives " (1 км)". A negative value falls into the metre branch.
     */
    private String Dist(int dist) {
        if (dist == 0)
            return "";
        if (dist < 1000)
            return " (" + dist + " м)";
        else
            return " (" + dist / 1000 + " км)";
    }

    /**
     * Same as Dist, except that 0 yields "(0 м)" with no leading space instead of an empty string.
     */
    public String getDist2() {
        if (dist == 0)
            return "(0 м)";
        if (dist < 1000)
            return " (" + dist + " м)";
        else
            return " (" + dist / 1000 + " км)";
    }

    /**
     * Like getDist2 but without parentheses, e.g. 2500 gives " 2 км"; the zero case still returns
     * "(0 м)" in parentheses.
     */
    public String getDist3() {
        if (dist == 0)
            return "(0 м)";
        if (dist < 1000)
            return " " + dist + " м";
        else
            return " " + dist / 1000 + " км";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getUserId() {
        return user_id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getYears() {
        return years;
    }

    public int getDist() {
        return dist;
    }

    public int getCountPhoto() {
        return count_photo;
    }

    public int getOnline() {
        return online;
    }

    public int getSex() {
        return sex;
    }

    public int getVip() {
        return vip;
    }

    public int getVerification() {
        return verification;
    }

    public int getVK() {
        return vk;
    }

    public int getFB() {
        return fb;
    }

    public int getBalls() {
        return balls;
    }

    public long getLastVisit() {
        return last_visit;
    }

    /**
     * Reads avatar_blured, not the hidden field; setHidden writes the same field.
     */
    public int getHidden() {
        return avatar_blured;
    }

    public void setHidden(int hidden) {
        this.avatar_blured = hidden;
    }

    public int getMatch() {
        return match;
    }

    public Search getSearch() {
        return search;
    }

    public Info getInfo() {
        return info;
    }

    public InfoAvailable getInfo_available() {
        return info_available;
    }

    public Confidential getConfidential() {
        return confidential;
    }

    /**
     * Builds a new LatLng from latitude and longitude on every call; the clustering library reads
     * the marker position here.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    /**
     * Kept separate from getPosition and set only through setClusterPosition or the copy
     * constructor.
     */
    public LatLng getClusterPosition() {
        return new LatLng(cluster_latitude, cluster_longitude);
    }

    public void setClusterPosition(LatLng cluster) {
        cluster_latitude = cluster.latitude;
        cluster_longitude = cluster.longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getScreenX() {
        return x;
    }

    public void setScreenX(float x) {
        this.x = x;
    }

    public float getScreenY() {
        return y;
    }

    public void setScreenY(float y) {
        this.y = y;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * When selected, vip alone decides the drawable and sex is ignored. When unselected, vip 1
     * wins, then Gender.MALE gets the man marker and any other sex value gets the woman marker.
     */
    public int getIcon() {
        if (this.selected) {
            return vip == 1 ? R.drawable.map_marker_vip_select : R.drawable.map_marker_select;
        } else {
            return vip == 1 ? R.drawable.map_marker_vip : sex == Gender.MALE ? R.drawable.map_marker_man : R.drawable.map_marker_woman;
        }
    }

    /**
     * Codes follow the same branch order as getIcon: selected vip 0, selected 1, vip 2, male 3,
     * any other sex 4.
     */
    public int getIconType() {
        if (this.selected) {
            return vip == 1 ? 0 : 1;
        } else {
            return vip == 1 ? 2 : sex == Gender.MALE ? 3 : 4;
        }
    }

    /**
     * user_id is always written, while name and avatar are written only when non-null. A
     * JSONException is printed and the object built so far is returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", user_id);
            if (name != null)
                json.put("name", name);
            if (avatar != null)
                json.put("avatar", avatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getPoints() {
        return points;
    }

    public String getEmail() {
        return email;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public boolean isAllow_b_date_change() {
        return allow_b_date_change;
    }

    public int getZodiac_sign() {
        return zodiac_sign;
    }

    public void setZodiac_sign(int zodiac_sign) {
        this.zodiac_sign = zodiac_sign;
    }
}
