/*
 * Has no fields of its own and only supplies null to BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

class VipByAdminWillBeExpired: BasicNotificationData(null)
