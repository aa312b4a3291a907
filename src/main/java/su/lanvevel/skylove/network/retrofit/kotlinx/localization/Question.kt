/*
 * Pair of question and answer strings for kotlinx serialization, keyed by property name.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable

@Serializable
data class Question(
    val question: String,
    val answer: String
)
