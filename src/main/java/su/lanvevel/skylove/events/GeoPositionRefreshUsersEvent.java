/*
 * Carries only a final latitude and longitude; unlike GeoEvent, it has no position flag.
 */
package su.lanvevel.skylove.events;

public class GeoPositionRefreshUsersEvent {
    public final double lat;
    public final double lng;



    public GeoPositionRefreshUsersEvent(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;

    }
}
