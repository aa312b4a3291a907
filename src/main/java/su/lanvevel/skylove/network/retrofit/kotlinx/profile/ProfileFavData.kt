/*
 * Wraps a single favorite flag; the snake_case property name becomes its serialized key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileFavData(
    val is_favorite: Boolean
)
