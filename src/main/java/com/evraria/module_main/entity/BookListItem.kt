/*
 * One BookList entry; unlike Book, it carries no word list.
 */
package com.evraria.module_main.entity

data class BookListItem(
    val id: String,
    val name: String,
    val properties: Properties,
    val total: Int,
    val type: String
)
