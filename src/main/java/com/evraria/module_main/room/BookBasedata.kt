package com.evraria.module_main.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.evraria.lib_base.BaseApplication
import com.evraria.module_main.entity.EnglishWord

/**
 * With createFromAsset, the bundled file's schema must match the EnglishWord table Room expects at
 * version 1.
 */
@Database(entities = [EnglishWord::class], version = 1, exportSchema = false)
abstract class BookBasedata : RoomDatabase() {

    abstract fun dao(): BookDao

    companion object {
        private const val DB_NAME = "english.db"
        @Volatile
        private var instance: BookBasedata? = null

        /**
         * Returns the cached instance once set; otherwise it builds one under the companion's lock,
         * unless another thread cached one while this one waited, and caches it.
         */
        fun getDataBase(): BookBasedata {
            instance?.apply {
                return this
            }
            synchronized(this) {
                instance?.apply {
                    return this
                }
                // The database is pre-populated from the bundled asset file
                return Room.databaseBuilder(
                    BaseApplication.getApplication(),
                    BookBasedata::class.java,
                    DB_NAME
                ).createFromAsset(DB_NAME).build()
                    .apply {
                        instance = this
                    }
            }
        }
    }
}
