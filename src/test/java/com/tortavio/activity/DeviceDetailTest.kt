/*
 * Pairs two devices, opens the detail of one, and checks that connecting fills in its battery,
 * firmware, serial, hardware and state. It then sends a restart and forgets the device. Devices
 * come from the BLE stub and the paired list is written to preferences first. Each dialog step is
 * confirmed through its positive button.
 */
package com.tortavio.activity

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.tortavio.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.BleDeviceStub
import testing.AppTest

/** Job 53: a paired device's details (battery, firmware, serial, state), a command to it, and forgetting it. */
class DeviceDetailTest : AppTest() {

    /**
     * Clears the stub's devices after each test so none carry over to the next.
     */
    @After
    fun outOfRange() = BleDeviceStub.reset()

    /**
     * The detail screen picks its device by the address passed in the extra.
     */
    private fun details(address: String) =
        open(DeviceDetailActivity::class.java, Intent().putExtra(DeviceDetailActivity.SAVED_DEVICE_EXTRA, address))

    /**
     * Confirms the most recent alert dialog and lets the result run.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
    }

    @Test
    fun aPairedBurnConnectsShowsItsStateTakesARestartAndIsForgotten() {
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        // Battery 64 and firmware 2.1.0 are what the later assertions expect to see, as "64%" and
        // in the firmware texts.
        val burn = BleDeviceStub.inRange(app, "OTbeat Burn", 64, "2.1.0")
        val flex = BleDeviceStub.inRange(app, "OTbeat Flex", 30, "1.0.3")
        pairedBefore(app, burn, flex)

        val detail = details(burn.address())
        // Before the connect button the state reads not connected.
        assertEquals(detail.getString(R.string.device_not_connected), detail.binding.textView6.text.toString())
        detail.binding.button7.performClick()
        // Waits up to ten settle rounds for the state text to change to connected.
        assertTrue(settle(10) { detail.binding.textView6.text.toString() == detail.getString(R.string.device_connected) })
        // Connecting from one detail screen must leave the other paired device alone.
        assertTrue(burn.isConnected() && !flex.isConnected())
        assertEquals("64%", detail.binding.textView2.text.toString())
        assertEquals(detail.getString(R.string.device_connected), detail.binding.textView6.text.toString())
        assertEquals(detail.getString(R.string.download_firmware_update, "2.1.0"), detail.binding.textView10.text.toString())
        assertEquals(detail.getString(R.string.device_serial_number, burn.address()), detail.binding.textView12.text.toString())
        // what the device answers to its serial number, firmware and hardware reads
        assertEquals(detail.getString(R.string.serial_number, burn.serial), detail.binding.textView8.text.toString())
        assertEquals(detail.getString(R.string.firmware_version, "2.1.0"), detail.binding.textView13.text.toString())
        assertEquals(detail.getString(R.string.hardware_version, burn.hardware), detail.binding.textView14.text.toString())

        assertEquals("Restart", detail.binding.button5.text.toString())
        detail.binding.button5.performClick()
        confirm()
        // The restart must reach the device as a 20-byte settings write whose first byte is 0x0e
        // and whose other bytes are zero.
        assertArrayEquals(ByteArray(20).also { it[0] = 0x0e }, burn.lastSettingsWrite())
        // The screen closes once the restart is confirmed.
        assertTrue(detail.isFinishing)

        val again = details(burn.address())
        // A fresh detail screen is needed because the first one finished; button4 forgets the
        // device.
        again.binding.button4.performClick()
        confirm()
        assertTrue(again.isFinishing)
        assertFalse(burn.isConnected())
        // The paired list must drop the forgotten address and keep the other device.
        val saved = app.getSharedPreferences("orangeTheoryPrefs", 0).getString("savedOtfDeviceList", "")!!
        assertTrue(saved, !saved.contains(burn.address()) && saved.contains(flex.address()))
    }
}
