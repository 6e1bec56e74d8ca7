/*
 * Finds the max-HR card in the home feed's overview list, opens it, and checks the max heart rate
 * and the five zone ranges. The card is located by its view type and scrolled into place inside a
 * settle loop, because the list fills asynchronously. The expected values come from the seeded
 * member's birth date.
 */
package com.tortavio.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.home.cards.HeartRateViewHolder
import com.tortavio.fragment.homeV2.hometabs.OverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ApiStub
import testing.AppTest
import java.time.LocalDate
import java.time.Period

/** Job 40: the home feed's max-HR card opens the member's max heart rate and the five zones. */
class HeartRateZonesTest : AppTest() {

    /**
     * Lists fragments recursively, including each fragment's children, since the overview is
     * nested.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Collects every TextView text under a view depth-first; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun maxHrCardOpensTheMaxHrAndZones() {
        signedIn()
        val home = open(HomeV2Activity::class.java)
        var card: HeartRateViewHolder? = null
        settle(20) {
            val list = home.supportFragmentManager.all().filterIsInstance<OverviewFragment>().singleOrNull()?.binding?.recyclerView
            // The max-HR card is the first row whose view type is 8.
            val at = list?.adapter?.let { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 8 } }
            // Scrolling makes the recycler bind the row; otherwise
            // findViewHolderForAdapterPosition returns null.
            if (at != null) list.scrollToPosition(at)
            card = at?.let { list.findViewHolderForAdapterPosition(it) as HeartRateViewHolder? }
            card?.binding?.contentLayout?.visibility == View.VISIBLE
        }
        card!!.binding.actionButton.performClick()
        val zones = open(HeartRateZonesActivity::class.java, next(home)!!)
        settle(2)

        // The stand-in predicts the seeded member's max HR from her age; the zones are its shares.
        val maxHr = Math.round(208 - 0.7 * Period.between(LocalDate.parse(ApiStub.member()["birthDay"].asString), LocalDate.now()).years).toInt()
        assertEquals(maxHr.toString(), zones.getBinding().includedToolbar.rightValueText.text.toString())
        val shown = texts(zones.supportFragmentManager.findFragmentByTag("ZONES_DESCRIPTION_FRAGMENT")!!.requireView())
        // Integer division truncates, so with 187 the bounds are 0, 114, 132, 157, 172 and 187,
        // giving zones "0-114" through "172-187".
        val bounds = listOf(0, 61, 71, 84, 92, 100).map { maxHr * it / 100 }
        assertTrue(shown.toString(), shown.containsAll((0 until 5).map { "${bounds[it]}-${bounds[it + 1]}" }))
    }
}
