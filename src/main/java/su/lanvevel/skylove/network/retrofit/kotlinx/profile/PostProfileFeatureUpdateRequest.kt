/*
 * Request body that sends an integer kind together with a list of integer values.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostProfileFeatureUpdateRequest(
    @SerialName("kind")
    val kind: Int,
    @SerialName("value")
    val value: List<Int>
)
