/*
 * Serializable model with a single auto_dating flag, matched to its key by property name.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class Autodating (
    val auto_dating: Boolean
)
