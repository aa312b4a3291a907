/*
 * Holds a chat_id and forwards its PushNotification to BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

class NewMessage(val chat_id: String, notification: PushNotification) : BasicNotificationData(notification)
