/*
 * As a data class, equality and hashing use only the review flag, and its notification is null.
 */
package su.lanvevel.skylove.services.datamodels

data class PhotoReviewNotification(val review: Boolean) : BasicNotificationData(null)
