/*
 * Serializable gender code with a count; a missing amount decodes as 1.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventPeople(
    val gender: Int,
    val amount: Int = 1,
)
