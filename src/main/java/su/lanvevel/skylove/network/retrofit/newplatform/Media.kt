/*
 * Declares two multipart uploads to media/upload. postMediaUpload takes a prebuilt
 * MultipartBody.Part whose own headers carry its name, so its @Part has none.
 * postMediaUploadProgress sends a raw RequestBody as the part named file.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse

interface Media {

    @Multipart
    @POST("media/upload")
    fun postMediaUpload(
        @Part file: MultipartBody.Part,
        @Part("kind") kind: Int,
        @Part("preview") preview: Boolean = false
    ): CallWrapper<PostMediaUploadResponse>

    @Multipart
    @POST("media/upload")
    fun postMediaUploadProgress(
        @Part("file") requestBody: RequestBody,
        @Part("kind") kind: Int
    ): CallWrapper<PostMediaUploadResponse>

}
