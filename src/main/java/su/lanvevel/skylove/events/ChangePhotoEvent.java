/*
 * Carries a photo's string id and photo string, both fixed once the event is constructed.
 */
package su.lanvevel.skylove.events;

public class ChangePhotoEvent {

    public final String photo_id;
    public final String photo;

    /*
    / конструктор
     */
    public ChangePhotoEvent(String photo_id, String photo) {
        this.photo_id = photo_id;
        this.photo = photo;
    }
}
