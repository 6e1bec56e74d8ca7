/*
 * Opens payment history for the signed-in member, waits for two purchases, lays out the list so
 * its rows exist, and checks the first row's name, studio and price. A rebind of that row with a
 * comma-grouped price checks that the thousands survive formatting.
 */
package com.tortavio.activity

import android.view.View
import android.widget.TextView
import app.ui.viewholder.MemberPurchaseViewHolder
import com.tortavio.data.local.MemberPurchase
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Job 70: payment history lists the member's purchases with their price and studio. */
class PaymentHistoryTest : AppTest() {

    @Test
    fun historyListsTheMembersPurchases() {
        signedIn()
        val history = open(PaymentHistoryActivity::class.java)
        // Waits until the adapter holds two purchases.
        assertTrue(settle { history.adapter.itemCount == 2 })
        val list = history.binding.purchaseHistoryRecyclerview
        // Robolectric lays out nothing by itself, so the list is measured and placed at 1080x1920
        // to create its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Basic Membership", row.findViewById<TextView>(R.id.purchase_name).text.toString())
        assertEquals("Midtown West", row.findViewById<TextView>(R.id.studio_name).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.price).text.toString().contains("99.00"))
        // A successful load keeps the error modal hidden.
        assertEquals(View.GONE, history.binding.errorModal.errorModalRoot.visibility)
        // A price that the server writes with comma grouping keeps its thousands.
        (list.findViewHolderForAdapterPosition(0) as MemberPurchaseViewHolder).bind(MemberPurchase(price = "1,200", countryCurrencyCode = "USD"), "en-US")
        assertTrue(row.findViewById<TextView>(R.id.price).text.toString().contains("1,200.00"))
    }
}
