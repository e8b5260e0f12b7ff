package com.evraria.module_main.entity

/**
 * id defaults to 0 and sits before wrong, so callers skipping id must pass wrong by name.
 */
data class EnglishWord(
    val word: String,
    val type: String,
    var id: Int = 0,
    val wrong: Int
)
