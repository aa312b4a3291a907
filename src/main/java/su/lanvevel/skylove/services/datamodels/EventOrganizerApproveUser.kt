/*
 * Organizer-approval payload with the most fields in this package: user name, avatar, id and
 * gender; event id, name, avatar, time and ownership; then deposit currency before deposit amount,
 * both Int. Its notification is null.
 */
package su.lanvevel.skylove.services.datamodels

class EventOrganizerApproveUser(val user_name: String,
                                val user_avatar: String,
                                val gender: Int,
                                val user_id: String,
                                val event_own: Boolean,
                                val event_id: String,
                                val event_avatar: String,
                                val event_name: String,
                                val event_time: Long,
                                val deposit_currency: Int,
                                val deposit_amount: Int): BasicNotificationData(null)
