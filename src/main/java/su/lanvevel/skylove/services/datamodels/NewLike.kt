/*
 * Adds no fields of its own and only forwards the required PushNotification to
 * BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

class NewLike(notification: PushNotification) : BasicNotificationData(notification)
