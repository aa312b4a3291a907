/*
 * Push recipient role codes: 0 organizer, 1 invitee.
 */
package su.lanvevel.skylove.network.retrofit.directs

object PushRecipient {
    /**
     * Организатор
     */
    const val ORGANIZER = 0

    /**
     * Приглашенный
     */
    const val INVITEE = 1
}
