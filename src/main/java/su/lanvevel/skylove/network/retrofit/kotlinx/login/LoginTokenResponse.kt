/*
 * Login response whose data is a single string, decoding to empty when the field is absent.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class LoginTokenResponse(val data: String? = ""): BasicResponse()
