/*
 * Kotlinx-serializable group of six integer counts; the property names, snake_case ones included,
 * are the serialized keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class Count(
    val photo: Int,
    val like: Int,
    val favorite: Int,
    val ban: Int,
    val show_user_on_map: Int,
    val verification: Int
)
