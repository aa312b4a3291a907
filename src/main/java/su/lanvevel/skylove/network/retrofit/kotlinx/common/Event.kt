/*
 * Holds one event decoded by kotlinx.serialization, with nested objects and an optional invite
 * list; the helper methods answer deposit and invite questions from these fields.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.directs.InviteStatus

@Serializable
data class Event(
    var event_id: String,
    val category: String,
    val date: Long,
    val payer: Int,
    val subtitle: String? = null,
    val description: String? = null,
    val own: Boolean,
    val status: Int,
    val distance: Int,
    val image: EventImage,
    val location: EventLocation,
    val budget: EventBudget,
    val people: EventPeople,
    val deposit: EventDeposit,
    val user: EventUser,
    val invites: List<EventInvites>? = null,
    val bid: EventBid,
    val count: EventCount,
    val active: Boolean,
    val meeting: Long,
    var acceptedLocally: Boolean = false
) {
    /**
     * A deposit value of zero or below counts as no deposit.
     */
    fun isDepositEvent(): Boolean = deposit.value > 0
    /**
     * Gives the first invite from this user, or null when invites is null or none match.
     */
    fun getAcceptedByUserId(userId: String): EventInvites? = invites?.firstOrNull { it.user.id == userId }
    /**
     * Null when invites is null or no invite has the approved status.
     */
    fun getApprovedUser(): EventUser? = invites?.firstOrNull { it.status == InviteStatus.STATUS_APPROVED }?.user
}
