/*
 * A whole book: its settings plus its complete list of words.
 */
package com.evraria.module_main.entity

data class Book(
    val id: String,
    val name: String,
    val properties: BookProperties,
    val total: Int,
    val type: String,
    val words: List<Word>
)
