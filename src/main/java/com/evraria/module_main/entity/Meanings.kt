/*
 * Holds three nullable string lists; any of them may be absent as a whole.
 */
package com.evraria.module_main.entity

data class Meanings(
    val ADJ: List<String>?,
    val N: List<String>?,
    val V: List<String>?
)
