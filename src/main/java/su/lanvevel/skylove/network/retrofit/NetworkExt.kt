package su.lanvevel.skylove.network.retrofit

import android.util.Log
import com.vk.sdk.api.photos.dto.PhotosPhotoSizes
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop

/**
 * Расширения для Retrofit запросов
 */
object NetworkExt {

  const val BANNER: String = "banner"
  const val COVER: String = "cover"
  const val AVATAR: String = "avatar"

  /**
   * Конвертация Файла в Part
   */
  @JvmStatic
  fun File.fileToPart(mediaType: MediaType): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        "file",
        this.name,
        RequestBody.create(mediaType, this)
    )
  }

  /**
   * Преобразование [RequestBody] в [MultipartBody.Part]
   */
  @JvmStatic
  fun RequestBody.requestBodyToPart(filename: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData("file", filename, this)
  }

  /**
   * Получение http url из media id
   */
  @JvmStatic
  fun String.mediaToCdnUrl(bucket: String): String {
    // The bucket fills the base URL template, and the media id follows after a slash.
    return MediaBuckets.MEDIA_BASE_URL.format(bucket) + "/" + this
  }

  /**
   * Добавление блюра к запросу кдн
   */
  @JvmStatic
  fun String.addBlur(): String {
    // This joins with "&", so the receiver must already end in a query string.
    return "$this&blur=10"
  }

  @JvmStatic
  fun OwnedImageWithCrop.ownedImageWithCropCdnToUrl(type: String?): String {
    // When own is false, the URL uses the event path for the given type and ignores the crop. Own
    // images get the cropped URL at width 720.
    return (if (!own) {
      MediaBuckets.MEDIA_BASE_URL.format("image") + "/event/$type/$id"
    } else {
      this.ownedImageWithCropCdnToUrl(720)
    })
  }

  @JvmStatic
  fun OwnedImageWithCrop.ownedImageWithCropCdnToUrl(width: Int?): String {
    // The crop goes into the path before the width. For example, crop (10, 20, 300, 400) at width
    // 720 gives ".../crop/10x20_300x400/720/<id>".
    return MediaBuckets.MEDIA_BASE_URL.format("image") +
        "/crop/${crop.x}x${crop.y}_${crop.width}x${crop.height}/${width}/${id}"
  }

  @JvmStatic
  @JvmOverloads
  fun ImageWithCrop.imageWithCropCdnToUrl(width: Int? = 720): String {
    return MediaBuckets.MEDIA_BASE_URL.format("image") +
        "/crop/${crop.x}x${crop.y}_${crop.width}x${crop.height}/${width}/${id}"
  }

  @JvmStatic
  @JvmOverloads
  fun String.imageIdToCdnUrl(width: Int? = null): String {
    // the width is computed but not included in the URL
    val modifier = width?.toString().orEmpty()
    return MediaBuckets.MEDIA_BASE_URL.format("image") + "/" + this
  }

  /**
   * Получение информации об ошибке
   */
  fun <T> Response<T>.getApiErrorCode(): Int? {
    return try {
      // This expects a JSON body whose "error" field is a string of digits. For example,
      // {"error":"403"} gives 403. A missing body, a non-string field or non-numeric text all end
      // in the catch and give null.
      val error = JSONObject(requireNotNull(this.errorBody()?.string())).get("error") as String
      error.toInt()
    } catch (e: Throwable) {
      Log.e("RetrofitApi", "getApiErrorCode: ERROR ")
      e.printStackTrace()
      null
    }
  }

  /**
   * Тип контента медиа файлов для клиента в формате [MediaType] для всех фото
   */
  @JvmStatic
  fun mediaTypeImageAny(): MediaType = "image/*".toMediaTypeOrNull()!!

  /**
   * Тип контента медиа файлов для клиента в формате [MediaType] для всех видео
   */
  @JvmStatic
  fun mediaTypeVideoAny(): MediaType = "video/*".toMediaTypeOrNull()!!

  /**
   * Тип контента медиа файлов для клиента в формате [MediaType] для всех звуков
   */
  @JvmStatic
  fun mediaTypeAudioAny(): MediaType = "audio/*".toMediaTypeOrNull()!!

  // Receiver-as-argument forms for Kotlin callers that write NetworkExt.imageIdToCdnUrl(id); the
  // JVM names differ, so Java keeps calling the extension forms above.
  @JvmName("imageIdToCdnUrlOf")
  fun imageIdToCdnUrl(id: String, width: Int? = null): String = id.imageIdToCdnUrl(width)

  @JvmName("mediaToCdnUrlOf")
  fun mediaToCdnUrl(id: String, bucket: String): String = id.mediaToCdnUrl(bucket)

  @JvmName("fileToPartOf")
  fun fileToPart(file: File, mediaType: MediaType): MultipartBody.Part = file.fileToPart(mediaType)

  @JvmName("ownedImageWithCropCdnToUrlOf")
  fun ownedImageWithCropCdnToUrl(image: OwnedImageWithCrop, type: String?): String =
      image.ownedImageWithCropCdnToUrl(type)

  @JvmStatic
  fun Collection<PhotosPhotoSizes>.takeExactSizesUrl(sizes: List<Int>): String {
    // This takes the first match in this collection's order, not in the order of sizes. It gives
    // an empty string when no width matches.
    return this.filter { it.width in sizes }.firstOrNull()?.url.orEmpty()
  }
}
