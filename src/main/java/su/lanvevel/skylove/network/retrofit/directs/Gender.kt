/*
 * Integer gender codes, where 0 means unknown, 1 male and 2 female.
 */
package su.lanvevel.skylove.network.retrofit.directs

object Gender {
    /**
     * Неизвестный
     */
    const val UNKNOWN = 0

    /**
     * Мужской
     */
    const val MALE = 1

    /**
     * Женский
     */
    const val FEMALE = 2
}
