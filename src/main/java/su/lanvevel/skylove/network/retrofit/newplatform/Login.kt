/*
 * Declares the login and registration endpoints: one GET for the token, and POSTs for password,
 * code, email, social and one-time sign-in. Several routes share types. checkOldPassword and
 * postLoginPassword send PostLoginPasswordRequest, the fb and vk logins send
 * PostLoginSocialRequest, and onetime and registration both return PostLoginRegistrationResponse.
 * Changing one of those types therefore changes every route that uses it.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.login.LoginTokenResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginAnyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginCodeRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginEmailRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginOnetimeRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginPasswordRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginRegistrationRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginRegistrationResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginSocialRequest

interface Login {

    /**
     * Posts to login/password/validate, a different path from postLoginPassword, although both
     * send the same request type.
     */
    @POST("login/password/validate")
    fun checkOldPassword(@Body request: PostLoginPasswordRequest): CallWrapper<EmptyResponse>

    @GET("login/token")
    fun getLoginToken(): CallWrapper<LoginTokenResponse>

    @POST("login/code")
    fun postLoginCode(@Body request: PostLoginCodeRequest): CallWrapper<EmptyResponse>

    @POST("login/email")
    fun postLoginEmail(@Body request: PostLoginEmailRequest): CallWrapper<PostLoginAnyResponse>

    @POST("login/email/code")
    fun postLoginEmailCode(): CallWrapper<EmptyResponse>

    @POST("login/fb")
    fun postLoginFb(@Body request: PostLoginSocialRequest): CallWrapper<PostLoginAnyResponse>

    @POST("login/onetime")
    fun postLoginOnetime(@Body request: PostLoginOnetimeRequest): CallWrapper<PostLoginRegistrationResponse>

    @POST("login/password")
    fun postLoginPassword(@Body request: PostLoginPasswordRequest): CallWrapper<EmptyResponse>

    @POST("login/registration")
    fun postLoginRegistration(@Body request: PostLoginRegistrationRequest): CallWrapper<PostLoginRegistrationResponse>

    @POST("login/vk")
    fun postLoginVk(@Body request: PostLoginSocialRequest): CallWrapper<PostLoginAnyResponse>

}
