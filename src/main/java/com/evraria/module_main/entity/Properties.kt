/*
 * Holds non-null cover and description strings, compared by value as a data class.
 */
package com.evraria.module_main.entity

data class Properties(
    val cover: String,
    val description: String
)
