/*
 * Room queries on the translation_status table: getAll and getByChatId return LiveData that emits
 * again when the table changes, and insert adds a row, aborting on a key conflict by default.
 */
package su.lanvevel.skylove.tools.room.translation

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ChatTranslationDao {

    @Query("SELECT * FROM " + TABLE_NAME)
    fun getAll(): LiveData<List<ChatTranslation?>?>


    @Query("SELECT * FROM " + TABLE_NAME + " WHERE chat_id = :chatId")
    fun getByChatId(chatId: String): LiveData<ChatTranslation>


    @Insert
    fun insert(chatTranslation: ChatTranslation?)



    companion object {
        const val TABLE_NAME = "translation_status"
    }
}
