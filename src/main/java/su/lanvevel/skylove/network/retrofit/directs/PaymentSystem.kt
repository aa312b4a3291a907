/*
 * Integer codes 0 to 2 for the payment system; 0 means card.
 */
package su.lanvevel.skylove.network.retrofit.directs

object PaymentSystem {
    const val CARD = 0
    const val QIWI = 1
    const val YANDEX = 2
}
