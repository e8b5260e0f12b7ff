/*
 * A word entry whose id, newId, language, word, both phonetics and translations are required;
 * every other field is nullable.
 */
package com.evraria.module_main.entity

data class Word(
    val explanations: Explanations?,
    val families: List<String>?,
    val id: Int,
    val language: String,
    val memory: String?,
    val newId: Int,
    val phrases: List<Phrase>?,
    val properties: PropertiesX?,
    val sentences: List<Sentence>?,
    val synonyms: Any?,
    val translations: Translations,
    val ukPhonetic: String,
    val usPhonetic: String,
    val type: Any?,
    val word: String
)
