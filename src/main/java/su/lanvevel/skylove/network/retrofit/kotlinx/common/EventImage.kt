/*
 * Serializable avatar, cover and banner images; none is nullable or defaulted, so all are
 * required.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventImage(
        val avatar: OwnedImageWithCrop,
        val cover: OwnedImageWithCrop,
        val banner: OwnedImageWithCrop
)
