/*
 * Event-not-created payload holding only an event id, with a null notification.
 */
package su.lanvevel.skylove.services.datamodels

class EventNotCreated(val event_id: String): BasicNotificationData(null)
