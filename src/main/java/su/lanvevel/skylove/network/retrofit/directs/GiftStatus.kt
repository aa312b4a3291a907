/*
 * Integer gift status codes 0 to 2: GIFT_NO, GIFT_50 and GIFT_100.
 */
package su.lanvevel.skylove.network.retrofit.directs

object GiftStatus {
    const val GIFT_NO = 0
    const val GIFT_50 = 1
    const val GIFT_100 = 2
}
