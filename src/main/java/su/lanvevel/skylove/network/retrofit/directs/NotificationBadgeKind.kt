/*
 * Integer badge kind codes; 0 covers all, 1 to 4 chat, view, like and gift.
 */
package su.lanvevel.skylove.network.retrofit.directs

object NotificationBadgeKind {
    const val KIND_ALL = 0
    const val KIND_CHAT = 1
    const val KIND_VIEW = 2
    const val KIND_LIKE = 3
    const val KIND_GIFT = 4
}
