package com.evraria.module_main.entity

/**
 * remove_2 throws IndexOutOfBoundsException when i is outside 0 until size.
 */
class BookList : ArrayList<BookListItem>(){
    fun remove_2(i: Int): BookListItem {
        return removeAt(i)
    }
}
