package com.evraria

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.room.BookBasedata
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main looper until the condition holds (work on other threads posts back to it). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/**
 * Taps a view a second after the last tap, past the app's tap throttles. The clock goes back to its
 * start for every test while those throttles keep their last tap, so a test first calls [clockAhead].
 */
fun tap(view: View) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun clockAhead() = ShadowSystemClock.advanceBy(Duration.ofDays(1))

/** Text of the latest toast: plain, or in the view that utilcodex's ToastUtils gives it. */
fun latestToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val toast = ShadowToast.getLatestToast() ?: return null
    return ShadowToast.getTextOfLatestToast()
        ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/** Lays the list out so that its rows are bound, and returns them. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}

/** The word store is one open database for the process; each test starts with a fresh copy. */
fun closeWordStore() {
    val field = BookBasedata::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as BookBasedata?)?.close()
    field.set(null, null)
}

fun View.child(id: Int): View = findViewById(id)!!

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
