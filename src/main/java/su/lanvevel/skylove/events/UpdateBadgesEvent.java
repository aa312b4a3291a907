/*
 * Has no fields, so receivers can only react to its class arriving.
 */
package su.lanvevel.skylove.events;

// обновление бейджей
public class UpdateBadgesEvent {

    public UpdateBadgesEvent() {
    }

}
