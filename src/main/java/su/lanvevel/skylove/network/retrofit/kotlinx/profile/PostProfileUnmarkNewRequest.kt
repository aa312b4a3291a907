/*
 * Serializable request body with a required defendant_id string and integer kind, serialized under
 * those exact key names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileUnmarkNewRequest(
    val defendant_id: String,
    val kind: Int,
)
