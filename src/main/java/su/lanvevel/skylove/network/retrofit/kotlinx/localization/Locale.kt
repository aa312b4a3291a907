/*
 * Serializable lang and title strings, both required when decoding because neither has a default.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable

@Serializable
data class Locale(
  val lang: String,
  val title: String,
)
