/*
 * Holds a user's numeric answer to a call for kotlinx serialization, with user_id allowed to be
 * null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class AnswerCallRequest (
    val user_id: String?,
    val defendant_id: String,
    val answer: Int,
)
