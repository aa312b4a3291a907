/*
 * Carries a gifted-VIP notification's user profile fields and two VIP target Ints, giving
 * BasicNotificationData null instead of a PushNotification.
 */
package su.lanvevel.skylove.services.datamodels

class GiveVip(val user_id: String,
               val user_name: String,
               val user_age: Int,
               val user_vip: Boolean,
               val gender: Int,
               val user_avatar: String,
                val vip_target: Int,
                val vip_target_meta_value: Int)
    : BasicNotificationData(null)
