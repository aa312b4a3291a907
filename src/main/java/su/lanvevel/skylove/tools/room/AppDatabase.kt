/*
 * Room database holding only the ChatTranslation table; RoomHelper opens it under DATABASE_NAME,
 * and changing DATABASE_VERSION without a migration wipes stored rows through destructive
 * fallback.
 */
package su.lanvevel.skylove.tools.room

import androidx.room.Database
import androidx.room.RoomDatabase

import su.lanvevel.skylove.tools.room.translation.ChatTranslation
import su.lanvevel.skylove.tools.room.translation.ChatTranslationDao

@Database(entities = [ChatTranslation::class], version = AppDatabase.DATABASE_VERSION)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getChatTranslation() : ChatTranslationDao

    companion object {
        const val DATABASE_NAME = "app_database"
        const val DATABASE_VERSION = 3
    }
}
