/*
 * Favorite-online payload: a user id plus a non-null PushNotification given to the base.
 */
package su.lanvevel.skylove.services.datamodels

class FavoriteOnline(val user_id: String, notification: PushNotification): BasicNotificationData(notification)
