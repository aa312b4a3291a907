/*
 * Login response whose data holds a User; data has no default, so decoding requires that field.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.User

@Serializable
data class PostLoginAnyResponse(val data: User): BasicResponse()
