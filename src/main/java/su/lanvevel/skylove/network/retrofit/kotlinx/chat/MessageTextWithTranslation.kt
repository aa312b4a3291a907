/*
 * Original and translated message text; a missing field decodes as an empty string, while an
 * explicit JSON null stays null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class MessageTextWithTranslation(
    val original: String? = "",
    val translate: String? = ""
)
