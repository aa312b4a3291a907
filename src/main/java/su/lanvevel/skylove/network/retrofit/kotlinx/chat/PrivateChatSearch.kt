/*
 * Serializable pair of a search keyword and a name_match flag for private chat searches.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PrivateChatSearch(
    val name_match: Boolean,
    val keyword: String,
)
