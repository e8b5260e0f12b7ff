/*
 * Tests that TextHtmlActivity renders the "html" extra as styled text under the "title" extra. The
 * heading, bold text and link must keep their spans, and the image must show a loading placeholder
 * and then a fail placeholder through Glide.
 */
package com.evraria.module_main.activiy

import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.core.content.ContextCompat
import com.evraria.module_main.R
import com.evraria.offlineGlide
import com.evraria.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextHtmlActivityTest {
    private val html = "<h2>Words</h2><p><b>apple</b> and <a href=\"https://example.org/pear\">pear</a></p>" +
        "<img src=\"https://example.org/a.png\">"

    private fun build() = Robolectric.buildActivity(TextHtmlActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TextHtmlActivity::class.java).putExtra("html", html).putExtra("title", "Fruit"))

    @Test
    fun rendersTheHtmlStyledUnderItsTitle() {
        offlineGlide()
        val activity = build().setup().get()
        assertEquals("Fruit", activity.title)
        val text = activity.binding.htmlText.text as Spanned
        // The image stands in the text as the object replacement character after the paragraph's
        // blank line, so only the text before it is compared.
        assertEquals("Words\n\napple and pear", text.toString().substringBefore("\n\n\uFFFC"))
        // The heading is bold too, so only the bold span after its start is taken.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD && text.getSpanStart(it) > 0 }
        assertEquals("apple", text.substring(text.getSpanStart(bold), text.getSpanEnd(bold)))
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals("https://example.org/pear", link.url)
        assertEquals("pear", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
    }

    @Test
    fun anImageShowsTheLoadingPlaceholderThenTheFailOneWhenItCannotLoad() {
        val requested = offlineGlide()
        // Only create() runs, so the image is still in its loading state.
        val screen = build().create() // Glide starts loading once the screen has started
        val activity = screen.get()
        val image = { (activity.binding.htmlText.text as Spanned).let { it.getSpans(0, it.length, ImageSpan::class.java).single() } }
        // getDrawable returns a new drawable each time, so drawables are compared by their shared
        // constant state.
        val placeholder = { id: Int -> ContextCompat.getDrawable(activity, id)!!.constantState }
        // current reads the drawable the span is showing now.
        assertEquals(placeholder(R.drawable.image_placeholder_loading), image().drawable.current.constantState)
        screen.start().resume().visible()
        // Once the screen starts, Glide's request fails at once, and the span switches to the fail
        // placeholder.
        waitFor { image().drawable.current.constantState == placeholder(R.drawable.image_placeholder_fail) }
        // The image URL may be requested more than once, so the requests are compared as a set.
        assertEquals(setOf("https://example.org/a.png"), requested.toSet())
    }
}
