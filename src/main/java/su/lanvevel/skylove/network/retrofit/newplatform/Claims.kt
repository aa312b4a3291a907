/*
 * Posts a photo complaint as a plain Call; the leading slash resolves the path from the host root,
 * not from the base URL's path.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.kotlinx.claims.PhotoClaimRequest

interface Claims {

    @POST("/support/api/v1/send/photo-claim/")
    fun sendClaimOnPhoto(@Body request: PhotoClaimRequest): Call<Void>

}
