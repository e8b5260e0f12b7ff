package com.evraria.module_main.entity

/**
 * The shelf as the server sends it: a JSON array of books.
 */
class BookList : ArrayList<BookListItem>()
