/*
 * Integer codes 16 to 19 for four achievement kinds, which AchievementName pairs with lowercase
 * string names.
 */
package su.lanvevel.skylove.network.retrofit.directs

object AchievementKind {
    /**
     * Знаток
     */
    const val CONNOISSEUR = 16

    /**
     * Банкир
     */
    const val BANKER = 17

    /**
     * Фотограф
     */
    const val PHOTOGRAPHER = 18

    /**
     * Звезда
     */
    const val STAR = 19
}
