/*
 * Gift-error payload that carries only an event id and a null notification.
 */
package su.lanvevel.skylove.services.datamodels

class EventGiftError(val event_id: String): BasicNotificationData(null)
