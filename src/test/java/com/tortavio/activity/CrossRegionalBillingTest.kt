package com.tortavio.activity

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** Job 69: the cross-region pop-up from booking; OK records the opt-in and returns to the booking. */
class CrossRegionalBillingTest : AppTest() {

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun okOptsInAndReturnsTheOptInResult() {
        signIn()
        open(GatekeeperActivity::class.java)
        settle(3)

        val popUp = open(CrossRegionalBillingActivity::class.java)
        settle(2)
        val ok = roots(popUp.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(node).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == popUp.getString(android.R.string.ok) } == true }
        }
        ok.config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(settle { popUp.isFinishing })
        assertEquals(CrossRegionalBillingActivity.OPT_IN_RESULT, shadowOf(popUp).resultCode)
    }
}
