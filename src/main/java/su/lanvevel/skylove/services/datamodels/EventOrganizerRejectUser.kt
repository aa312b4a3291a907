/*
 * Organizer-rejection payload with event id, ownership flag and a required PushNotification
 * forwarded to the base.
 */
package su.lanvevel.skylove.services.datamodels

class EventOrganizerRejectUser(val event_id: String,
                               val event_own: Boolean,
                               notification: PushNotification): BasicNotificationData(notification)
