/*
 * Pairs a phrase's content with its translation; neither field may be null.
 */
package com.evraria.module_main.entity

data class Phrase(
    val content: String,
    val translation: String
)
