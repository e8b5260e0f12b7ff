/*
 * Drives the word screen's model against a local HTTP server that serves a JSON shelf, and checks
 * what the model posts to bookList and book, when the loading dialog shows, which toast appears,
 * and what happens after the screen is recreated or destroyed. Each test calls serve before it
 * first reads model, so the activity, which controller builds lazily, starts with the booklist.url
 * property already set. tearDown stops the server, clears the property and closes the word store,
 * so the next test starts from nothing.
 */
package com.evraria.module_main.net

import booklist.BookListServer
import com.evraria.closeWordStore
import com.evraria.latestToast
import com.evraria.module_main.activiy.HomeClassActivity
import com.evraria.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The book shelf through the word screen's own model, against the stand-in server on this machine. */
@RunWith(RobolectricTestRunner::class)
class BookViewModelTest {
    /**
     * The rule deletes the data file written by serve after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private var server: BookListServer? = null

    /**
     * Book b1 holds the 235 words w1 to w235, and b2 holds none. With pages of 230 words, day 2 of
     * b1 covers indices 230 to 234, which are w231 to w235, as getBookPostsTheWordsOfThatDay
     * expects.
     */
    private val shelf = """[
        {"id":"b1","name":"Book one","type":"T","total":235,"properties":{"cover":"/1.png","description":"one"},
         "words":[${(1..235).joinToString(",") { """{"id":$it,"word":"w$it"}""" }}]},
        {"id":"b2","name":"Book two","type":"T","total":0,"properties":{"cover":"/2.png","description":"two"},"words":[]}]"""

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty("booklist.url")
        closeWordStore()
    }

    /** Serves these books and points the app at the server. */
    private fun serve(books: String) {
        val data = folder.newFile().apply { writeText(books) }
        // Port 0 lets the system pick a free port; start() returns the port it bound, and that
        // port goes into the URL the app reads.
        server = BookListServer(0, data.toPath()).also { System.setProperty("booklist.url", "http://127.0.0.1:${it.start()}/") }
    }

    private val controller by lazy { Robolectric.buildActivity(HomeClassActivity::class.java).setup() }
    private val model get() = controller.get().model

    @Test
    fun theShelfIsPostedWhileLoadingShows() {
        serve(shelf)
        model.getBookList()
        // The loading dialog is already up as soon as getBookList returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitFor { model.bookList.value != null }
        assertEquals(listOf("Book one", "Book two"), model.bookList.value!!.map { it.name })
        // The nested properties object is parsed too, so the cover comes through.
        assertEquals("/1.png", model.bookList.value!![0].properties.cover)
        // The dialog is dismissed once the shelf has been posted.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theModelStillFetchesAfterItsScreenIsRecreated() {
        serve(shelf)
        val before = model
        // recreate() rebuilds the activity; the model read afterwards is the same instance, so it
        // outlives its screen.
        controller.recreate()
        assertSame(before, model)
        // A fetch started after recreation still completes and leaves the latest dialog hidden.
        model.getBookList()
        waitFor { model.bookList.value != null }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anEmptyShelfToastsAndPostsNothing() {
        // An empty array counts as a failure: a toast is shown and bookList stays null rather than
        // holding an empty list.
        serve("[]")
        model.getBookList()
        waitFor { latestToast() != null }
        assertEquals("错误，获取书架失败", latestToast())
        assertNull(model.bookList.value)
    }

    @Test
    fun getBookPostsTheWordsOfThatDay() {
        serve(shelf)
        model.getBook("b1", "2")
        waitFor { model.book.value != null }
        assertEquals("Book one", model.book.value!!.name)
        assertEquals((231..235).map { "w$it" }, model.book.value!!.words.map { it.word })
    }

    @Test
    fun aServerErrorAndALostConnectionToastTheirMessage() {
        serve(shelf)
        // An unknown id makes the server answer 404; the toast carries that status and book stays
        // null.
        model.getBook("no-such-book", "1")
        waitFor { latestToast() != null }
        assertTrue(latestToast()!!, latestToast()!!.contains("404"))
        assertNull(model.book.value)

        // With the server stopped, the next request cannot connect.
        server!!.stop()
        // Clearing the earlier 404 toast lets latestToast see only the new one.
        ShadowToast.reset()
        model.getBookList()
        waitFor { latestToast() != null }
        assertTrue(latestToast()!!, latestToast()!!.startsWith("网络连接失败"))
        // The dialog is hidden after a failed request as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun nothingArrivesAfterTheOwnerIsDestroyed() {
        serve(shelf)
        model.getBookList()
        // The owner is destroyed while the request is still in flight.
        controller.destroy()
        // The sleep gives the response time to come back; even so, nothing is posted and no toast
        // is shown.
        Thread.sleep(500)
        waitFor { true }
        assertNull(model.bookList.value)
        assertNull(latestToast())
    }
}
