package su.lanvevel.skylove.models.input;

/**
 * The owner of a group chat or the sender of a group message. user_id -1 marks the owner of a
 * chat that is not created yet.
 */
public class GroupChatUserModel {

    private int user_id = 0;

    public void setUser_id(int user_id) { this.user_id = user_id; }
}
