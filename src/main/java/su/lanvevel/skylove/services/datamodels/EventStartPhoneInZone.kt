/*
 * In-zone event-start payload: event id and avatar, user name, integer duration, and ownership,
 * recipient and gender values.
 */
package su.lanvevel.skylove.services.datamodels

class EventStartPhoneInZone(
    val event_id: String,
    val event_avatar: String,
    val user_name: String,
    val duration: Int,
    val event_own: Boolean,
    val recipient: Int,
    val gender: Int
): BasicNotificationData(null)
