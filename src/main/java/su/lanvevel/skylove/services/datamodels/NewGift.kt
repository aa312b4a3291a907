/*
 * Carries a gift's user id, image string and gift id, and forwards its PushNotification.
 */
package su.lanvevel.skylove.services.datamodels

class NewGift(val user_id: String,
              val gift_images: String,
              val gift_id: String,
              notification: PushNotification) : BasicNotificationData(notification)
