package com.evraria.module_main.room

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evraria.module_main.net.BookViewModel

/**
 * Passes the DAO and lifecycle owner into BookViewModel; any other requested class throws.
 */
class WordListApplication(private val scheduleDao: BookDao, private val lifecycleOwner: LifecycleOwner) : ViewModelProvider.Factory{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BookViewModel::class.java)) {
            // This cast holds because the class check above passed.
            return BookViewModel(scheduleDao, lifecycleOwner) as T
        }
        throw  IllegalAccessException("Unknown ViewModel class")
    }
}
