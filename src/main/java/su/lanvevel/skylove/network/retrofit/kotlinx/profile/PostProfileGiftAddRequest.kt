/*
 * Serializable request body whose property names become JSON keys as written; @JvmOverloads lets
 * Java callers omit message, which then stays null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileGiftAddRequest @JvmOverloads constructor(
    val defendant_id: String,
    val reference_id: String,
    val price: Int,
    val visible: Boolean,
    val message: String? = null,
)
