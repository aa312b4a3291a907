/*
 * Adds media attachment fields on top of UserLocation: links for image, audio, music, video and
 * file, with titles, thumbnails and lengths, all held as strings.
 */
package su.lanvevel.skylove.models.input;

public class ExtendedMessage extends UserLocation {

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getThumbImageURL() {
		return thumbImageURL;
	}

	public String getAudioURL() {
		return audioURL;
	}

	public void setAudioURL(String audioURL) {
		this.audioURL = audioURL;
	}

	public String getAudioTitle() {
		return audioTitle;
	}

	public void setAudioTitle(String audioTitle) {
		this.audioTitle = audioTitle;
	}

	public String getMusicURL() {
		return musicURL;
	}

	public void setMusicURL(String musicURL) {
		this.musicURL = musicURL;
	}

	public String getMusicTitle() {
		return musicTitle;
	}

	public String getVideoURL() {
		return videoURL;
	}

	public void setVideoURL(String videoURL) {
		this.videoURL = videoURL;
	}

	public String getThumbVideoURL() {
		return thumbVideoURL;
	}

	public String getFileURL() {
		return fileURL;
	}

	/**
	 * All attachment fields start as empty strings. Only imageURL, audioURL, audioTitle, musicURL
	 * and videoURL have setters, so the others keep the value the object was built with.
	 */
	private String imageURL = "";
	private String thumbImageURL = "";
	private String audioURL = "";
	private String audioTitle = "";
	private String musicURL = "";
	private String musicTitle = "";
	private String musicLength = "";
	private String videoURL = "";
	private String thumbVideoURL = "";
	private String videoLength = "";
	private String fileURL = "";

	public String getMusicLength() {
		return musicLength;
	}

	public String getVideoLength() {
		return videoLength;
	}

}
