/*
 * Builds view models for a ViewModelProvider and hands the DAO given at construction to each
 * BookViewModel it creates.
 */
package com.evraria.module_main.room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evraria.module_main.net.BookViewModel

/**
 * Passes the DAO into BookViewModel; any other requested class throws.
 */
class WordListApplication(private val bookDao: BookDao) : ViewModelProvider.Factory{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This check is also true when a supertype such as ViewModel is requested, and that
        // request then gets a BookViewModel.
        if (modelClass.isAssignableFrom(BookViewModel::class.java)) {
            return BookViewModel(bookDao) as T
        }
        throw  IllegalAccessException("Unknown ViewModel class")
    }
}
