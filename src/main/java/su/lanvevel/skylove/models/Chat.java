/*
 * Bundles a chat id, a Message, a UserModel and an unread count, plus a check flag that marks the
 * chat as selected in a list.
 */
package su.lanvevel.skylove.models;

/**
 * Класс содержит последнее полученное сообщение,
 * информацию о пользователе и
 * количество непрочитанных сообщений
 */
@Deprecated
public class Chat {

    private int chat_id;
    /**
     * Never set by the constructor, so every chat starts unchecked until setCheck is called.
     */
    private boolean check; /** Для возможности выделения */

    private Message message;
    private UserModel user;

    private int unread;

    /**
     * All fields keep their defaults (0, false, null) until the setters fill them.
     */
    public Chat() {}

    public int getChatId() {
        return chat_id;
    }

    public int getUnread() {
        return unread;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public UserModel getUser() {
        return user;
    }

    public Message getMessage() {
        return message;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

}
