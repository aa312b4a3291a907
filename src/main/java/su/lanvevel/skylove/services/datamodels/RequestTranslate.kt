/*
 * Carries a chat_id plus user profile fields, and passes null to BasicNotificationData.
 */
package su.lanvevel.skylove.services.datamodels

class RequestTranslate(
    val chat_id: String,
    val user_id: String,
    val user_name: String,
    val user_age: Int,
    val user_city: String,
    val gender: Int,
    val user_avatar: String
) : BasicNotificationData(null)
