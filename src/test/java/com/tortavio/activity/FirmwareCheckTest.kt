package com.tortavio.activity

import android.content.Intent
import android.os.Environment
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.BleDeviceStub
import stubs.DownloadStub
import testing.AppTest
import java.io.File

/** Job 55: a connected device's firmware is checked against the API; a newer file is downloaded and the update offered. */
class FirmwareCheckTest : AppTest() {

    @After
    fun outOfRange() = BleDeviceStub.reset()

    private fun connectedDetails(firmware: String): DeviceDetailActivity {
        BleDeviceStub.radiosOn(app)
        BleDeviceStub.allow(app)
        val burn6 = BleDeviceStub.inRange(app, "OTbeat Burn6.0", 90, firmware)
        pairedBefore(app, burn6)
        signIn()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val detail = open(DeviceDetailActivity::class.java,
            Intent().putExtra(DeviceDetailActivity.SAVED_DEVICE_EXTRA, burn6.address()))
        detail.binding.button7.performClick()
        assertTrue(settle(10) { detail.binding.textView6.text.toString() == detail.getString(com.tortavio.R.string.device_connected) })
        return detail
    }

    @Test
    fun anOutdatedDeviceGetsTheNextVersionDownloadedAndTheUpdateOffered() {
        val detail = connectedDetails("v1.0.3")

        assertTrue(settle(10) { DownloadStub.serve(app) == 1 })
        settle(2)
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "otf-fw-dl/burn6_fw.zip")
        assertTrue(file.length() > 0)
        assertEquals(View.VISIBLE, detail.binding.button11.visibility)
    }

    @Test
    fun aDeviceOnTheLatestVersionIsNotOfferedAnUpdate() {
        val detail = connectedDetails("1.2.0")

        settle(5)
        assertEquals(0, DownloadStub.serve(app))
        assertEquals(View.GONE, detail.binding.button11.visibility)
    }
}
