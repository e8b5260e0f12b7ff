/*
 * A wrapper whose only content is one Meanings value.
 */
package com.evraria.module_main.entity

data class Explanations(
    val meanings: Meanings
)
