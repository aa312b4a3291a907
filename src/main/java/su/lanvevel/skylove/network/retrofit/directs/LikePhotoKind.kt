/*
 * Integer codes telling whether a liked item is a photo (0) or video (1).
 */
package su.lanvevel.skylove.network.retrofit.directs

object LikePhotoKind {
    const val KIND_PHOTO = 0
    const val KIND_VIDEO = 1
}
