/*
 * Walks the body composition screens the way a member taps through them. The Activity tab's third
 * page lists scans, a scan opens its summary of cards, and a metric card or the breakdown card
 * opens its own screen. Each screen after the list is opened from the intent the previous click
 * started, so it reads the extras the app sent. RecyclerView rows are read by forcing a measure
 * and layout at a fixed size. The last step rebinds a holder to check that a reused row does not
 * keep an old value.
 */
package com.tortavio.inbody

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortavio.R
import com.tortavio.activity.HomeV2Activity
import com.tortavio.fragment.homeV2.PerformanceFragment
import com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Jobs 77 and 78: the scan list, a scan's metric cards with their ranges, a card's detail and the segmental lean analysis. */
class BodyCompTest : AppTest() {

    /**
     * An EXACTLY measure spec forces the list to exactly the given pixel size.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        // A 1080 by 6000 pixel layout gives the list room to bind many rows. Positions that still
        // do not fit have no holder and are dropped by mapNotNull.
        list.measure(exactly(1080), exactly(6000))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
    }

    @Test
    fun aScanFromTheListShowsItsCardsWithRangesAndItsSegmentalLean() {
        signedIn()
        val home = open(HomeV2Activity::class.java)
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_activity
        settle(3)
        val performance = home.supportFragmentManager.fragments.filterIsInstance<PerformanceFragment>().single()
        val tabs = performance.requireView().findViewById<TabLayout>(R.id.navigation_tablayout)
        // The test waits for all four tabs before selecting index 2, the third.
        settle { tabs.tabCount == 4 }
        tabs.getTabAt(2)!!.select()
        settle(2)
        val list = performance.childFragmentManager.fragments.filterIsInstance<BodyCompListFragment>().single()
        assertTrue(settle { (list.binding.recyclerList.adapter?.itemCount ?: 0) >= 2 })
        val scans = rows(list.binding.recyclerList).filterIsInstance<BodyCompItemViewHolder>()
        // Of the holders laid out, exactly two must be scan rows; any others are different row
        // types.
        assertEquals(2, scans.size)
        assertEquals("143.1", scans.first().itemView.findViewById<TextView>(R.id.weight_value).text.toString())

        scans.first().itemView.performClick()
        // The click's started intent is replayed into BodyCompHomeActivity, so the summary
        // receives the scan's extras.
        val scan = open(BodyCompHomeActivity::class.java, next(home)!!)
        val cards = rows(scan.binding.recyclerView)
        val metric = cards.filterIsInstance<BodyCompSummaryAdapter.DetailCardViewHolder>()
        assertTrue(metric.isNotEmpty())
        val labels = metric.map { it.itemView.findViewById<TextView>(R.id.average_label).text.toString() }
        // Every metric card's label must be one of the three range labels, compared against the
        // resolved strings.
        assertTrue(labels.toString(), labels.all { it in listOf(R.string.mind_body_above_average_bold, R.string.mind_body_below_average_bold, R.string.mind_body_normal_bold).map(scan::getString) })

        metric.first().itemView.performClick()
        val detail = open(BodyCardDetailActivity::class.java, next(scan)!!)
        // The detail screen must carry the tapped card's title.
        assertEquals(metric.first().itemView.findViewById<TextView>(R.id.body_card_title).text.toString(), detail.binding.titleText.text.toString())
        assertTrue(settle { (detail.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })

        // cards was read before leaving the summary. Its single breakdown holder's first child is
        // the section title.
        val breakdown = cards.filterIsInstance<BodyCompSummaryAdapter.BreakdownViewHolder>().single().itemView as android.view.ViewGroup
        assertEquals(scan.getString(R.string.segmental_lean_analysis), (breakdown.getChildAt(0) as TextView).text.toString())
        breakdown.performClick()
        val lean = open(SegmentalLeanAnalysisBodyActivity::class.java, next(scan)!!)
        val torso = lean.binding.torsoBreakdownCard
        assertEquals("46.3", torso.limbMeasurementValue.text.toString())
        // Only the number 100.6 has to appear in the percentage text.
        assertTrue(torso.limbMeasurementPercentage.text.toString(), torso.limbMeasurementPercentage.text.contains("100.6"))

        // A row recycled for a scan without a weight shows none, not the weight of the scan before.
        scans.first().bind(com.tortavio.data.local.BodyCompItem(weight = null), com.tortavio.util.functions.extensions.UnitLocale.IMPERIAL)
        assertEquals("", scans.first().itemView.findViewById<TextView>(R.id.weight_value).text.toString())
    }
}
