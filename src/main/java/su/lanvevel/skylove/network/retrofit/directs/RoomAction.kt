/*
 * Room action codes 0 to 2 for create, update and takeover; BalanceTransactionKind uses 7 to 9 for
 * the same three actions.
 */
package su.lanvevel.skylove.network.retrofit.directs

object RoomAction {
    /**
     * Создание
     */
    const val ACTION_CREATE = 0

    /**
     * Обновление
     */
    const val ACTION_UPDATE = 1

    /**
     * Захват
     */
    const val ACTION_TAKEOVER = 2
}
