/*
 * A video record where img, title, type and vid are required, and time and marker may be null.
 */
package com.evraria.module_main.entity

data class VideoEntity(
    val img: String,
    val title: String,
    val type: String,
    val vid: String,
    val time: String?,
    val marker: String?
)
