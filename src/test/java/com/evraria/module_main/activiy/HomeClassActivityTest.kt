/*
 * Tests the word list that HomeClassActivity shows for the type passed as the "type" extra. It
 * covers the first page, moving between pages with the footer's arrows and page labels, the
 * toggles that hide parts of each row, and the voice buttons. It also covers a type small enough
 * for one page and a launch with no type. Each test first clears QuickClickUtils' last tap.
 * Afterwards it closes the word store and calls MediaPlayerUtils.onDestroy.
 */
package com.evraria.module_main.activiy

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evraria.forgetLastTap
import com.evraria.child
import com.evraria.closeWordStore
import com.evraria.latestToast
import com.evraria.module_main.R
import com.evraria.module_main.utils.MediaPlayerUtils
import com.evraria.rows
import com.evraria.tap
import com.evraria.text
import com.evraria.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class HomeClassActivityTest {
    /**
     * The test data has 25 words of this type, which make three pages of ten, ten and five.
     */
    private val big = "四级核心词汇"

    @Before
    fun setUp() = forgetLastTap()

    @After
    fun tearDown() {
        closeWordStore()
        MediaPlayerUtils.onDestroy()
    }

    private fun launch(type: String?): HomeClassActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeClassActivity::class.java)
        // With null, the extra is left out entirely rather than set to an empty value.
        type?.let { intent.putExtra("type", it) }
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(HomeClassActivity::class.java, intent).setup().get()
    }

    /**
     * mapNotNull skips the footer row, which has no word view.
     */
    private fun HomeClassActivity.words(): List<String> =
        binding.word.rows().mapNotNull { it.findViewById<TextView>(R.id.word)?.text?.toString() }

    /**
     * The adapter adds the footer after the rows, so it is always the last child.
     */
    private fun HomeClassActivity.footer(id: Int): View = binding.word.rows().last().child(id)

    /**
     * Words load off the main thread, so this waits until rows appear.
     */
    private fun HomeClassActivity.loaded(): HomeClassActivity = apply { waitFor { words().isNotEmpty() } }

    @Test
    fun firstPageShowsTenWordsOfTheTypeAndClosesTheDialog() {
        val activity = launch(big).loaded()
        assertEquals(big, activity.binding.title.text.toString())
        // Page one holds the first ten words of the type, in order.
        assertEquals(listOf("abandon", "ability", "absent", "absorb", "abstract", "academic", "accept", "access", "accident", "accompany"), activity.words())
        // The latest dialog is the activity's loading dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // shown while loading, then hidden
        val first = activity.binding.word.rows().first()
        // The index is 1-based: the first row shows 1.
        assertEquals("1", first.text(R.id.index))
        assertEquals("V. [放弃；抛弃]", first.text(R.id.v))
        assertEquals("N. 无", first.text(R.id.n))
        assertEquals("英 /əˈbændən/", first.text(R.id.ua))
    }

    @Test
    fun arrowsAndPageLabelsMovePages() {
        val activity = launch(big).loaded()
        // after is the previous arrow. On page one it shows a toast and the list stays put.
        tap(activity.footer(R.id.after))
        assertEquals("已经是第一页啦", latestToast())
        assertEquals("abandon", activity.words().first())

        // Page two starts at the eleventh word.
        tap(activity.footer(R.id.next))
        assertEquals("accurate", activity.words().first())
        assertEquals(10, activity.words().size)
        // The footer's page label shows the current page, and afterPage shows the one before it.
        assertEquals("2", activity.binding.word.rows().last().text(R.id.page))
        assertEquals("1", activity.binding.word.rows().last().text(R.id.afterPage))

        tap(activity.footer(R.id.nextPage))
        // Page three holds the last five of the 25 words.
        assertEquals(listOf("advance", "advantage", "adventure", "advertise", "affect"), activity.words())
        tap(activity.footer(R.id.next)) // 25 words make three pages: it stays on the last
        assertEquals("3", activity.binding.word.rows().last().text(R.id.page))
        tap(activity.footer(R.id.nextPage)) // and so does its page label
        assertEquals("3", activity.binding.word.rows().last().text(R.id.page))
        assertEquals("advance", activity.words().first())

        // A previous-page label moves back one page, just as the arrow does.
        tap(activity.footer(R.id.afterPage))
        assertEquals("accurate", activity.words().first())
        tap(activity.footer(R.id.after))
        assertEquals("abandon", activity.words().first())
        // Page one has no earlier page, so its label is hidden but keeps its space.
        assertEquals(View.INVISIBLE, activity.footer(R.id.afterPage).visibility)
    }

    @Test
    fun aRepeatedTapOnPreviousIsIgnored() {
        val activity = launch(big).loaded()
        // Two taps on next reach page three, and one tap on previous brings it back to two.
        tap(activity.footer(R.id.next))
        tap(activity.footer(R.id.next))
        tap(activity.footer(R.id.after))
        // A click with no clock advance falls inside the throttle's interval. The list stays on
        // page two, and the latest toast is still expected to match the first-page one.
        activity.footer(R.id.after).performClick()
        assertEquals("已经是第一页啦", latestToast())
        assertEquals("accurate", activity.words().first())
    }

    @Test
    fun togglesHideAndShowTheirPartAndFlipTheirLabel() {
        val activity = launch(big).loaded()
        val row = { activity.binding.word.rows().first() }
        // Each toggle is paired with the row part it hides and the label it shows while that part
        // is hidden.
        val toggles = listOf(
            Triple(activity.binding.isWord, R.id.word, "单词"),
            Triple(activity.binding.isPhonetic, R.id.uaPhonetic, "音标"),
            Triple(activity.binding.isInterpretation, R.id.isInterpretation, "释义"),
        )
        // Each toggle is tapped twice, so its part is visible again before the next toggle is
        // checked.
        for ((toggle, part, label) in toggles) {
            assertEquals(label + "隐藏", toggle.text.toString())
            tap(toggle)
            assertEquals(View.GONE, row().child(part).visibility)
            assertEquals(label, toggle.text.toString())
            tap(toggle)
            assertEquals(View.VISIBLE, row().child(part).visibility)
            assertEquals(label + "隐藏", toggle.text.toString())
        }
        // The phonetic toggle hides the second phonetic view as well as the first.
        tap(activity.binding.isPhonetic)
        assertEquals(View.GONE, row().child(R.id.usPhonetic).visibility)
        tap(activity.binding.back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun voiceButtonsPlayTheWordInUkAndUsEnglish() {
        val url = { type: Int -> "https://dict.youdao.com/dictvoice?audio=abandon&type=$type" }
        // Registers a 1000 ms clip, prepared with no delay, for each voice URL, so the shadow
        // player can prepare and play them.
        for (type in 1..2) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(type)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val row = launch(big).loaded().binding.word.rows().first()
        // The first voice button asks for type 1, and the second asks for type 2.
        tap(row.child(R.id.uaVoice))
        assertEquals(DataSource.toDataSource(url(1)), shadowOf(MediaPlayerUtils.getMediaPlayer()).dataSource)
        assertTrue(MediaPlayerUtils.isPlaying())
        tap(row.child(R.id.usVoice))
        assertEquals(DataSource.toDataSource(url(2)), shadowOf(MediaPlayerUtils.getMediaPlayer()).dataSource)
    }

    @Test
    fun aSmallTypeHasOnePage() {
        // This type has only four words, so next keeps the list on page one.
        val activity = launch("小学必背").loaded()
        assertEquals(listOf("apple", "book", "happy", "run"), activity.words())
        tap(activity.footer(R.id.next))
        assertEquals("1", activity.binding.word.rows().last().text(R.id.page))
    }

    @Test
    fun withoutTypeNothingIsLoaded() {
        // Nothing is awaited here, since no load ever starts.
        val activity = launch(null)
        // No loading dialog was ever created.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf<String>(), activity.words())
        assertEquals("", activity.binding.title.text.toString())
    }
}
