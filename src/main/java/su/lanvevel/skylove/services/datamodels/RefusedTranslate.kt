/*
 * Holds the same seven fields as RequestTranslate, a chat_id plus user profile, and its
 * notification is null.
 */
package su.lanvevel.skylove.services.datamodels

class RefusedTranslate(
    val chat_id: String,
    val user_id: String,
    val user_name: String,
    val user_age: Int,
    val user_city: String,
    val gender: Int,
    val user_avatar: String
) : BasicNotificationData(null)
