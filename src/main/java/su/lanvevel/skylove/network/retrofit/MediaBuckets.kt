/*
 * Keeps a mutable media address template built from a default host and replaceable at runtime,
 * plus fixed bucket name constants.
 */
package su.lanvevel.skylove.network.retrofit

@Suppress("MemberVisibilityCanBePrivate")
object MediaBuckets {
    const val BASE_URL = "cdn.media-host.example"
    var MEDIA_BASE_URL = Api.serverUrl("https://$BASE_URL/%s")

    /**
     * Rebuilds the template the same way as the default, overwriting it for all later reads.
     */
    fun setMediaBaseUrl(cdn: String) {
        MEDIA_BASE_URL = Api.serverUrl("https://$cdn/%s")
    }

    const val TEST = "test"
    const val ADMIN = "admin"
    const val IMAGE = "image"
    const val FILES = "file"
    const val AUDIO = "audio"
    const val VIDEO = "video"
}
