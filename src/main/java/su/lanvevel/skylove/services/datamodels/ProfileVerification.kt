/*
 * Carries verification points and profile fields, and passes null to BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

class ProfileVerification(val amount_points: Int, val user_name: String,
                          val user_age: Int, val gender: Int, val user_avatar: String)
    : BasicNotificationData(null)
