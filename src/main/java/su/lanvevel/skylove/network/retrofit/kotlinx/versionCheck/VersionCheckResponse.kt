/*
 * kotlinx-serialization reply to a version check, flagging whether an update is needed.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.versionCheck

import kotlinx.serialization.Serializable

import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class VersionCheckResponse(
    val update : Boolean,
    val error_msg : String? = null
) : BasicResponse()
