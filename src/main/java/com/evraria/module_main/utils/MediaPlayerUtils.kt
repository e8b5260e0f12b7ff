/*
 * Keeps one shared MediaPlayer that plays one audio path at a time. audioPrepare releases any
 * previous player, builds a new one and prepares it asynchronously. initMediaPlayerListener then
 * sends its buffering, prepared and completion events to the single registered
 * MediaPlayerCallBack, and starts playback once prepared when mPlay is true. While audio plays, a
 * Timer pushes the position to the callback every second; pause, completion and onDestroy cancel
 * that Timer. Register the callback before audioPrepare, because starBuffer fires during that
 * call.
 */
package com.evraria.module_main.utils

import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.listener.BaseCallBackListener
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

object MediaPlayerUtils {
    /**
     * Null until audioPrepare runs and again after onDestroy, so every public method checks it
     * before use.
     */
    private var mMediaPlayer: MediaPlayer? = null
    private var mTimer: Timer? = null
    private var mMediaPath: String = ""

    //准备状态
    fun audioPrepare(path: String, mPlay: Boolean = true) {
        //释放上个资源
        if (mMediaPlayer != null) {
            // Stops and releases the old player and its timer, so two sources never play at once.
            onDestroy()
        }
        mMediaPath = path
        val player = MediaPlayer()
        player.setDataSource(path)//加载多媒体文件
        // Returns at once; the prepared listener set below starts playback later, so the player
        // cannot play yet when this method returns.
        player.prepareAsync()//播放准备
        player.isLooping = false//播放循环
        mMediaPlayer = player
        initMediaPlayerListener(mPlay)
    }

    fun getMediaPlayer(): MediaPlayer? {
        return mMediaPlayer
    }
    //准备状态
    @Throws(IOException::class)
    fun audioPrepare(path: String, mPlay: Boolean = true,callback: BaseCallBackListener<Boolean>) {
        //释放上个资源
        if (mMediaPlayer != null) {
            // When a player exists, this overload only releases it and reports false without
            // loading the new path. The caller must call again: the first call gives false, the
            // second gives true and prepares the path.
            onDestroy()
            callback.onSuccess(false)
        }else {
            callback.onSuccess(true)
            mMediaPath = path
            val player = MediaPlayer()
            player.setDataSource(path)//加载多媒体文件
            player.prepareAsync()//播放准备
            player.isLooping = false//播放循环
            mMediaPlayer = player
            initMediaPlayerListener(mPlay)
        }
    }

    //播放监听
    private fun initMediaPlayerListener(mPlay:Boolean) {

        mediaPlayerCallBack?.starBuffer()
        // 网络音频文件缓冲的百分比
        mMediaPlayer?.setOnBufferingUpdateListener { mp, percent ->
            LogUtils.i("缓冲进度$percent%")
            mediaPlayerCallBack?.buffering(percent)
        }
        //进入播放准备状态
        mMediaPlayer?.setOnPreparedListener { mp ->
            LogUtils.i("准备完成")
            val duration = mMediaPlayer?.duration
            LogUtils.i("当前位置" + mMediaPlayer?.currentPosition.toString() + "/时长$duration")
            mediaPlayerCallBack?.prepared(mp)
            // With mPlay false, the player stays prepared but silent until audioToggle or
            // audioRestart starts it.
            if (mPlay) {
                audioStart()
            }
        }
        //播放完成
        mMediaPlayer?.setOnCompletionListener { mp ->
            // Progress stops with playback; audioStart schedules it again.
            cancelTimer()
            mediaPlayerCallBack?.completion(mp)
        }
        //播放错误
        mMediaPlayer?.setOnErrorListener { mp, what, extra ->
            LogUtils.i("播放错误")
            // Returning false leaves the error unhandled, so the completion listener is called and
            // the callback hears that playback ended.
            return@setOnErrorListener false
        }
    }

    //seekbar拖动时间
    fun setSeekbar(progress: Int) {
        mMediaPlayer?.seekTo(progress)
    }

    //播放
    private fun audioStart() {
        val player = mMediaPlayer
        // The isPlaying guard keeps startTimer from scheduling a second Timer while one is already
        // running, because mTimer is overwritten without being cancelled.
        if (player != null && !player.isPlaying) {
            player.start()
            startTimer()
        }
    }

    //监听
    fun setMediaPlayerListener(callBack: MediaPlayerCallBack) {
        // Replaces any previously set callback; only one listener is notified.
        mediaPlayerCallBack = callBack
    }

    private var mediaPlayerCallBack: MediaPlayerCallBack? = null

    fun isPlaying(): Boolean {
        val player = mMediaPlayer
        return if (player != null) {
            player.isPlaying
        } else
            false
    }

    //开始进度定时
    private fun startTimer() {
        mTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread every 1000 ms, starting at once, not on the main
                    // thread; the lock keeps onDestroy from releasing the player while it is read.
                    val position = synchronized(MediaPlayerUtils) { mMediaPlayer?.currentPosition } ?: return
                    mediaPlayerCallBack?.startPlay(position)
                }
            }, 0, 1_000)
        }
    }

    //暂停
    private fun audioPause() {
        val player = mMediaPlayer
        if (player != null && player.isPlaying) {
            player.pause()
            cancelTimer()
        }
    }

    //取消进度定时
    private fun cancelTimer() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }

    //播放暂停开关
    fun audioToggle(deniedBlock: (Boolean) -> Unit) {
        val player = mMediaPlayer
        if (player != null) {
            if (player.isPlaying) {
                audioPause()
            } else {
                audioStart()
            }
            // Reads isPlaying after the toggle, so the block gets the new state: true after a
            // start and false after a pause.
            deniedBlock(player.isPlaying)
        }
    }

    //重新播放
    fun audioRestart() {
        val player = mMediaPlayer
        if (player != null) {
            // If the player is already playing, audioStart does nothing, so playback jumps to the
            // start and the existing timer keeps reporting.
            player.seekTo(0)
            audioStart()
        }
    }

    //释放
    @Synchronized
    fun onDestroy() {
        // The timer is cancelled first so that no progress callback follows the release. Setting
        // mMediaPlayer to null makes isPlaying return false and turns the other controls into
        // no-ops.
        cancelTimer()
        val player = mMediaPlayer
        if (player != null) {
            player.stop()
            player.release()
            mMediaPlayer = null
        }
    }

    /**
     * startPlay arrives on the Timer thread, so an implementation that updates views must post to
     * the main thread.
     */
    interface MediaPlayerCallBack {
        fun starBuffer()//开始缓冲
        fun buffering(percent: Int)//缓冲进度
        fun prepared(mediaPlayer: MediaPlayer)//准备开始播放
        fun completion(mediaPlayer: MediaPlayer)//播放完成
        fun startPlay(progress: Int)//播放进度 毫秒
    }

    /**
     * 格式化时间
     * @param duration 单位ms
     * @return 00:00
     */
    fun formatDuration(duration: Int): String {
        // Integer division truncates, so 125999 ms becomes 125 s, which gives "02:05". Minutes
        // never roll over into hours: 3723000 ms gives "62:03".
        val trueDuration = duration / 1000
        val minutes = trueDuration / 60
        val seconds = trueDuration % 60

        // Pads a single digit to two; larger values are printed as they are.
        val minutesString = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsString = if (seconds < 10) "0$seconds" else "$seconds"

        return "$minutesString:$secondsString"
    }
}
