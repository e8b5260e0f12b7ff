/*
 * Wraps a non-null MeaningsX, and Word requires one, so every Word carries meanings.
 */
package com.evraria.module_main.entity

data class Translations(
    val meanings: MeaningsX
)
