/*
 * Immutable greeting entry linking a message to a user id, avatar and gender.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop

data class AppGreetingItem(
    val id: String,
    val userId: String,
    val message: String,
    val avatar: OwnedImageWithCrop,
    val gender: Int
)
