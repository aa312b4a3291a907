package su.lanvevel.skylove.models.input;

/**
 * The short user object of old-API pushes, chat rows and gifts. Strings start empty, so a push
 * without an avatar reads "" and the placeholder is shown.
 */
public class SimpleUser {

    private String user_id  = "";
    private String name     = "";
    private int age         = 0;
    /**
     * 1 is a man, anything else a woman.
     */
    private int sex         = 0;
    private String avatar   = "";
    /**
     * 1 while the user has VIP, 0 otherwise.
     */
    private int vip         = 0;

    public String getUserId() { return user_id; }

    public void setUser_id(String user_id) { this.user_id = user_id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getAge() { return age; }

    public void setAge(int age) { this.age = age; }

    public int getSex() { return sex; }

    public String getAvatar() { return avatar; }

    public int getVip() { return vip; }
}
