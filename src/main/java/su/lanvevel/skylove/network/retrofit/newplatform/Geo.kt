/*
 * Declares three geocoding calls, each posting one request object to a path under geo/ and
 * returning CallWrapper of the matching response type. The calls are independent, and nothing here
 * caches or links their results, so every call sends a new request.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCoderRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCoderResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCompleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCompleteResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseResponse

interface Geo {

    @POST("geo/coder")
    fun postGeoCoder(@Body request: PostGeoCoderRequest): CallWrapper<PostGeoCoderResponse>

    @POST("geo/complete")
    fun postGeoComplete(@Body request: PostGeoCompleteRequest): CallWrapper<PostGeoCompleteResponse>

    @POST("geo/reverse")
    fun postGeoReverse(@Body request: PostGeoReverseRequest): CallWrapper<PostGeoReverseResponse>

}
