/*
 * Serializable request body carrying one integer kind field for a social deletion.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileSocialDeleteRequest(
    // TODO Better typing
    val kind: Int
)
