/*
 * Serializable gift record with string ids and message, flags, a nested UserWithDistance and a
 * Long create value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Gift(
    val id: String,
    val reference_id: String,
    val message: String,
    @SerialName("new")
    val new: Boolean,
    val user: UserWithDistance,
    val visible: Boolean,
    val create: Long
)
