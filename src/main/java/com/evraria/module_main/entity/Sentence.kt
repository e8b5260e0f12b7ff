/*
 * Same shape as Phrase but a separate type, listed in Word.sentences.
 */
package com.evraria.module_main.entity

data class Sentence(
    val content: String,
    val translation: String
)
