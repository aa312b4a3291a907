/*
 * Where-are-you payload; its two Int deposit fields run amount then currency, the reverse of
 * EventOrganizerApproveUser, so positional arguments can swap without a compile error.
 */
package su.lanvevel.skylove.services.datamodels

class EventWhereAreYou(val user_name: String,
                       val event_avatar: String,
                       val event_own: Boolean,
                       val user_id: String,
                       val event_id: String,
                       val event_time: Long,
                       val recipient: Int,
                       val deposit_amount: Int,
                       val deposit_currency: Int): BasicNotificationData(null)
