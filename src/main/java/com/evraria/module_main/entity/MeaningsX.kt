/*
 * Like Meanings, but with an extra ADV list; every list is nullable.
 */
package com.evraria.module_main.entity

data class MeaningsX(
    val ADJ: List<String>?,
    val ADV: List<String>?,
    val N: List<String>?,
    val V: List<String>?
)
