/*
 * Carries a liked photo's ids together with a UserWithDistance.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithDistance

/**
 * Decoding accepts missing preview_id and like_item_kind, filling an empty string and zero.
 */
@Serializable
data class LikePhoto(
    val photo_id: String,
    val content_id: String,
    val preview_id: String = "",
    val like_item_kind: Int = 0,
    val user: UserWithDistance
)
