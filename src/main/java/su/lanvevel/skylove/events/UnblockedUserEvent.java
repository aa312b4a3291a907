/*
 * Carries the user id as a string, not a SimpleUser, fixed at construction.
 */
package su.lanvevel.skylove.events;

public class UnblockedUserEvent {
    public final String user_id;

    /*
   / конструктор
    */
    public UnblockedUserEvent(String user_id) {
        this.user_id = user_id;
    }
}
