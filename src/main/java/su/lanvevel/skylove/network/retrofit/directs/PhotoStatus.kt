package su.lanvevel.skylove.network.retrofit.directs

/**
 * Statuses run 0 to 6. Zero is not verified, and every value from 2 upward restricts or removes
 * the photo.
 */
object PhotoStatus {

    /**
     * Не проверено
     */
    const val STATUS_NOT_VERIFIED = 0

    /**
     * Подтверждено
     */
    const val STATUS_VERIFIED = 1

    /**
     * Запрещено как аватар
     */
    const val STATUS_FORBIDDEN_AVATAR = 2

    /**
     * Запрещено к просмотру
     */
    const val STATUS_FORBIDDEN_VIEW = 3

    /**
     * Временная блокировка.
     */
    const val STATUS_TEMPORARY_BLOCKED = 4

    /**
     * Удалено.
     */
    const val STATUS_DELETED = 5

    /**
     * Возраст младше 18
     */
    const val STATUS_AGE_UNDER_18 = 6
}
