/*
 * A throttle shared by the whole process: callers check isFastClick before acting on a tap, so a
 * tap on one screen also delays taps on every other.
 */
package com.evraria.lib_base.utils

import android.os.SystemClock

object QuickClickUtils {
    private const val MIN_DELAY_TIME = 500L

    // One interval back, so that the very first call is never counted as fast.
    private var lastClickTime = -MIN_DELAY_TIME

    /**
     * True when called again within MIN_DELAY_TIME of the previous call; every call restarts the
     * interval.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: calls at 1000, 1300 and 1600 ms return false, true, true.
        val fast = now - lastClickTime < MIN_DELAY_TIME
        lastClickTime = now
        return fast
    }
}
