/*
 * Room row recording whether translation is on for one chat; a null id lets Room generate the key
 * on insert.
 */
package su.lanvevel.skylove.tools.room.translation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ChatTranslationDao.TABLE_NAME)
data class ChatTranslation (
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name="chat_id" )val chatId: String,
    @ColumnInfo(name="translation_status" )val translationStatus: Boolean
)
