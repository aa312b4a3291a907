/*
 * Ban record with a date, a reason code, an unban delay and a nested UserWithOnline.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithOnline

@Serializable
data class BanInfo(
    val date:Long,
    val reason_code:Int,
    val reason_text:String? = null,
    val unban_delay:Long,
    val user:UserWithOnline,
)
