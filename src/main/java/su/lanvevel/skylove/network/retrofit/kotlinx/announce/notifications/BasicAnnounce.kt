/*
 * Abstract base for announce notifications; announce_type is a read-only val fixed at -1.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications

abstract class BasicAnnounce {
    val announce_type: Int = -1
}
