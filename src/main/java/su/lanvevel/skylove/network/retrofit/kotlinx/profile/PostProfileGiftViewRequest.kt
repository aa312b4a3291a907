/*
 * Serializable request body holding only gift_id, encoded under that exact JSON key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileGiftViewRequest(
    val gift_id: String,
)
