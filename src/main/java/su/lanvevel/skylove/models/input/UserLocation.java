package su.lanvevel.skylove.models.input;

/**
 * The point a user or a location message refers to; 0, 0 until the server sends one.
 */
public class UserLocation {

	private float latitude = 0;
	private float longitude = 0;

	public float getLatitude() {
		return latitude;
	}

	public float getLongitude() {
		return longitude;
	}

}
