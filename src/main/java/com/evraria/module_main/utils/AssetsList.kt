/*
 * Lists an asset folder's entries as paths that start with the folder name, from either an
 * Activity or a Fragment. Both functions join the folder and each entry name with the file
 * separator. If listing throws IOException, they return whatever was collected so far.
 */
package com.evraria.module_main.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

fun Activity.assetsList(folder: String): List<String> {
    val list = ArrayList<String>()
    try {
        for (fileName in assets.list(folder)!!) {
            list.add(folder + File.separator + fileName)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return list
}
fun Fragment.assetsList(folder: String):List<String> {
    val list = ArrayList<String>()
    try {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        for (fileName in requireContext().assets.list(folder)!!) {
            list.add(folder + File.separator + fileName)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return list
}
