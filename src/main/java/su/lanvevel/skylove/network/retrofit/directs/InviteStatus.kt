package su.lanvevel.skylove.network.retrofit.directs

/**
 * Статус приглашения
 */
object InviteStatus {
    /**
     * Новый
     */
    const val STATUS_NEW = 0

    /**
     * Одобрено
     */
    const val STATUS_APPROVED = 1

    /**
     * Отклонено
     */
    const val STATUS_REFUSED = 2
}
