/*
 * Abstract base for notification payloads; subclasses hand it either a PushNotification or null.
 */
package su.lanvevel.skylove.services.datamodels

abstract class BasicNotificationData(val notification: PushNotification?)
