package com.tortavio.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Job 41: the splat-points FAQ from the content server. */
class SplatPointsFaqTest : AppTest() {

    /** Signs in and passes the gatekeeper, as the app does after sign-in; the screens they started are left behind. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    @Test
    fun faqShowsTheTitleAndEachSection() {
        signedIn()
        val faq = open(SplatPointsFAQActivity::class.java)
        val list = faq.findViewById<RecyclerView>(com.tortavio.R.id.cards_view)
        settle { list.visibility == View.VISIBLE && list.childCount >= 2 }

        assertEquals("FAQ", faq.findViewById<TextView>(com.tortavio.R.id.bar_title_text).text.toString())
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("How do I book a class?", "How do I cancel a class?")))
    }
}
