/*
 * Holds one lazily built AppDatabase, created on the first getDatabase call; version changes
 * without a migration drop and recreate the tables.
 */
package su.lanvevel.skylove.tools.room.translation

import androidx.room.Room

import su.lanvevel.skylove.App
import su.lanvevel.skylove.tools.room.AppDatabase

object RoomHelper {

    private val instance by lazy {
        Room.databaseBuilder(
            App.getAppContext(),
            AppDatabase::class.java,
            AppDatabase.DATABASE_NAME).fallbackToDestructiveMigration().build()
    }
    @JvmStatic
    fun getDatabase(): AppDatabase = instance


}
