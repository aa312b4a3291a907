/*
 * Pairs a deletion reason's required text with its integer code; neither may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable

@Serializable
data class DeleteReason(
    val text: String,
    val code: Int,
)
