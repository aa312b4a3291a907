/*
 * Holds only an admin-granted VIP expiry Long and passes null as its notification.
 */
package su.lanvevel.skylove.services.datamodels

class GiveVipByAdmin(val vip_expired_time: Long): BasicNotificationData(null)
