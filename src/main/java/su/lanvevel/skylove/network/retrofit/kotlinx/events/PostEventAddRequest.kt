/*
 * A kotlinx.serialization data class for an event request, nesting image, location, budget, people
 * and deposit objects.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventBudget
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventDeposit
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventImage
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventPeople
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress

/**
 * Properties without defaults must be present when decoding; the five nullable ones default to
 * null and may be absent.
 */
@Serializable
data class PostEventAddRequest(
    var event_id: String? = null,
    var user_phone: Long? = null,
    var category: String,
    var cost: Int,
    var date: Long,
    var payer: Int,
    var subtitle: String? = null,
    var description: String? = null,
    var own: Boolean,
    var image: EventImage,
    var location: LocationWithAddress,
    var budget: EventBudget,
    var people: EventPeople,
    var deposit: EventDeposit? = null,
) {
    /**
     * The serialization plugin adds serializer() here, and this companion can also take extension
     * functions.
     */
    companion object
}
