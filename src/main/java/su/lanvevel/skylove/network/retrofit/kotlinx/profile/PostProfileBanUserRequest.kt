/*
 * A kotlinx-serialized request body where defendant_id and reason_code are required and
 * reason_text defaults to null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileBanUserRequest(

	val defendant_id: String,
	val reason_code: Int,
	val reason_text: String? = null
)
