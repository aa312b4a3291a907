/*
 * Carries a like's outcome: whether it matched, plus an optional user.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class LikeMatching(
    val match: Boolean,
    val user: UserFromLikeMatching?,
)
