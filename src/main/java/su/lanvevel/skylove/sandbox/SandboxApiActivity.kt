/*
 * On creation, the activity starts a coroutine on the IO dispatcher that logs in by email, sending
 * the password together with its AES-encoded form, and logs an error when the reply is not HTTP
 * 200. A second routine sends three geo requests and then a PNG upload through the api field,
 * checking each with an extension that logs the status code and then the body or error body. The
 * upload path decodes a drawable into a bitmap, writes it as a temporary PNG in the cache
 * directory and wraps that file as a multipart part.
 */
package su.lanvevel.skylove.sandbox

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import su.lanvevel.skylove.R
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.directs.MediaKind
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCoderRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCompleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginEmailRequest
import su.lanvevel.skylove.tools.AES

class SandboxApiActivity : AppCompatActivity() {

    private companion object {
        const val TAG = "ApiSandbox"
    }

    /**
     * Used by works(); sandbox() builds its own Api instead.
     */
    val api = Api()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // GlobalScope is not bound to the activity lifecycle, so the request keeps running after
        // the activity is destroyed; the IO dispatcher keeps the network call off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            sandbox()
        }

    }

    private suspend fun sandbox() {
        val email = "tester@mail.example"
        val password = "password-placeholder"

        val passwordEncryptedBase64 = AES.encode(password)

        val call = Api().login.postLoginEmail(PostLoginEmailRequest(email, password, passwordEncryptedBase64))

        val response = call.executeSuspend()

        // Only the status code is inspected; the body is never read and a non-200 reply is just
        // logged.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            Log.e(TAG, "sandbox: RESPONSE IS NOT OK")
        }
    }

    private suspend fun works() {
        val search = "Ново"
        // The out-projected type lets this one variable hold calls with different BasicResponse
        // subtypes in turn.
        var result: CallWrapper<out BasicResponse> = api.geo.postGeoComplete(PostGeoCompleteRequest(search))
        result.testExecuteSuspend()

        result = api.geo.postGeoCoder(PostGeoCoderRequest("Новосибирск"))
        result.testExecuteSuspend()

        result = api.geo.postGeoReverse(PostGeoReverseRequest(55.75, 37.55, "ru"))
        result.testExecuteSuspend()

        val bitmap = getBitmap()
        val media = getMedia(bitmap, this)
        // "image/png" is a well-formed media type, so toMediaTypeOrNull returns non-null here.
        result = api.media.postMediaUpload(NetworkExt.fileToPart(media, "image/png".toMediaTypeOrNull()!!), MediaKind.IMAGE)
        result.testExecuteSuspend()
    }

    /**
     * Logs success or failure first, then the code, then body() on 200 or errorBody() otherwise.
     */
    private suspend fun <T : BasicResponse> CallWrapper<T>.testExecuteSuspend() {
        val response = executeSuspend()

        if (response.code() == HttpURLConnection.HTTP_OK) {
            Log.d(TAG, "test request was successful!")
        } else {
            Log.e(TAG, "test request failure :/ ")
        }

        Log.d(TAG, "test response code:         ${response.code()}")
        if (response.code() == HttpURLConnection.HTTP_OK) {

            Log.d(TAG, "test response body:         ${response.body()}")
        } else {
            Log.d(TAG, "test response error body:   ${response.errorBody()}")
        }
    }

    private fun getMedia(bitmap: Bitmap, context: Context): File {

        // createTempFile already creates the empty file, so createNewFile below finds it and
        // returns false.
        val media = File.createTempFile("tmp", ".png", context.cacheDir)
        media.createNewFile()

        // The PNG is built fully in memory, then written to the file in a single write.
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 50 /*ignored for PNG*/, bos)
        val bitmapdata = bos.toByteArray()

        val fos = FileOutputStream(media)
        fos.write(bitmapdata)
        fos.flush()
        fos.close()

        return media
    }

    private fun getBitmap() = BitmapFactory.decodeResource(resources, R.drawable.sherun)

    data class CustomResponse(override val error: Int, val data: Unit) : BasicResponse()

}
