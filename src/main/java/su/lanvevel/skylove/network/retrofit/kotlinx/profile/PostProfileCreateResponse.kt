/*
 * Describes the profile-creation response: BasicResponse plus an optional UserProfile.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile

/**
 * The data field is nullable, so callers must check it before reading the profile.
 */
@Serializable
data class PostProfileCreateResponse(
    val data: UserProfile?,
) : BasicResponse()
