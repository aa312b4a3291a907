/*
 * Holds the same fields as EventStartPhoneInZone, but in a different constructor order, so
 * positional calls must follow this order and not that one.
 */
package su.lanvevel.skylove.services.datamodels

class EventStartPhoneNotInZone(val user_name: String,
                               val event_id: String,
                               val event_own: Boolean,
                               val event_avatar: String,
                               val duration: Int,
                               val recipient: Int,
                               val gender: Int): BasicNotificationData(null)
