package su.lanvevel.skylove.models;

/**
 * A picked map point. 0, 0 means no place has been chosen yet.
 */
public class MapCoordinates {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
