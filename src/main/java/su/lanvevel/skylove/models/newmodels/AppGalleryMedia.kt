/*
 * Base gallery item whose mutable flags track likes, main status and selection; photo and video
 * subclasses fix contentType and start selection off.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus

open class AppGalleryMedia(
    val id: String,
    val contentId: String,
    var isMain: Boolean,
    var isLiked: Boolean,
    var likesCount: Int,
    val status: Int,
    val verification: Int,
    var isApplicationSelected: Boolean,
    var applicationSelectedPosition: Int,
    var contentType: Int,
    var create: Long
) {
    /**
     * When set, overrides the CDN address returned by getContentUrl.
     */
    var customContentUrl: String? = null

    // contentType 0 is an image, anything else is treated as video
    fun getContentUrl(): String {
        // An override wins even for videos; otherwise contentId is mapped to a CDN url.
        return customContentUrl ?: if (contentType == 0) {
            NetworkExt.imageIdToCdnUrl(contentId)
        } else NetworkExt.mediaToCdnUrl(contentId, "video")
    }

    /**
     * For example, a verified main item returns false.
     */
    fun canSetAsAvatar() = !isMain && status == PhotoStatus.STATUS_VERIFIED
}
