package su.lanvevel.skylove.network.retrofit.directs

/**
 * Only 0 and 1 are defined, and plain Int constants let any other number through.
 */
object ChatNotificationType {
    /**
     * Перевод доступен.
     */
    const val TYPE_TRANSLATE_AVAILABLE = 0

    /**
     * Пробный период перевода истёк.
     */
    const val TYPE_TRANSLATE_TRIAL_EXPIRED = 1
}
