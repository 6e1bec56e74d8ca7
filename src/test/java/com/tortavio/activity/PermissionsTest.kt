/*
 * Opens the permissions screen with the gatekeeper flag, switches on the location toggle and reads
 * back, through the Robolectric shadow, the permission request that toggle raised. The test then
 * feeds denials into onRequestPermissionsResult, expects the toggle to fall back off, and expects
 * Continue to finish the screen with GatekeeperActivity's success code.
 */
package com.tortavio.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.tortavio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** Job 14: the permissions primer asks for each permission and reports Continue to the gatekeeper. */
class PermissionsTest : AppTest() {

    @Test
    fun aRefusedPermissionTurnsItsToggleOffAndContinueReportsSuccess() {
        next(signIn())
        val screen = open(PermissionsActivity::class.java, Intent().putExtra("launch_from_gate_keeper", true))
        val location = screen.findViewById<SwitchCompat>(R.id.location_toggle)
        location.isChecked = true
        val request = shadowOf(screen).lastRequestedPermission
        // Fine and coarse location go out together in one request, in this order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // No system prompt runs under Robolectric, so the captured request code and permissions
        // are answered here, with one denial for each.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        settle(1)
        assertFalse(location.isChecked)

        screen.findViewById<View>(R.id.continue_button).performClick()
        assertTrue(screen.isFinishing)
        // A refusal does not block Continue: the result is still success.
        assertEquals(GatekeeperActivity.REQUIREMENT_SUCCESS, shadowOf(screen).resultCode)
    }
}
