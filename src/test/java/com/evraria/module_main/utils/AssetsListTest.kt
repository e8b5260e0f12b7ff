/*
 * Checks the assetsList helper from an activity and from a fragment attached to it. Both list an
 * asset folder's files as paths prefixed with the folder name, in no fixed order (hence sorted),
 * and a missing folder gives an empty list.
 */
package com.evraria.module_main.utils

import androidx.fragment.app.Fragment
import com.evraria.module_main.activiy.HomeMoveActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetsListTest {
    @Test
    fun listsTheFilesOfAnAssetFolderWithTheFolderInFront() {
        val activity = Robolectric.buildActivity(HomeMoveActivity::class.java).setup().get()
        val lessons = listOf("type/grammar.json", "type/phonetics.json")
        assertEquals(lessons, activity.assetsList("type").sorted())
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has a host before assetsList is called.
        activity.supportFragmentManager.beginTransaction().add(fragment, "lessons").commitNow()
        assertEquals(lessons, fragment.assetsList("type").sorted())
        assertEquals(listOf<String>(), activity.assetsList("no-such-folder"))
    }
}
