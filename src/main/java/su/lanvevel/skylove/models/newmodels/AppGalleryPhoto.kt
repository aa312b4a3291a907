/*
 * Gallery image: passes contentType 0 so URLs resolve as images, selection off at position -1.
 */
package su.lanvevel.skylove.models.newmodels

class AppGalleryPhoto(
    id: String,
    contentId: String,
    isMain: Boolean,
    isLiked: Boolean,
    likesCount: Int,
    status: Int,
    verification: Int,
    create: Long
) : AppGalleryMedia(
    id, contentId, isMain, isLiked, likesCount, status, verification,
    false, -1, 0, create
)
