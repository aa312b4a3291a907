/*
 * Holds the id of a nearby event plus its forwarded PushNotification.
 */
package su.lanvevel.skylove.services.datamodels

class NewEventNear(val event_id: String,
                   notification: PushNotification) : BasicNotificationData(notification)
