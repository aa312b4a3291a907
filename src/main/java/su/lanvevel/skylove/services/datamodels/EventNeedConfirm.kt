/*
 * Confirmation-request payload with user name, gender code and event id, and a null notification.
 */
package su.lanvevel.skylove.services.datamodels

class EventNeedConfirm(val user_name: String,
                       val gender: Int,
                       val event_id: String): BasicNotificationData(null)
