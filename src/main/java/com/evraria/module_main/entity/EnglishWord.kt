/*
 * A Room row in table W_P, keyed by id, which defaults to 0.
 */
package com.evraria.module_main.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "W_P")
data class EnglishWord(
    val word: String,
    val type: String,
    @PrimaryKey var id: Int = 0,
    val wrong: Int
)
