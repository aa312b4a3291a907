/*
 * Pairs an integer block reason code with optional text, which may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable

/**
 * The JSON keys are reason_text and reason_code, the same as the property names.
 */
@Serializable
data class BlockReason(
    val reason_text: String?,
    val reason_code: Int,
)
