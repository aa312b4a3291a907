/*
 * Holds two fixed image base address constants and two static bucket name strings for Java
 * callers.
 */
package su.lanvevel.skylove.network.retrofit

object ImageBuckets {
    const val IMAGE_CDN_BASE_URL = "https://YOUR_CLOUDIMG_TOKEN.cloudimg.io/v7"
    const val IMAGE_CDN_BASE_URL_NEW = "https://cdn.media-host.example/image"

    @JvmStatic
    val admin = "_admin_"
    @JvmStatic
    val image = "_image_"
}
