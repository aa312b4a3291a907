package su.lanvevel.skylove.network.retrofit.directs

/**
 * TYPE_PROFILE_BLOCKED is 0, so a default Int reads as a profile block alert rather than
 * information.
 */
object NotificationAlertType {
    /**
     * Блокировка анкеты
     */
    const val TYPE_PROFILE_BLOCKED = 0

    /**
     * Отклонена верификация
     */
    const val TYPE_VERIFICATION_REJECT = 1

    /**
     * Жалоба
     */
    const val TYPE_COMPLAIN = 2

    /**
     * Информация
     */
    const val TYPE_INFO = 3

    /**
     * Уведомление об отклонении события
     */
    const val TYPE_EVENT_REJECT = 4
}
