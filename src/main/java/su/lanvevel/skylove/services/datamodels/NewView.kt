/*
 * Holds one user_vip flag and forwards its PushNotification to BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

class NewView(val user_vip: Boolean, notification: PushNotification) : BasicNotificationData(notification)
