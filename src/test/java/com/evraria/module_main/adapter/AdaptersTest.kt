/*
 * Tests the row adapters for book cards, articles, videos and plain words. Each adapter is placed
 * in a fresh RecyclerView that becomes HomeMoveActivity's content. The tests check the text that
 * is bound, the image URLs requested, the clicks passed to OnListClickListener and the voice
 * buttons. Glide is kept offline, the shared tap throttle is cleared before each test, and
 * MediaPlayerUtils is shut down after each test.
 */
package com.evraria.module_main.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.child
import com.evraria.forgetLastTap
import com.evraria.latestToast
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.activiy.HomeMoveActivity
import com.evraria.module_main.entity.BookListItem
import com.evraria.module_main.entity.EnglishText
import com.evraria.module_main.entity.Properties
import com.evraria.module_main.utils.MediaPlayerUtils
import com.evraria.module_video.entity.VideoEntity
import com.evraria.offlineGlide
import com.evraria.rows
import com.evraria.tap
import com.evraria.text
import com.evraria.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.evraria.module_video.adapte.HomeVideoAdapter as VideoAdapter

/** The row adapters of other screens, each in a list on a screen of the app. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * Only a host for the lists; it is launched without extras.
     */
    private lateinit var activity: HomeMoveActivity
    private lateinit var images: List<String>

    @Before
    fun setUp() {
        // Book cards go through QuickClickUtils, so an earlier test's tap must not count.
        forgetLastTap()
        images = offlineGlide()
        activity = Robolectric.buildActivity(HomeMoveActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = MediaPlayerUtils.onDestroy()

    private fun <T> rowsOf(adapter: BaseRvAdapter<T, *>, items: List<T>): List<View> {
        // The items are set before the adapter is attached, so the first layout binds them.
        adapter.refreshData(items)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // Attaches the list to the activity's window before it is laid out.
        activity.setContentView(list)
        return list.rows()
    }

    /**
     * Records each click as a pair of position and item.
     */
    private fun <T> clicksOf(adapter: BaseRvAdapter<T, *>) = mutableListOf<Pair<Int, T>>().also { clicks ->
        adapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<T> {
            override fun itemClick(view: View, position: Int, data: T) { clicks += position to data }
        })
    }

    @Test
    fun bookCardsShowTheBookAndPassOneClickAtATime() {
        val books = listOf(
            BookListItem("b1", "Book one", Properties("/c1.png", "first"), 120, "T"),
            BookListItem("b2", "Book two", Properties("/c2.png", "second"), 80, "T"),
        )
        val adapter = HomeClassAdapter(activity)
        val clicks = clicksOf(adapter)
        val rows = rowsOf(adapter, books)
        assertEquals(listOf("Book one", "Book two"), rows.map { it.text(R.id.title) })
        assertEquals(listOf("词汇量：120", "词汇量：80"), rows.map { it.text(R.id.vocabulary) })
        assertEquals(listOf("first", "second"), rows.map { it.text(R.id.context) })
        // The cover paths are fetched under the site's base address.
        waitFor { images.containsAll(listOf("https://wordforest.cn/c1.png", "https://wordforest.cn/c2.png")) }

        tap(rows[1])
        // A click on another card with no clock advance is still dropped, because the throttle is
        // shared.
        rows[0].performClick() // another card, but inside QuickClickUtils' interval
        assertEquals(listOf(1 to books[1]), clicks)
    }

    @Test
    fun articleRowsShowTheTitleAndPassTheirArticle() {
        val texts = listOf(EnglishText("<p>a</p>", "Article A", "t"), EnglishText("<p>b</p>", "Article B", "t"))
        val adapter = MianTextAdapter(activity)
        val clicks = clicksOf(adapter)
        val rows = rowsOf(adapter, texts)
        assertEquals(listOf("Article A", "Article B"), rows.map { it.text(R.id.title) })
        tap(rows[1])
        assertEquals(listOf(1 to texts[1]), clicks)
    }

    @Test
    fun videoRowsShowTheLessonAndPassTheirClick() {
        val videos = listOf(VideoEntity("https://example.org/v1.jpg", "Lesson 1", "t", "BV1", null, null),
            VideoEntity("https://example.org/v2.jpg", "Lesson 2", "t", "BV2", "01:00", null))
        val adapter = VideoAdapter(activity)
        val clicks = clicksOf(adapter)
        val rows = rowsOf(adapter, videos)
        assertEquals(listOf("Lesson 1", "Lesson 2"), rows.map { it.text(R.id.title) })
        waitFor { images.contains("https://example.org/v2.jpg") }
        // A plain click is enough, since this is the first click in the test.
        rows[0].performClick()
        assertEquals(listOf(0 to videos[0]), clicks)
    }

    @Test
    fun wordRowsPlayEnglishWordsAndRefuseOthers() {
        val url = { type: Int -> "https://dict.youdao.com/dictvoice?audio=apple&type=$type" }
        // Registers a 1000 ms clip, prepared with no delay, for both voice URLs of the first word.
        for (type in 1..2) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(type)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val rows = rowsOf(ThreeWordAdapter(activity), listOf("apple", "ice cream"))
        // Indexes are 1-based.
        assertEquals(listOf("1", "2"), rows.map { it.text(R.id.index) })
        assertEquals("ice cream", rows[1].text(R.id.word))

        tap(rows[0].child(R.id.uaVoice))
        assertEquals(DataSource.toDataSource(url(1)), shadowOf(MediaPlayerUtils.getMediaPlayer()).dataSource)
        tap(rows[0].child(R.id.usVoice))
        assertEquals(DataSource.toDataSource(url(2)), shadowOf(MediaPlayerUtils.getMediaPlayer()).dataSource)
        // A word with a space is refused with a toast, and the player keeps the source it had
        // before.
        tap(rows[1].child(R.id.uaVoice))
        assertEquals("输入的值中含有非英文字母", latestToast())
        assertEquals(DataSource.toDataSource(url(2)), shadowOf(MediaPlayerUtils.getMediaPlayer()).dataSource)
    }
}
