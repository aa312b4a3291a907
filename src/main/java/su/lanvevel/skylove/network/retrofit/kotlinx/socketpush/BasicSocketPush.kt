/*
 * Abstract base for socket push payloads, giving each a push_type field initialised to -1.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.socketpush

abstract class BasicSocketPush {
    val push_type : Int = -1
}
