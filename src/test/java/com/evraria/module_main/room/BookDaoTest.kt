/*
 * Checks the word store's DAO against the database bundled with the app: listing by type, counting
 * all words through the flow's first emission, and insert replacing a row that has the same id.
 * The test runs on the IO dispatcher, and tearDown closes the store after each test.
 */
package com.evraria.module_main.room

import com.evraria.closeWordStore
import com.evraria.module_main.entity.EnglishWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookDaoTest {
    @After
    fun tearDown() = closeWordStore()

    // Room refuses blocking queries on the main thread, where the test runs.
    @Test
    fun theBundledStoreListsATypeAndReplacesByIdOnInsert() = runBlocking(Dispatchers.IO) {
        val dao = BookBasedata.getDataBase().dao()
        // The bundled data has four words of this type, ids 26 to 29, out of 29 in all.
        assertEquals(listOf(26, 27, 28, 29), dao.queryWordList("小学必背").map { it.id })
        assertEquals(29, dao.queryAll().first().size)

        // Id 26 already exists, so this insert replaces it (wrong becomes 3) without adding a row.
        // Id 100 is new, so the list grows to five and the total goes from 29 to 30.
        dao.insert(EnglishWord("""{"word":"apple"}""", "小学必背", id = 26, wrong = 3))
        dao.insert(EnglishWord("""{"word":"zoo"}""", "小学必背", id = 100, wrong = 0))
        val words = dao.queryWordList("小学必背")
        assertEquals(listOf(26, 27, 28, 29, 100), words.map { it.id })
        assertEquals(3, words.first().wrong)
        assertEquals(30, dao.queryAll().first().size)
        // An unknown type gives an empty list, not null.
        assertEquals(listOf<EnglishWord>(), dao.queryWordList("no such type"))
    }
}
