/*
 * Carries a photo's numeric id, its photo string and whether it is the main photo; all three are
 * final.
 */
package su.lanvevel.skylove.events;

public class UploadPhotoEvent {
    public final int photo_id;
    public final String photo;
    public final boolean is_main_photo;

    /*
    / конструктор
     */
    public UploadPhotoEvent(int photo_id, String photo, boolean is_main_photo) {
        this.photo_id = photo_id;
        this.photo = photo;
        this.is_main_photo = is_main_photo;
    }

}
