/*
 * New-request payload: an event id plus a non-null PushNotification passed straight to the base.
 */
package su.lanvevel.skylove.services.datamodels

class EventNewRequest(val event_id: String,
                      notification: PushNotification): BasicNotificationData(notification)
