/*
 * Moderator-approval payload: an event id plus a required PushNotification forwarded to the base
 * class.
 */
package su.lanvevel.skylove.services.datamodels

class EventApprovedByModerator(val event_id: String,
                               notification: PushNotification): BasicNotificationData(notification)
