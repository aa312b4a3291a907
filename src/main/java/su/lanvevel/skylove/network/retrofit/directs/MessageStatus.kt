/*
 * Integer delivery status codes 0 to 3, from not delivered to viewed or listened.
 */
package su.lanvevel.skylove.network.retrofit.directs

object MessageStatus {
    const val STATUS_NOT_DELIVERED = 0
    const val STATUS_DELIVERED = 1
    const val STATUS_SEEN_READ = 2
    const val STATUS_VIEWED_LISTENED = 3
}
