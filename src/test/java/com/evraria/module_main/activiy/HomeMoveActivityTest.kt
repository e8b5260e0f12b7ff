/*
 * Tests that HomeMoveActivity shows the lessons for the "title" extra in a two-column grid and
 * requests their cover images. A tapped lesson opens its video through a view intent.
 */
package com.evraria.module_main.activiy

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.module_main.R
import com.evraria.offlineGlide
import com.evraria.rows
import com.evraria.tap
import com.evraria.text
import com.evraria.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMoveActivityTest {
    private fun launch(title: String): HomeMoveActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeMoveActivity::class.java).putExtra("title", title)
        return Robolectric.buildActivity(HomeMoveActivity::class.java, intent).setup().get()
    }

    @Test
    fun gridListsTheLessonsOfTheTitleAndATapOpensItsVideo() {
        // Set up before launch, so every cover the grid asks for is recorded.
        val images = offlineGlide()
        val activity = launch("grammar")
        assertEquals("grammar", activity.title)
        assertEquals(2, (activity.binding.word.layoutManager as GridLayoutManager).spanCount)
        val rows = activity.binding.word.rows()
        assertEquals(listOf("一般现在时", "现在进行时", "一般过去时", "定语从句"), rows.map { it.text(R.id.title) })
        // Covers load on Glide's threads, so the test waits until one is requested.
        waitFor { images.contains("https://example.org/lessons/grammar-1.jpg") }

        // Tapping the second lesson starts a view intent carrying that lesson's video id.
        tap(rows[1])
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.bilibili.com/video/BV1Xs411Q7bK", started.dataString)
    }

    @Test
    fun anUnknownTitleOpensAnEmptyGrid() {
        // An unknown title still becomes the screen title, but the grid stays empty.
        val activity = launch("no-such-lessons")
        assertEquals("no-such-lessons", activity.title)
        assertEquals(0, activity.binding.word.rows().size)
    }
}
