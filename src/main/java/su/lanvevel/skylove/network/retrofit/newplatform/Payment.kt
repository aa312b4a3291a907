/*
 * Declares one Retrofit call that serializes a PostPaymentPurchaseRequest into the body of a POST
 * to payment/purchase. It decodes the reply as EmptyResponse, returned inside a CallWrapper.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.payment.PostPaymentPurchaseRequest

interface Payment {

    @POST("payment/purchase")
    fun postPaymentPurchase(@Body request: PostPaymentPurchaseRequest): CallWrapper<EmptyResponse>
}
