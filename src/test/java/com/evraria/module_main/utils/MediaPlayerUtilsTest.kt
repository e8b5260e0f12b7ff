/*
 * Drives the shared MediaPlayerUtils player under Robolectric's ShadowMediaPlayer, which plays
 * only registered URLs, with the duration given for each. Preparation, seeks and completion
 * advance only when the main looper is idled. register adds the 125.4-second URL before each test,
 * and release drops the player after it, so every test starts with no player. Progress ticks are
 * collected in synchronized lists and awaited with waitFor instead of being idled for.
 */
package com.evraria.module_main.utils

import android.media.MediaPlayer
import android.os.Looper
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class MediaPlayerUtilsTest {
    private val url = "https://dict.youdao.com/dictvoice?audio=apple&type=1"

    /**
     * MediaInfo(125_400, 0) gives a 125 400 ms duration and no preparation delay, so preparation
     * finishes as soon as the main looper is idled.
     */
    @Before
    fun register() = ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), MediaInfo(125_400, 0))

    @After
    fun release() = MediaPlayerUtils.onDestroy()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun playsOncePreparedTogglesSeeksRestartsAndReleases() {
        val events = Collections.synchronizedList(mutableListOf<String>())
        MediaPlayerUtils.setMediaPlayerListener(object : MediaPlayerUtils.MediaPlayerCallBack {
            override fun starBuffer() { events += "buffer" }
            override fun buffering(percent: Int) {}
            override fun prepared(mediaPlayer: MediaPlayer) { events += "prepared" }
            override fun completion(mediaPlayer: MediaPlayer) {}
            override fun startPlay(progress: Int) { events += "progress $progress" }
        })
        MediaPlayerUtils.audioPrepare(url)
        // Preparation is asynchronous: nothing plays until the looper runs, and then playback
        // starts by default.
        assertFalse(MediaPlayerUtils.isPlaying())
        idle()
        assertTrue(MediaPlayerUtils.isPlaying())
        waitFor { events.contains("progress 0") }
        // Buffering is reported before prepared, and both come before the first progress tick.
        assertEquals(listOf("buffer", "prepared"), events.take(2))

        var playing: Boolean? = null
        // Toggling a playing player pauses it and reports false.
        MediaPlayerUtils.audioToggle { playing = it }
        assertEquals(false, playing)
        MediaPlayerUtils.setSeekbar(60_000)
        idle()
        // The seek takes effect once the looper runs, so the position reads 60 000 ms.
        assertEquals(60_000, MediaPlayerUtils.getMediaPlayer()!!.currentPosition)
        MediaPlayerUtils.audioRestart()
        idle()
        assertTrue(MediaPlayerUtils.isPlaying())
        // Restart plays again from position 0.
        assertEquals(0, MediaPlayerUtils.getMediaPlayer()!!.currentPosition)

        val player = MediaPlayerUtils.getMediaPlayer()!!
        // onDestroy releases the player and forgets it; the old instance ends in the END state.
        MediaPlayerUtils.onDestroy()
        assertNull(MediaPlayerUtils.getMediaPlayer())
        assertEquals(State.END, shadowOf(player).state)
    }

    @Test
    fun progressStopsAtTheEndAndRestartsWithPlay() {
        val short = "https://dict.youdao.com/dictvoice?audio=a&type=1"
        // The 1-second clip runs to completion within 2 seconds of idled looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(short), MediaInfo(1_000, 0))
        val ticks = Collections.synchronizedList(mutableListOf<Int>())
        var completed = 0
        MediaPlayerUtils.setMediaPlayerListener(object : MediaPlayerUtils.MediaPlayerCallBack {
            override fun starBuffer() {}
            override fun buffering(percent: Int) {}
            override fun prepared(mediaPlayer: MediaPlayer) {}
            override fun completion(mediaPlayer: MediaPlayer) { completed++ }
            override fun startPlay(progress: Int) { ticks += progress }
        })
        MediaPlayerUtils.audioPrepare(short)
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, completed)
        // After completion no more progress ticks arrive, even over 1.5 s of real time, until
        // audioRestart starts them again from 0.
        ticks.clear()
        Thread.sleep(1_500)
        assertEquals(listOf<Int>(), ticks)
        MediaPlayerUtils.audioRestart()
        waitFor { ticks.contains(0) }
    }

    @Test
    fun withoutPlayItWaitsPreparedUntilToggled() {
        // With false the player is prepared but not started; it waits in PREPARED, and a toggle
        // starts it and reports true.
        MediaPlayerUtils.audioPrepare(url, false)
        idle()
        assertEquals(State.PREPARED, shadowOf(MediaPlayerUtils.getMediaPlayer()).state)
        var playing: Boolean? = null
        MediaPlayerUtils.audioToggle { playing = it }
        assertEquals(true, playing)
    }

    @Test
    fun theCallbackFormStartsWhenFreeAndOnlyReleasesARunningPlayer() {
        val results = mutableListOf<Boolean>()
        val callback = object : BaseCallBackListener<Boolean>() {
            override fun onSuccess(data: Boolean) { results += data }
        }
        // With a callback, a call made while no player is running starts one and reports true. A
        // second call while playing releases the player, so getMediaPlayer becomes null, and
        // reports false instead of playing again.
        MediaPlayerUtils.audioPrepare(url, true, callback)
        idle()
        assertTrue(MediaPlayerUtils.isPlaying())
        MediaPlayerUtils.audioPrepare(url, true, callback)
        assertNull(MediaPlayerUtils.getMediaPlayer())
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun formatDurationGivesWholeMinutesAndSeconds() {
        // Milliseconds are floored to whole seconds: 125 400 ms is 125 s, which shows as 02:05,
        // and 999 ms shows as 00:00. Minutes are not folded into hours, so 3 661 000 ms shows as
        // 61:01.
        assertEquals("02:05", MediaPlayerUtils.formatDuration(125_400))
        assertEquals("00:00", MediaPlayerUtils.formatDuration(999))
        assertEquals("61:01", MediaPlayerUtils.formatDuration(3_661_000))
    }
}
