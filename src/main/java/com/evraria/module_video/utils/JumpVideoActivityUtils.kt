/*
 * Starts a view intent for the video site's page of the given id and lets the system choose the
 * app; the id goes into the path as it is.
 */
package com.evraria.module_video.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object JumpVideoActivityUtils {
    /**
     * Opens the video page of [vid] in whatever app handles it (the video app or a browser).
     */
    fun jumpBiliVideo(context: Context, vid: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bilibili.com/video/$vid")))
    }
}
