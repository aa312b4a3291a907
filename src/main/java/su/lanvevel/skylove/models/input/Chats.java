/*
 * Holds the list of chat rows; the list starts empty, never null.
 */
package su.lanvevel.skylove.models.input;

import java.util.ArrayList;

public class Chats {
    public ArrayList<ChatsItem> chats = new ArrayList<>();
}
