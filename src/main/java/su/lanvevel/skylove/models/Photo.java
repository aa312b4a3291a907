/*
 * Deprecated photo record with an id, full and preview image strings, a main-photo flag, like
 * count and liked flag, verification and ban status, plus two selection fields. Only the main
 * flag, likes, liked flag and the selection fields can change after construction. canSetAsAvatar
 * combines the main flag with the ban status to decide whether the photo may become the avatar.
 */
package su.lanvevel.skylove.models;

/**
 * Класс фотографий
 *
 * @param likes количество лайков
 * @param is_liked лайк проставлен или нет
 * @param verification статус верификации
 * @param forbidden_status статус бана
 */
@Deprecated
public class Photo {

    private int photo_id;
    private int likes;
    /**
     * An int flag that starts at 0 and changes only through setIs_liked.
     */
    private int is_liked = 0;
    private String photo;
    private String prew;
    private boolean is_main_photo;
    private int verification;
    private int forbidden_status;

    /**
     * Not part of the constructor; these start at false and 0 and are changed only through their
     * setters.
     */
    private boolean application_selected = false;
    private int application_selected_position = 0;

    /**
     * Sets four fields; likes, verification and forbidden_status stay 0 here.
     */
    public Photo(int photo_id, String photo, String prew, boolean is_main_photo) {
        this.photo_id = photo_id;
        this.photo = photo;
        this.prew = prew;
        this.is_main_photo = is_main_photo;
    }

    public int getApplication_selected_position() {
        return application_selected_position;
    }

    public void setApplication_selected_position(int application_selected_position) {
        this.application_selected_position = application_selected_position;
    }

    public boolean isApplication_selected() {
        return application_selected;
    }

    public void setApplication_selected(boolean application_selected) {
        this.application_selected = application_selected;
    }

    public int getPhotoId() {
        return photo_id;
    }

    /**
     *
     * @return full size image
     */
    public String getPhoto() {
        return photo;
    }

    /**
     * Returns the preview image string, as distinct from the full-size one from getPhoto.
     */
    public String getPrew() {
        return prew;
    }

    public boolean isMainPhoto() {
        return is_main_photo;
    }

    /**
     * Flipping this changes the outcome of canSetAsAvatar.
     */
    public void setMainPhoto(boolean isMain) {
        this.is_main_photo = isMain;
    }

    public int getForbidden_status() {
        return forbidden_status;
    }

    public int getVerification() {
        return verification;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    /**
     * Check possibility of setting this photo as avatar
     * @return is possible
     */
    public boolean canSetAsAvatar() {
        // Returns false for the current main photo or when forbidden_status is 1 or 2. A non-main
        // photo with status 0 or 3 returns true.
        return !this.isMainPhoto() && this.getForbidden_status() != 1 && this.getForbidden_status() != 2;
    }

}
