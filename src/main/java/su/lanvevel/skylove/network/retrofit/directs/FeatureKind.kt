/*
 * Integer codes 0 to 8 naming feature categories such as height, figure, smoking, education,
 * zodiac and purposes; the values run consecutively with no gaps.
 */
package su.lanvevel.skylove.network.retrofit.directs

object FeatureKind {
    /**
     * Рост.
     */
    const val HEIGHT = 0

    /**
     * Телосложение.
     */
    const val FIGURE = 1

    /**
     * Отношение к детям.
     */
    const val CHILDREN = 2

    /**
     * Курение.
     */
    const val SMOKING = 3

    /**
     * Алкоголь.
     */
    const val ALCOHOL = 4

    /**
     * Образование.
     */
    const val EDUCATION = 5

    /**
     * Работа.
     */
    const val JOB = 6

    const val ZODIAC = 7

    const val PURPOSES = 8
}
