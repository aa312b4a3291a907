/*
 * Integer content type codes for chat messages, 0 meaning no content; codes 8 to 10 cover a video
 * call and its canceled and rejected forms.
 */
package su.lanvevel.skylove.network.retrofit.directs

object MessageContentType {
    const val NOT_CONTENT = 0
    const val IMAGE = 1
    const val VIDEO = 2
    const val AUDIO = 3
    const val MUSIC = 4
    const val FILE = 5
    const val GEO = 6
    const val GIFT = 7
    const val VIDEO_CALL = 8
    const val VIDEO_CALL_CANCELED = 9
    const val VIDEO_CALL_REJECTED = 10
}
