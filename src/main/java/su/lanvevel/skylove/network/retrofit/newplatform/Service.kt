/*
 * Declares one Retrofit GET on service/time that decodes GetServiceTimeResponse inside a
 * CallWrapper.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.GET

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.service.GetServiceTimeResponse

interface Service {

    @GET("service/time")
    fun getServiceTime(): CallWrapper<GetServiceTimeResponse>
    
}
