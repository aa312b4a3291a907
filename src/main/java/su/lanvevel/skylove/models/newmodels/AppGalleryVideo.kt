/*
 * Gallery video: passes contentType 1, so getContentUrl builds a video CDN url unless
 * customContentUrl is set; selection starts off at position -1.
 */
package su.lanvevel.skylove.models.newmodels

import kotlin.jvm.JvmStatic
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ApiVideo

class AppGalleryVideo(
    id: String, contentId: String, previewId: String, isMain: Boolean,
    isLiked: Boolean, likesCount: Int, status: Int, verification: Int,
    create: Long
) : AppGalleryMedia(
    id, contentId, isMain, isLiked, likesCount, status, verification,
    false, -1, 1, create
) {

    companion object {

        @JvmStatic
        fun fromVideoContent(videoContent: ApiVideo) = AppGalleryVideo(
            videoContent.id, videoContent.content_id, videoContent.preview_id, videoContent.isMain,
            videoContent.isLiked, videoContent.like_count, videoContent.status,
            videoContent.verification, videoContent.create
        )
    }
}
