/*
 * Holds a single Long unban_delay that kotlinx.serialization fills from its same-named JSON key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class BanDelayData(
    val unban_delay: Long,
)
