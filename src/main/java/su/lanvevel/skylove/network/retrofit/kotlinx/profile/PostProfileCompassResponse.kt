/*
 * Deserializable response whose nullable data holds users paired with distances, plus whatever
 * fields BasicResponse contributes.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithDistance

@Serializable
data class PostProfileCompassResponse(
    val data: List<UserWithDistance>?
) : BasicResponse()
