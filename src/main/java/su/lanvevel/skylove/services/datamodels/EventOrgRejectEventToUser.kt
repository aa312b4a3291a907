/*
 * Organizer-rejection payload with user name, event avatar, ownership flag, and gender and gift
 * status codes, plus a null notification.
 */
package su.lanvevel.skylove.services.datamodels

class EventOrgRejectEventToUser(
    val user_name: String,
    val event_avatar: String,
    val event_own: Boolean,
    val gender: Int,
    val gift_status: Int
): BasicNotificationData(null)
