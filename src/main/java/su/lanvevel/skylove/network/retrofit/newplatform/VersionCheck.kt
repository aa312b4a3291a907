/*
 * Declares one Retrofit call that posts a VersionCheckRequest and decodes a VersionCheckResponse
 * through CallWrapper.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.versionCheck.VersionCheckRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.versionCheck.VersionCheckResponse

interface VersionCheck {

    /**
     * Unlike the other services, this path begins with v1/ and ends with a slash. Both are kept as
     * written when Retrofit resolves the path against the base URL.
     */
    @POST("v1/app/version/check/")
    fun checkAppVersion(@Body request: VersionCheckRequest): CallWrapper<VersionCheckResponse>
}
