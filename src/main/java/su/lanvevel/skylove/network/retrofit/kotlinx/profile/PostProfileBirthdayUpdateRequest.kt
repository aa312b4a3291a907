/*
 * Request body for a birthday update; kotlinx serializes its single Long under the key birth_day.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileBirthdayUpdateRequest(
    val birth_day: Long,
)
