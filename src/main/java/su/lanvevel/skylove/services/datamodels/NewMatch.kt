/*
 * Carries a matched user's profile fields and passes null, rather than a PushNotification, to
 * BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

class NewMatch(val user_name: String,
               val user_age: Int,
               val user_vip: Boolean,
               val user_id: String,
               val gender: Int,
               val user_avatar: String)
    : BasicNotificationData(null)
