/*
 * Carries a latitude and longitude with a useCurrentPosition flag; all three values are final once
 * constructed.
 */
package su.lanvevel.skylove.events;

public class GeoEvent {
    public final double lat;
    public final double lng;
    public final boolean useCurrentPosition;


    public GeoEvent(double lat, double lng, boolean useCurrentPosition) {
        this.lat = lat;
        this.lng = lng;
        this.useCurrentPosition = useCurrentPosition;

    }
}
