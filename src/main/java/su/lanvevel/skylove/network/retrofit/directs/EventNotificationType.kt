package su.lanvevel.skylove.network.retrofit.directs

/**
 * DELAY is 0, so an unset Int reads as a delay notice.
 */
object EventNotificationType {
    /**
     * Отсрочка
     */
    const val DELAY = 0

    /**
     * Другие не придут
     */
    const val ANOTHER_NOT_COME = 1

    /**
     * Я не приду
     */
    const val I_NOT_COME = 2
}
