/*
 * Wraps like-feed items in a sealed type: an event, a photo or a video, where photo and video
 * share their LikePhoto content through AppLikeMedia. The companion factory picks photo or video
 * from the item's kind.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.directs.LikePhotoKind
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.LikePhoto

sealed class AppLikePhotoObject {
    data class AppLikeEvent(val event: Event) : AppLikePhotoObject()

    interface AppLikeMedia {
        val content: LikePhoto
    }

    data class AppLikePhoto(override val content: LikePhoto) : AppLikePhotoObject(), AppLikeMedia
    /**
     * isPlaying is a var, so playback state changes on the same instance without copying.
     */
    data class AppLikeVideo(override val content: LikePhoto, var isPlaying: Boolean = false) :
        AppLikePhotoObject(), AppLikeMedia

    companion object {
        /**
         * Any kind other than photo or video throws IllegalArgumentException, and no call builds
         * an AppLikeEvent.
         */
        @JvmStatic
        fun fromLikePhotoVideo(likePhotoVideo: LikePhoto): AppLikePhotoObject = when (likePhotoVideo.like_item_kind) {
            LikePhotoKind.KIND_PHOTO -> AppLikePhoto(likePhotoVideo)
            LikePhotoKind.KIND_VIDEO -> AppLikeVideo(likePhotoVideo)
            else -> throw IllegalArgumentException("Unknown LikeItemKind")
        }
    }
}
