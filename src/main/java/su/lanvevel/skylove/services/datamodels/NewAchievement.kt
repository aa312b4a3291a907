/*
 * Carries an achievement description and point amount, and forwards its PushNotification upward.
 */
package su.lanvevel.skylove.services.datamodels

class NewAchievement(val description: String, val amount_points: Int, notification: PushNotification) : BasicNotificationData(notification)
