/*
 * Loads the book list and a single book over the network and a word list from the Room DAO, and
 * publishes each into its own LiveData. The network requests pass the model itself as the
 * lifecycle owner. In every network callback, onLoad shows the loading state and both outcomes
 * hide it, using helpers from BaseViewModel.
 */
package com.evraria.module_main.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.entity.Book
import com.evraria.module_main.entity.BookList
import com.evraria.module_main.entity.EnglishWord
import com.evraria.module_main.room.BookDao

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Results reach observers through LiveData, and postValue lets both network callbacks and
 * coroutines deliver them from any thread. Requests live as long as the model, not as its screen:
 * they outlast a configuration change and are cancelled when the model is cleared.
 */
class BookViewModel(private val dao: BookDao) : BaseViewModel(), LifecycleOwner {
    /**
     * Set to RESUMED at construction and changed only in onCleared, so the owner stays active for
     * the model's whole life.
     */
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    val bookList = MutableLiveData<BookList>()
    val book = MutableLiveData<Book>()
    val wordList = MutableLiveData<List<EnglishWord>>()

    fun getBookList() {
        BookMessageNetUtils.getBookList(this, object : BaseCallBackListener<BookList>() {
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: BookList) {
                hideLoading()
                // An empty list counts as a failure: observers keep their previous value, and the
                // response is logged as JSON.
                if (data.isNotEmpty()) {
                    bookList.postValue(data)
                } else {
                    showToast("错误，获取书架失败")
                    LogUtils.json(data)
                }
            }
        })
    }

    fun getBook(bookId: String, day: String) {
        BookMessageNetUtils.getBook(this, bookId, day ,object : BaseCallBackListener<Book>() {
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: Book) {
                hideLoading()
                book.postValue(data)
            }
        })
    }

    /**
     * Runs the blocking DAO query in a coroutine launched on the model's own scope, then posts the
     * rows. The returned Job lets a caller cancel or join the query.
     */
    fun getWordList(type: String): Job = launch {
        val result = dao.queryWordList(type)
        wordList.postValue(result)
    }

    override fun getLifecycle(): Lifecycle = registry

    override fun onCleared() {
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
