/*
 * Carries the numeric id of a user, fixed at construction.
 */
package su.lanvevel.skylove.events;

public class LikeEvent {
    public final int userId;

    public LikeEvent(int userId) {
        this.userId = userId;
    }
}
