/*
 * Has no fields, builds BasicNotificationData with null and carries nothing else.
 */
package su.lanvevel.skylove.services.datamodels

class VipByAdminExpired: BasicNotificationData(null)
