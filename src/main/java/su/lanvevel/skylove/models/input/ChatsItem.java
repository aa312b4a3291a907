/*
 * Holds one row of the chat list. Its id, user, unread count and last-message summary have getters
 * only. Pin, selection and search fields have setters, so callers can change them after the object
 * is built.
 */
package su.lanvevel.skylove.models.input;

public class ChatsItem {

    private String id               = null;
    private SimpleUser user         = null;
    private int unreads             = 0;
    private ChatsLastMsgInfo last_message   = null;
    private boolean isChecked       = false;
    private int pinned              = 0;

    // search
    private String search_keyword;
    /**
     * Defaults to -1; only setMatch_in_name changes it.
     */
    private int match_in_name       = -1;

    public int getPinned() {
        return pinned;
    }

    public void setPinned(int pinned) {
        this.pinned = pinned;
    }

    public String getSearch_keyword() {
        return search_keyword;
    }

    public void setSearch_keyword(String search_keyword) {
        this.search_keyword = search_keyword;
    }

    public int getMatch_in_name() {
        return match_in_name;
    }

    public void setMatch_in_name(int match_in_name) {
        this.match_in_name = match_in_name;
    }

    /**
     * The selected accessors read and write the isChecked field, so both names refer to one flag.
     */
    public boolean isSelected() {
        return isChecked;
    }

    public void setSelected(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public SimpleUser getUser() {
        return user;
    }

    /**
     * Returns the field named id. It has no setter, so it keeps the value the object was built
     * with, which is null by default.
     */
    public String getChatId() {
        return id;
    }

    public int getUnreads() {
        return unreads;
    }

    public ChatsLastMsgInfo getLastMessage() {
        return last_message;
    }
}
