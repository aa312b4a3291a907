/*
 * Integer codes 0 to 2 identifying a payment gateway.
 */
package su.lanvevel.skylove.network.retrofit.directs

object PaymentGateway {
    const val ROYAL_PAY = 0
    const val GOOGLE_PAY = 1
    const val APPLE_PAY = 2
}
