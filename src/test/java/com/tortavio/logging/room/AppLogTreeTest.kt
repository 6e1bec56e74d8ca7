/*
 * Checks two routes into the Room log: an opened screen records its tracker call with its section,
 * and Timber lines go through the app's log tree with their thread name. Each test logs first and
 * then polls the diagnostics export until the expected text appears, so neither depends on when
 * the write lands.
 */
package com.tortavio.logging.room

import com.tortavio.OrangeTheoryApp
import com.tortavio.activity.SelectWorkoutActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest
import timber.log.Timber

/** A screen view reaches the app's tracker, and log lines go through AppLogTree into the Room log. */
class AppLogTreeTest : AppTest() {

    /** The Room log as the app's diagnostics export writes it. */
    private fun storedLog(until: (String) -> Boolean): String {
        // The tree is taken from the running app, so the export reads the same log that the app's
        // Timber calls filled.
        val tree = (app as OrangeTheoryApp).appLogTree
        var text = ""
        settle(10) {
            // Each round writes a fresh export and reads it after a 300 ms pause; the caller's
            // predicate on that text decides when settle can stop, and the last text read is
            // returned either way.
            val file = tree.exportDiagnostics(app)
            Thread.sleep(300)
            text = file.readText()
            until(text)
        }
        return text
    }

    @Test
    fun openingAScreenSendsItsScreenViewToTheAppsTracker() {
        open(SelectWorkoutActivity::class.java)

        val log = storedLog { it.contains("trackScreen: outofstudio:workout:selectworkout") }
        assertTrue(log, log.contains("trackScreen: outofstudio:workout:selectworkout"))
        assertTrue(log, log.contains("screenSection=OutOfStudio"))
    }

    @Test
    fun infoAndAboveAreStoredWithTheirThreadAndDebugIsNot() {
        Timber.d("debug line 17")
        Timber.w("warning line 17")

        val log = storedLog { it.contains("warning line 17") }
        // The stored line puts the thread name in braces before the message; Timber.w ran on the
        // test's main thread.
        assertTrue(log, log.contains("{main}: warning line 17"))
        assertFalse(log, log.contains("debug line 17"))
    }
}
