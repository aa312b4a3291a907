package su.lanvevel.skylove.tools.room.translation

import androidx.room.Room

import su.lanvevel.skylove.App
import su.lanvevel.skylove.tools.room.AppDatabase

object RoomHelper {

    @Volatile
    private var instance: AppDatabase? = null
    @JvmStatic
    fun getDatabase(): AppDatabase {
        // Builds the database on first call and reuses it afterwards; version changes drop tables
        // instead of migrating.
        return instance ?: synchronized(this) { instance ?: run {

            Room.databaseBuilder(
                App.getAppContext(),
                AppDatabase::class.java,
                AppDatabase.DATABASE_NAME).fallbackToDestructiveMigration().build().also {
                    instance = it
            }
        } }
    }


}
