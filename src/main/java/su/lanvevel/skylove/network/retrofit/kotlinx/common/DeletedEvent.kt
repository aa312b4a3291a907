/*
 * Serializable model of a deleted event with its inviter name and cropped avatar.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

/**
 * Only status may be absent from input; it then defaults to null.
 */
@Serializable
data class DeletedEvent(
    val status: Int? = null,
    val invite_user_name: String,
    val avatar: OwnedImageWithCrop
)
