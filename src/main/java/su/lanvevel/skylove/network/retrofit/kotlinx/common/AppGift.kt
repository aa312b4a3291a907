/*
 * Holds one gift with its sender, price, image and visibility, and carries no serialization
 * annotations.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

data class AppGift(
    val referenceId: String,
    val price: Int,
    val image: String,
    val giftId: String,
    val sender: UserWithDistance,
    val isNew: Boolean,
    val message: String,
    val visible: Boolean,
    val create: Long
)
