/*
 * kotlinx-serialization body sending the client's platform and version for an update check.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.versionCheck

import kotlinx.serialization.Serializable

@Serializable
data class VersionCheckRequest(
    val platform : String,
    val version : String
)
