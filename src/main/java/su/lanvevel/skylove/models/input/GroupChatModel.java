/*
 * Describes a group chat: its id, title, city, coordinates, radius, gender, avatar links and a
 * GroupChatUserModel. Only initAsOwnerNotCreated changes state.
 */
package su.lanvevel.skylove.models.input;

public class GroupChatModel {

    private int chat_id;
    private String title    = "";
    private String city     = "";
    private double lat;
    private double lng;
    private int radius;
    private int gender;
    private String avatar           = "";
    private String avatar_prev      = "";
    private GroupChatUserModel user;

    /**
     * Puts a fresh GroupChatUserModel with user id -1 into user and returns this for chaining.
     * Without this call, user stays null and getUser returns null.
     */
    public GroupChatModel initAsOwnerNotCreated() {
        this.user = new GroupChatUserModel();
        this.getUser().setUser_id(-1);
        return this;
    }

    public int getChat_id() { return chat_id; }

    public String getTitle() { return title; }

    public String getCity() { return city; }

    public double getLat() { return lat; }

    public double getLng() { return lng; }

    public int getRadius() { return radius; }

    public int getGender() { return gender; }

    public String getAvatar() { return avatar; }

    public String getAvatar_prev() { return avatar_prev; }

    public GroupChatUserModel getUser() {
        return user;
    }

}
