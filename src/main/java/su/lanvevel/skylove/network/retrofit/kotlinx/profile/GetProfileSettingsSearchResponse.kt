/*
 * Serializable BasicResponse subtype whose data field holds SearchPreferences, or null when the
 * decoded payload gives no value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.SearchPreferences

@Serializable
data class GetProfileSettingsSearchResponse(val data: SearchPreferences?) : BasicResponse()
