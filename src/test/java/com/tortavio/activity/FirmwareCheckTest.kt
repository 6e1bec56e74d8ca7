/*
 * Connects a paired device whose reported firmware version is chosen per test, after sign-in, from
 * its detail screen. The connection makes the app compare that version with the API and download a
 * newer file through the download stub. The stub's serve count shows whether a download was made.
 * The guided update is then opened from the detail's offer button and confirmed on its instruction
 * fragment, with the phone battery set beforehand, so either the transfer runs to done or a
 * low-battery warning ends it.
 */
package com.tortavio.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import renverio.otbeatbleupate.DeviceFirmwareInstructionsFragment
import renverio.otbeatbleupate.OtBeatUpdateActivity
import stubs.BleDeviceStub
import stubs.DownloadStub
import testing.AppTest
import java.io.File

/**
 * Job 55: a connected device's firmware is checked against the API; a newer file is downloaded and the update offered.
 * Job 56: the guided update transfers that file to the device until done.
 */
class FirmwareCheckTest : AppTest() {

    /**
     * Clears stub devices between tests.
     */
    @After
    fun outOfRange() = BleDeviceStub.reset()

    private fun connectedDetails(firmware: String): DeviceDetailActivity {
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        // Battery 90 for the device itself; the phone's battery is set separately.
        val burn6 = BleDeviceStub.inRange(app, "OTbeat Burn6.0", 90, firmware)
        pairedBefore(app, burn6)
        signIn()
        // Drains activities started by sign-in so that next(detail) later sees only the detail's
        // own start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val detail = open(DeviceDetailActivity::class.java,
            Intent().putExtra(DeviceDetailActivity.SAVED_DEVICE_EXTRA, burn6.address()))
        // Connects and waits for the connected state, which triggers the firmware check.
        detail.binding.button7.performClick()
        assertTrue(settle(10) { detail.binding.textView6.text.toString() == detail.getString(com.tortavio.R.string.device_connected) })
        return detail
    }

    @Test
    fun anOutdatedDeviceGetsTheNextVersionDownloadedAndTheUpdateOffered() {
        val detail = connectedDetails("v1.0.3")

        // Waits until exactly one download has been served, then gives the file time to be
        // written.
        assertTrue(settle(10) { DownloadStub.serve(app) == 1 })
        settle(2)
        // The downloaded archive must land in the app's external downloads folder under this
        // relative path and be non-empty.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "otf-fw-dl/burn6_fw.zip")
        assertTrue(file.length() > 0)
        // The update offer button appears only after the download.
        assertEquals(View.VISIBLE, detail.binding.button11.visibility)
    }

    /** Downloads the next version, opens the guided update from the offer and confirms it on a phone at [phoneBattery]%. */
    private fun confirmGuidedUpdate(phoneBattery: Int): OtBeatUpdateActivity {
        val detail = connectedDetails("v1.0.3")
        assertTrue(settle(10) { DownloadStub.serve(app) == 1 })
        settle(2)
        // Sets the phone battery before the offer is taken so the update screen reads this value.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, phoneBattery)
        detail.binding.button11.performClick()
        // Opens the update screen from the intent that the offer started.
        val update = open(OtBeatUpdateActivity::class.java, next(detail)!!)
        settle(1)
        (update.supportFragmentManager.fragments.first() as DeviceFirmwareInstructionsFragment).binding.confirmButton.performClick()
        return update
    }

    @Test
    fun theGuidedUpdateTransfersTheDownloadedFileUntilDone() {
        val update = confirmGuidedUpdate(80)
        // Waits for the done label; the progress bar must then be full.
        assertTrue(settle(10) { update.binding.labelText.text.toString() == update.getString(com.tortavio.R.string.ota_update_update_done) })
        assertEquals(100, update.binding.progressBar.progress)
    }

    @Test
    fun aLowPhoneBatteryStopsTheGuidedUpdateWithAWarning() {
        // At 48% the update must not start; the warning dialog's message must include " 48%".
        val update = confirmGuidedUpdate(48)
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(warning.isShowing && warning.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains(" 48%"))
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        assertTrue(update.isFinishing)
        // The progress bar stays at 0 because no transfer began.
        assertEquals(0, update.binding.progressBar.progress)
    }

    @Test
    fun aDeviceOnTheLatestVersionIsNotOfferedAnUpdate() {
        // A version equal to the latest, here without the v prefix, must not trigger a download.
        val detail = connectedDetails("1.2.0")

        // Gives any download time to happen before checking that none was served and the offer
        // stayed hidden.
        settle(5)
        assertEquals(0, DownloadStub.serve(app))
        assertEquals(View.GONE, detail.binding.button11.visibility)
    }
}
