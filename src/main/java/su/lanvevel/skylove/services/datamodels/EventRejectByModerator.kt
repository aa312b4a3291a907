/*
 * Moderator-rejection payload whose only data is the PushNotification it hands to the base.
 */
package su.lanvevel.skylove.services.datamodels

class EventRejectByModerator(notification: PushNotification): BasicNotificationData(notification)
