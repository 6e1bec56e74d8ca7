/*
 * Drives the hidden developer settings end to end by tapping the version label until a password
 * dialog appears and typing into its Compose text field. The Compose helpers walk the view tree
 * for every Compose root, flatten each semantics tree, and find clickable nodes by their exact
 * text so buttons can be pressed without a rendered layout. A wrong password must start nothing.
 * The right one must open the settings, where choosing UAT and saving restarts at the splash
 * screen and keeps the choice.
 */
package com.tortavio.activity

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.tortavio.R
import com.tortavio.util.classes.BackendEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import java.security.Permission

/** Job 16: the hidden developer settings behind the admin password from the content server. */
class DeveloperSettingsTest : AppTest() {

    /**
     * Flattens a semantics tree depth-first, parent before children, so a search sees every node
     * once.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Collects every Compose root under a view, descending through view groups; plain views
     * contribute nothing.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only nodes that have a click action and whose text list contains exactly text match; the
     * first match across all roots wins, and null means none yet.
     */
    private fun View.node(text: String): SemanticsNode? = roots(this).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    /**
     * Throws when no matching node exists, so a missing button fails the test at the click.
     */
    private fun View.click(text: String) = node(text)!!.config[SemanticsActions.OnClick].action!!.invoke()

    /** Taps the version on Welcome four times and enters [password] in the dialog that asks for it. */
    private fun enterPassword(welcome: WelcomeActivity, password: String) {
        repeat(WelcomeActivity.COUNTER_THRESHOLD) { welcome.findViewById<View>(R.id.launch_contentful_config).performClick() }
        var dialog: View? = null
        // Waits until the fragment tagged "dialog" has a window with a Validate button; the decor
        // view is captured inside the loop because the dialog appears asynchronously.
        assertTrue(settle { dialog = (welcome.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.dialog?.window?.decorView; dialog?.node("Validate") != null })
        // Types into the first node that accepts text, which is taken to be the password field.
        roots(dialog!!).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        // Lets the typed text settle before Validate reads it.
        settle(1)
        dialog!!.click("Validate")
        settle(1)
    }

    @Test
    fun onlyTheAdminPasswordOpensTheSettingsWhereANewEnvironmentRestartsTheApp() {
        val welcome = open(WelcomeActivity::class.java)
        enterPassword(welcome, "letmein")
        // A wrong password must start no activity from Welcome.
        assertNull(shadowOf(welcome).nextStartedActivity)
        enterPassword(welcome, "developer")
        // The start left by the correct password is replayed to open the settings screen.
        val settings = open(DeveloperSettingsActivity::class.java, next(welcome)!!)
        settle(1)

        val root = settings.window.decorView
        // Opens the environment picker, whose row text begins with this label, then picks UAT by
        // its enum text.
        root.click("Environment: ")
        settle(1)
        root.click(BackendEnvironment.UAT.toString())
        settle(1)
        // Save ends the process once the environment changed; here the JVM refuses, the test goes on.
        val exit = object : SecurityManager() {
            // Allowing every other permission lets the manager be installed and the test run on;
            // only exit is refused.
            override fun checkPermission(perm: Permission) = Unit
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        // Installed just around Save so that the process exit it triggers throws instead of
        // stopping the JVM.
        System.setSecurityManager(exit)
        try {
            root.click("Save")
        } catch (refused: SecurityException) {
        } finally {
            // Removed in finally so later tests run without it whether or not Save exited.
            System.setSecurityManager(null)
        }
        assertEquals(SplashActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        // A freshly opened settings screen reads the saved environment back.
        assertEquals(BackendEnvironment.UAT, open(DeveloperSettingsActivity::class.java).viewModel.backendEnvironment)
    }
}
