/*
 * Pairs a blocked SimpleUser with a date; the user reference is fixed, but date stays publicly
 * reassignable.
 */
package su.lanvevel.skylove.events;

import su.lanvevel.skylove.models.input.SimpleUser;

public class BlockedUserEvent {

    public final SimpleUser user;
    public Long date;

    /*
    / конструктор
     */
    public BlockedUserEvent(SimpleUser user, Long date) {
        this.user = user;
        this.date = date;
    }

}
