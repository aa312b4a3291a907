/*
 * Carries a numeric location id, fixed once the event is built.
 */
package su.lanvevel.skylove.events;

public class LocationEvent {
    public final int locationId;

    public LocationEvent(int locationId) {
        this.locationId = locationId;
    }
}
