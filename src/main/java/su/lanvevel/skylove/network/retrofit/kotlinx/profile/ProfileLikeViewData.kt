/*
 * Serializes a UserFromSearch together with a Long date and new and blurred flags.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileLikeViewData(
    val date: Long,
    val is_new: Boolean,
    val is_blurred: Boolean,
    val user: UserFromSearch
)
