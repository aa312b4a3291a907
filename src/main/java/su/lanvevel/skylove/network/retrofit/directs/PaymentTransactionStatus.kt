/*
 * Integer payment transaction status codes: 0 created, 1 pending, 2 ok, 3 cancel, 4 error.
 */
package su.lanvevel.skylove.network.retrofit.directs

object PaymentTransactionStatus {
    const val CREATED = 0
    const val PENDING = 1
    const val OK = 2
    const val CANCEL = 3
    const val ERROR = 4
}
