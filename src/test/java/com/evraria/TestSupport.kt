/*
 * Helpers for Robolectric tests. They drive the paused main looper and move the fake clock past
 * the tap throttles. They reset state that outlives a test: QuickClickUtils, the word store and
 * Glide. They also read toasts and laid-out rows.
 */
package com.evraria

import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.utils.QuickClickUtils
import com.evraria.module_main.room.BookBasedata
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main looper until the condition holds (work on other threads posts back to it). */
fun waitFor(condition: () -> Boolean) {
    // A real-time limit, because the work being waited for runs on real background threads.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Runs every task posted to the main looper so far, including results posted back from
        // other threads.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        // Gives the background threads time before the looper is run again.
        Thread.sleep(20)
    }
}

/** Taps a view a second after the last tap, past the app's tap throttles. */
fun tap(view: View) {
    // elapsedRealtime follows Robolectric's clock, so one second clears the 500 ms throttles.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    view.performClick()
    // Runs whatever the click handler posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * QuickClickUtils keeps the time of the last tap for the whole process, while the clock goes back
 * to its start for every test: a test that taps first forgets it.
 */
fun forgetLastTap() {
    // The field is static because it belongs to a Kotlin object, hence the null receiver. -500L
    // matches the starting value of -MIN_DELAY_TIME, so this value must follow that constant.
    QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
}

/** Text of the latest toast: plain, or in the view that utilcodex's ToastUtils gives it. */
fun latestToast(): String? {
    // Runs posted work first, so a toast shown through the looper is counted.
    shadowOf(Looper.getMainLooper()).idle()
    val toast = ShadowToast.getLatestToast() ?: return null
    return ShadowToast.getTextOfLatestToast()
        ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/** Lays the list out so that its rows are bound, and returns them. */
fun RecyclerView.rows(): List<View> {
    // The size is fixed at 1080 by 20000 px. Only rows that fit in that height become children,
    // which is every row for the short lists in these tests.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}

/** The word store is one open database for the process; each test starts with a fresh copy. */
fun closeWordStore() {
    // The static field is reached by reflection. It is closed and then cleared, so it no longer
    // holds the closed database.
    val field = BookBasedata::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as BookBasedata?)?.close()
    field.set(null, null)
}

/**
 * The !! makes a missing id fail the test at the lookup.
 */
fun View.child(id: Int): View = findViewById(id)!!

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

/**
 * Tests reach no network: Glide is set up anew, every URL it is asked for is recorded in the list
 * returned, and fails to load at once.
 */
fun offlineGlide(): MutableList<String> {
    // Starts a new Glide, so the loader swapped in below does not carry over from an earlier test.
    Glide.tearDown()
    // Synchronized, because Glide calls loadData on its own threads while the test reads the list.
    val urls = Collections.synchronizedList(mutableListOf<String>())
    val fetcher = { url: GlideUrl ->
        object : DataFetcher<InputStream> {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
                urls.add(url.toStringUrl())
                // Fails at once, so the request goes straight to its error state.
                callback.onLoadFailed(IOException("offline"))
            }
            override fun cleanup() {}
            override fun cancel() {}
            override fun getDataClass() = InputStream::class.java
            override fun getDataSource() = DataSource.REMOTE
        }
    }
    val loader = object : ModelLoader<GlideUrl, InputStream> {
        // Each load gets a new fetcher that records that load's URL.
        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) = ModelLoader.LoadData(model, fetcher(model))
        override fun handles(model: GlideUrl) = true
    }
    // Replaces every GlideUrl-to-stream loader, including the network one. Plain string URLs end
    // up here too, since Glide turns them into GlideUrl.
    Glide.get(RuntimeEnvironment.getApplication()).registry.replace(GlideUrl::class.java, InputStream::class.java,
        object : ModelLoaderFactory<GlideUrl, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory) = loader
            override fun teardown() {}
        })
    return urls
}
