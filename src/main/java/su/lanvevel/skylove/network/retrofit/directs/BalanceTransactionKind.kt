package su.lanvevel.skylove.network.retrofit.directs

/**
 * Kinds run 0 to 16 with no gaps. The chat room kinds 7, 8 and 9 follow RoomAction's order of
 * create, update and takeover, offset by 7. KIND_CHAT_SEND_TOP is 16, the same Int as
 * AchievementKind.CONNOISSEUR, so a bare number does not tell which set it came from.
 */
object BalanceTransactionKind {

    /**
     * Admin
     */
    const val KIND_ADMIN = 0

    /**
     * Gift - подарки
     */
    const val KIND_GIFT = 1

    /**
     * Reward - награды
     */
    const val KIND_REWARD = 2

    /**
     * Like - оценки
     */
    const val KIND_LIKE = 3

    /**
     * Show - показ
     */
    const val KIND_SHOW = 4

    /**
     * Enter - вход
     */
    const val KIND_ENTER = 5

    /**
     * Purchase - покупки
     */
    const val KIND_PURCHASE = 6

    /**
     * Chat create - создание комнаты
     */
    const val KIND_CHAT_ROOM_CREATE = 7

    /**
     * Chat update - обновление комнаты
     */
    const val KIND_CHAT_ROOM_UPDATE = 8

    /**
     * Chat takeover - захват комнаты
     */
    const val KIND_CHAT_ROOM_TAKEOVER = 9

    /**
     * Chat massive sending - массовая рассылка сообщений
     */
    const val KIND_CHAT_SEND_MASS = 10

    /**
     * Chat sending without mutual like - сообщение без взаимной оценки
     */
    const val KIND_CHAT_SEND_WITHOUT_MUTUAL_LIKE = 11

    /**
     * Event create - создание события
     */
    const val KIND_EVENT_CREATE = 12

    /**
     * Event accepted - событие принято
     */
    const val KIND_EVENT_ACCEPTED = 13

    /**
     * Event bid - ставка на событие
     */
    const val KIND_EVENT_BID = 14

    /**
     * Call - звонок
     */
    const val KIND_CALL = 15

    /**
     * Chat send top - рассылка сообщений в ТОП
     */
    const val KIND_CHAT_SEND_TOP = 16
}
