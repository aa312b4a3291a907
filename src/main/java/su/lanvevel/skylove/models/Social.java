/*
 * Holds a social-network profile: id, name, sex, date, avatar, cover and token, plus a boolean
 * that tells which network the id belongs to. vk and facebook use that boolean to hand out the id
 * from one side only.
 */
package su.lanvevel.skylove.models;

public class Social {

    /** true VK; false Facebook */
    private boolean type;

    private String id;
    /**
     * Set only by the full constructor and never read by any method here.
     */
    private String socialToken;
    private String name;
    private int sex;
    private String date;
    private String avatar;
    private String cover;

    public Social (boolean type, String id, String name, int sex, String date, String avatar, String cover, String socialToken) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.date = date;
        this.avatar = avatar;
        this.cover = cover;
        this.socialToken = socialToken;
    }

    /**
     * Leaves type false and every reference null, so facebook() returns null and vk() returns null
     * too.
     */
    public Social () {}

    public String vk() {
        // When type is true the id comes back here and facebook() returns null; when false the
        // roles swap, so at most one of the two returns the id.
        return type ? id : null;
    }

    public String facebook() {
        return type ? null : id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getDate() {
        return date;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

}
