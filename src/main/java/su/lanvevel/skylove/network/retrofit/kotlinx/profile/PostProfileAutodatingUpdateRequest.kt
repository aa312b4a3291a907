/*
 * Serializable request body with one Boolean, written under the key auto_dating.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileAutodatingUpdateRequest(
    val auto_dating: Boolean
)
