/*
 * After-event rejection payload with user name, avatar and gender plus the event's id, avatar and
 * ownership flag; notification is null.
 */
package su.lanvevel.skylove.services.datamodels

class EventUserRejectAfterEvent(val user_name: String,
                                val user_avatar: String,
                                val gender: Int,
                                val event_own: Boolean,
                                val event_id: String,
                                val event_avatar: String): BasicNotificationData(null)
