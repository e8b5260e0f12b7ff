/*
 * Declares the Retrofit endpoints for the book list and for one book's word details;
 * BookMessageNetUtils creates the service and subscribes to the AndroidObservable each returns.
 */
package com.evraria.module_main.net

import com.evraria.lib_network.discory.AndroidObservable
import com.evraria.module_main.entity.Book
import com.evraria.module_main.entity.BookList

import retrofit2.http.GET
import retrofit2.http.Query

interface BookListService {

    @GET("api/book/en/zh/books")
    fun getList(): AndroidObservable<BookList>


    /**
     * getBook passes only id and day, so the other three query values are sent as these defaults.
     */
    @GET("api/book/en/zh/word/details")
    fun getWordDetails(
        @Query("id") id: String,
        @Query("day") day: String,
        @Query("size") size: String = "230",
        @Query("random") random: String = "false",
        @Query("customWordData") customWordData: String = "false",
    ): AndroidObservable<Book>
}
