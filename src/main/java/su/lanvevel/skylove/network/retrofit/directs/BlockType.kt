package su.lanvevel.skylove.network.retrofit.directs

/**
 * USER_BLOCK is 0, so a default Int of zero reads as a user block.
 */
object BlockType {
    /**
     * Блокировка пользователя
     */
    const val USER_BLOCK = 0

    /**
     * Блокировка фото
     */
    const val PHOTO_BLOCK = 1
}
