/*
 * Serializable request body with a view date and result limit; kotlinx uses the snake_case
 * property names as JSON keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileViewsRequest(
    val view_date: Long,
    val limit: Int
)
