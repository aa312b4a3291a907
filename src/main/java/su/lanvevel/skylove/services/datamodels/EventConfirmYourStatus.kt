/*
 * Status-confirmation payload holding recipient and gender codes, user id and name, and the
 * event's id, avatar and ownership flag, with a null notification.
 */
package su.lanvevel.skylove.services.datamodels

class EventConfirmYourStatus(val recipient: Int,
                             val user_id: String,
                             val event_avatar: String,
                             val event_own: Boolean,
                             val user_name: String,
                             val gender: Int,
                             val event_id: String): BasicNotificationData(null)
