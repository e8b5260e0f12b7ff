/*
 * Titled text delivered as an HTML string, together with a type.
 */
package com.evraria.module_main.entity

data class EnglishText(
    val html: String,
    val title: String,
    val type: String
)
