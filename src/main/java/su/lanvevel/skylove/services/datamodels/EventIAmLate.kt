/*
 * Late-arrival payload with event id, gender code and user name; notification is null.
 */
package su.lanvevel.skylove.services.datamodels

class EventIAmLate(val event_id: String, val gender: Int, val user_name: String): BasicNotificationData(null)
