/*
 * Holds the image, title and body text that several notification classes hand to
 * BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

data class PushNotification(val image: String,
                            val title: String,
                            val body: String)
