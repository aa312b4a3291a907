/*
 * Carries the string id of a photo, fixed at construction.
 */
package su.lanvevel.skylove.events;

public class DeletePhotoEvent {
    public final String photo_id;

    public DeletePhotoEvent(String photo_id) {
        this.photo_id = photo_id;
    }
}
