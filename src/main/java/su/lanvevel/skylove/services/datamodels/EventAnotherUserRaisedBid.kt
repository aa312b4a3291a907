/*
 * Raised-bid payload carrying a user's avatar and gender plus the event's id, ownership flag, name
 * and avatar; its notification is null.
 */
package su.lanvevel.skylove.services.datamodels

class EventAnotherUserRaisedBid(val user_avatar: String,
                                val gender: Int,
                                val event_id: String,
                                val event_own: Boolean,
                                val event_name: String,
                                val event_avatar: String): BasicNotificationData(null)
