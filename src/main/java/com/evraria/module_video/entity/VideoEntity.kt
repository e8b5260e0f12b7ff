package com.evraria.module_video.entity

/**

@description 视频播放entity
 */
data class VideoEntity(
    val img: String,
    val title: String,
    val type: String,
    val vid: String,
    val time:String?,
    val marker:String?
)
