/*
 * Adds no fields and passes null to BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

class TrialVip: BasicNotificationData(null)
