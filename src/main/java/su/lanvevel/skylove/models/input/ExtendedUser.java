/*
 * Extends UserLocation with profile fields: city, photo, points, verification, fb and vk counters,
 * last visit, a liked value and a distance. All of them have getters and setters except dist,
 * which is read-only.
 */
package su.lanvevel.skylove.models.input;

public class ExtendedUser extends UserLocation {
	
	/* variables */
	private String city 			= "";
	private String photo 			= "";
	private int points 		= 0;
	private int verification 		= 0;
	private int fb			= 0;
	private int vk          = 0;
	/**
	 * Stored as a long, unlike the int fields; no unit conversion happens here.
	 */
	private long last_visit         = 0;
	private int liked		= 0;
	/**
	 * No setter exists, so dist keeps its built value, which is 0 by default.
	 */
	private int dist        = 0;

	/* getters, setters */
	public int getDist() { return dist; }
	
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	
	public int getPoints() {
		return points;
	}
	public void setPoints(int points) {
		this.points = points;
	}
	
	public int getVerification() {
		return verification;
	}
	public void setVerification(int verification) {
		this.verification = verification;
	}

    public int getFb() { return fb; }
	public void setFb(int fb) { this.fb = fb; }

	public int getVk() { return vk; }
    public void setVk(int vk) { this.vk = vk; }

    public long getLast_visit() { return last_visit; }
    public void setLast_visit(long last_visit) { this.last_visit = last_visit; }

	public int getLiked() {
		return liked;
	}
	public void setLiked(int liked) {
		this.liked = liked;
	}

}
