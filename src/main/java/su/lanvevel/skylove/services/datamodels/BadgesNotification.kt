/*
 * Data class of four integer badge values, so equality compares its fields; it attaches no push
 * notification.
 */
package su.lanvevel.skylove.services.datamodels

data class BadgesNotification(
    val chat: Int,
    val view: Int,
    val like: Int,
    val gift: Int): BasicNotificationData(null)
