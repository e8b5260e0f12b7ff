/*
 * Room DAO over table W_P, mapping rows to EnglishWord.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.evraria.module_main.entity.EnglishWord

import kotlinx.coroutines.flow.Flow

@Dao
interface BookDao {

    /**
     * The Flow emits again each time W_P changes.
     */
    @Query("select * from W_P")
    fun queryAll(): Flow<List<EnglishWord>>

    @Query("select * from W_P where type = :type")
    fun queryWordList(type: String): List<EnglishWord>

    /**
     * A row with an existing primary key is replaced, and the returned Long is the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: EnglishWord): Long
}
