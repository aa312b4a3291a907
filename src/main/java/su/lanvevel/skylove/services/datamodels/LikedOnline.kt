/*
 * Pairs a user_id with the PushNotification forwarded to BasicNotificationData's constructor.
 */
package su.lanvevel.skylove.services.datamodels

class LikedOnline(val user_id: String, notification: PushNotification) : BasicNotificationData(notification)
