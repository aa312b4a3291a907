/*
 * Integer codes 0 to 14 for purchasable items; VIP weeks, months and years each take three
 * consecutive codes for plain, trial and gift, starting at 4, 7 and 10.
 */
package su.lanvevel.skylove.network.retrofit.directs

object PurchaseTarget {
    const val CHAT_TRANSLATE = 0
    const val REVEAL_LIKES = 1
    const val REVEAL_VIEWS = 2
    const val USER_GREETING = 3
    const val VIP_WEEK = 4
    const val VIP_WEEK_TRIAL = 5
    const val VIP_WEEK_GIFT = 6
    const val VIP_MONTH = 7
    const val VIP_MONTH_TRIAL = 8
    const val VIP_MONTH_GIFT = 9
    const val VIP_YEAR = 10
    const val VIP_YEAR_TRIAL = 11
    const val VIP_YEAR_GIFT = 12
    const val POINTS_X1 = 13
    const val POINTS_X2 = 14
}
