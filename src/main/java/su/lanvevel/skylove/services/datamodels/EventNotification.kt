/*
 * General event payload with event id, name, time, avatar, ownership flag and integer recipient
 * code; notification is null.
 */
package su.lanvevel.skylove.services.datamodels

class EventNotification(val event_id: String,
                        val event_name: String,
                        val event_time: Long,
                        val event_own: Boolean,
                        val event_avatar: String,
                        val recipient: Int): BasicNotificationData(null)
