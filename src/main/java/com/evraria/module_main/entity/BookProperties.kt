/*
 * Settings attached to a Book through its properties field.
 */
package com.evraria.module_main.entity

data class BookProperties   (
    val day: Int,
    val days: Int,
    val description: String,
    val random: Boolean,
    val size: Int
)
