/*
 * Integer message state codes: 0 normal, 1 edited, 2 deleted.
 */
package su.lanvevel.skylove.network.retrofit.directs

object MessageState {
    const val STATE_OK = 0
    const val STATE_EDIT = 1
    const val STATE_DELETE = 2
}
