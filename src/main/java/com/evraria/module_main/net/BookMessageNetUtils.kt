/*
 * Runs the two book requests for a lifecycle owner and passes each result to a
 * BaseCallBackListener. onLoad is called first, then the observer's onSuccess or onError is
 * forwarded as it comes. The base URL comes from the booklist.url system property when it is set,
 * otherwise from a fixed default.
 */
package com.evraria.module_main.net

import androidx.lifecycle.LifecycleOwner

import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.entity.Book
import com.evraria.module_main.entity.BookList

import retrofit2.Retrofit

object BookMessageNetUtils {

    private val bookRetrofitBuilder: Retrofit.Builder
        get() = RetrofitUtils.getRetrofitBuilder(System.getProperty("booklist.url", "https://booklist-api.example/"))

    /**
     * This getter runs on every access, so each request builds a new Retrofit instance and a new
     * service from a newly fetched builder.
     */
    private val bookListService: BookListService
        get() = bookRetrofitBuilder.build().create(BookListService::class.java)

    fun getBookList(owner: LifecycleOwner, callback: BaseCallBackListener<BookList>) {
        // Called before the request is created, so the listener can show progress before anything
        // goes out.
        callback.onLoad()
        bookListService.getList()
            .with(owner)
            .subscribe(object : DefaultObserver<BookList>() {
                override fun onSuccess(response: BookList) {
                    callback.onSuccess(response)
                }

                override fun onError(message: String) {
                    callback.onError(message)
                }
            })
    }

    fun getBook(owner: LifecycleOwner, bookId:String,day:String, callback: BaseCallBackListener<Book>) {
        callback.onLoad()
        bookListService.getWordDetails(bookId,day)
            .with(owner)
            .subscribe(object : DefaultObserver<Book>() {
                override fun onSuccess(response: Book) {
                    callback.onSuccess(response)
                }

                override fun onError(message: String?) {
                    callback.onError(message)
                }
            })
    }
}
